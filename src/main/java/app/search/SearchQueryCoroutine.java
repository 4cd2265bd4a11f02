package app.search;

import com.weldeto.laika.data.main.datasource.remote.response.ApiError;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import qn.i_2;

import xn.n_2;

/**
 * Submits search results to [results] LiveData.
 */
public final class SearchQueryCoroutine extends i_2 implements n_2 {
    public final SearchViewModel viewModel;
    public final String query;

    public SearchQueryCoroutine(SearchViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchQueryCoroutine(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SearchQueryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(z_2.a);
        return z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BaseResponse response;
        Object obj2;
        pn.a_2 coroutineSingletons = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        // loginResult brackets the request: it is set true here and false at the end.
        this.viewModel.loginResult.k(Boolean.TRUE);

        // A null or unknown search type produces an error response, so it ends in the error event
        // rather than in empty results.
        SearchType searchType = (SearchType) this.viewModel.searchType.d();
        if (searchType == SearchType.USERS) {
            response = this.viewModel.repository.searchUsers(this.query);
        } else if (searchType == SearchType.HASHTAGS) {
            response = this.viewModel.repository.searchHashTags(this.query);
        } else {
            response = new ErrorResponse<>(new ApiError(0, null, null, 7, null));
        }

        // Only a DataResponse replaces results. An error keeps the previous results and posts one
        // event to eventQueue.
        if (response instanceof DataResponse) {
            obj2 = ((DataResponse) response).getData();
            this.viewModel.results.k(obj2);
        } else if (response instanceof ErrorResponse) {
            this.viewModel.eventQueue.k(z_2.a);
        }

        // This runs only on normal completion; an exception from the repository skips it.
        this.viewModel.loginResult.k(Boolean.FALSE);
        return z_2.a;
    }
}

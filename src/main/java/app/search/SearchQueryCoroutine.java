/*
 * Runs one search for a submitted query and publishes the outcome on the view model's LiveData. It
 * posts TRUE to loginResult, then picks the repository call from the current searchType value. A
 * data response goes to results and an error response queues a DefaultUserAction event. It then
 * posts FALSE. The whole request runs inside invokeSuspend without suspending, so it runs on
 * whichever dispatcher launched the coroutine.
 */
package app.search;

import app.ui.base.DefaultUserAction;
import com.weldeto.laika.data.main.datasource.remote.response.ApiError;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Submits search results to [results] LiveData.
 */
public final class SearchQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final String query;

    public SearchQueryCoroutine(SearchViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance keeps the same view model and query but binds the continuation supplied
        // by the coroutine machinery.
        return new SearchQueryCoroutine(this.viewModel, this.query, continuation);
    }

    /**
     * invoke builds a bound copy and runs its body at once with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SearchQueryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BaseResponse response;
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, this rethrows it before any LiveData
        // is touched.
        ResultKt.throwOnFailure(obj);
        // TRUE is posted before the repository call and FALSE after it, so observers see the flag
        // raised for the length of the request.
        this.viewModel.loginResult.postValue(Boolean.TRUE);

        // getValue may still be null if the posted default has not been applied yet; null or any
        // other type falls through to an ErrorResponse, which surfaces as an error event.
        SearchType searchType = (SearchType) this.viewModel.searchType.getValue();
        if (searchType == SearchType.USERS) {
            response = this.viewModel.repository.searchUsers(this.query);
        } else if (searchType == SearchType.HASHTAGS) {
            response = this.viewModel.repository.searchHashTags(this.query);
        } else {
            response = new ErrorResponse<>(new ApiError());
        }

        // Only DataResponse and ErrorResponse are handled, so any other BaseResponse subtype posts
        // nothing to results or the event queue.
        if (response instanceof DataResponse) {
            obj2 = ((DataResponse) response).getData();
            this.viewModel.results.postValue(obj2);
        } else if (response instanceof ErrorResponse) {
            this.viewModel.eventQueue.postValue(DefaultUserAction.instance);
        }

        this.viewModel.loginResult.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

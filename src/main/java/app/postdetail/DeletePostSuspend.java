package app.postdetail;

import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.EmptyResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import pn.a_2;

import qn.i_2;

import xn.n_2;

/**
 * Deletes the view model's post and reports the outcome through its events.
 */
public final class DeletePostSuspend extends i_2 implements n_2 {

    public DeletePostSuspend(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeletePostSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((DeletePostSuspend) create(scope, (Continuation) obj)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        // Loading is set before the request and cleared after it on both result types.
        this.viewModel.isLoading.k(Boolean.TRUE);
        PostDetailViewModel postDetailViewModel = this.viewModel;
        BaseResponse<EmptyResponse> baseResponseDeletePost = postDetailViewModel.repository.deletePost(postDetailViewModel.post.getId());
        // A response that is neither data nor error raises no event, but loading is still cleared.
        if (baseResponseDeletePost instanceof DataResponse) {
            this.viewModel.deleteSuccessEvent.k(z_2.a);
        } else if (baseResponseDeletePost instanceof ErrorResponse) {
            this.viewModel.errorEvent.k(z_2.a);
        }
        this.viewModel.isLoading.k(Boolean.FALSE);
        return z_2.a;
    }

    private final PostDetailViewModel viewModel;
}

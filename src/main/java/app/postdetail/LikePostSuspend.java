package app.postdetail;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import pn.a_2;

import qn.i_2;

import xn.n_2;

/**
 * Likes the post for a logged-in user, otherwise asks for login.
 */
public final class LikePostSuspend extends i_2 implements n_2 {

    public LikePostSuspend(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LikePostSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((LikePostSuspend) create(scope, (Continuation) obj)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        BaseResponse<PostDto> baseResponseLikePost;
        if (this.viewModel.repository.isLogin()) {
            // The id comes from the post the view model was created with, not the live data copy.
            baseResponseLikePost = this.viewModel.repository.likePost(this.viewModel.post.getId());
            if (baseResponseLikePost instanceof DataResponse) {
                // The server's returned post replaces the displayed one, so the like state comes
                // from the response.
                this.viewModel.postLiveData.k(((DataResponse) baseResponseLikePost).getData());
            } else if (baseResponseLikePost instanceof ErrorResponse) {
                this.viewModel.errorEvent.k(z_2.a);
            }
        } else {
            // Without login no request is sent and the post live data is left unchanged.
            MainViewModel.requestLogin();
        }
        return z_2.a;
    }

    private final PostDetailViewModel viewModel;
}

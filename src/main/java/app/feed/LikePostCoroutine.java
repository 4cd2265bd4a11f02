package app.feed;

import androidx.lifecycle.w0_2;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import app.ui.base.MainViewModel;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;

/**
 * Likes a post for a logged-in user and pushes the post returned by the repository to observers.
 */
public final class LikePostCoroutine extends qn.i_2 implements xn.n_2 {
    public final FeedViewModel viewModel;
    public final PostDto post;

    public LikePostCoroutine(FeedViewModel feedViewModel, PostDto post, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
        this.post = post;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LikePostCoroutine(this.viewModel, this.post, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LikePostCoroutine coroutine = (LikePostCoroutine) create((e0_2) obj, (Continuation) continuation);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pn.a_2 coroutineSingletons = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        FeedViewModel viewModel = this.viewModel;
        z_2 unit = z_2.a;
        w0_2 postData = viewModel.post;
        if (viewModel.repository.isLogin()) {
            BaseResponse<PostDto> response = viewModel.repository.likePost(this.post.getId());
            if (response instanceof DataResponse) {
                // The returned post replaces the current value, so observers get the server's like
                // state.
                postData.k(((DataResponse) response).getData());
            } else if (response instanceof ErrorResponse) {
                // On error the post is not pushed again.
                viewModel.eventQueue.k(unit);
            }
        } else {
            // When logged out, no request is made. The unchanged post is pushed so observers still
            // receive a post value.
            MainViewModel.requestLogin();
            postData.k(this.post);
        }
        return unit;
    }
}

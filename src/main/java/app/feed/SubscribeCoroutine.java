package app.feed;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import app.ui.base.MainViewModel;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;

/**
 * Subscribes to the author of a post when logged in. On success it publishes the returned user.
 */
public final class SubscribeCoroutine extends qn.i_2 implements xn.n_2 {
    public final FeedViewModel viewModel;
    public final PostDto post;

    public SubscribeCoroutine(FeedViewModel feedViewModel, PostDto post, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
        this.post = post;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribeCoroutine(this.viewModel, this.post, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SubscribeCoroutine coroutine = (SubscribeCoroutine) create((e0_2) obj, (Continuation) continuation);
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
        if (viewModel.repository.isLogin()) {
            BaseResponse<UserDto> response = viewModel.repository.subscribe(this.post.getAuthor().getId());
            if (response instanceof DataResponse) {
                // Success updates user, not post, so post observers see no change here.
                viewModel.user.k(((DataResponse) response).getData());
            } else if (response instanceof ErrorResponse) {
                // On error only eventQueue fires.
                viewModel.eventQueue.k(unit);
            }
        } else {
            // When logged out, as in LikePostCoroutine, the unchanged post is pushed again after
            // the login request.
            MainViewModel.requestLogin();
            viewModel.post.k(this.post);
        }
        return unit;
    }
}

/*
 * Coroutine body for FeedViewModel.subscribe that subscribes the current user to a post's author
 * on the IO dispatcher. With login, the request goes to the repository and the returned user is
 * posted to viewModel.user, or an error response queues the default user action. Without login it
 * requests one and reposts the post to viewModel.post.
 */
package app.feed;

import app.ui.base.DefaultUserAction;
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import app.ui.base.MainViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Each invoke builds a new instance for the given continuation and runs its body at once.
        SubscribeCoroutine coroutine = (SubscribeCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FeedViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // Login is checked before any request, so subscribe is never sent for an anonymous user.
        if (viewModel.repository.isLogin()) {
            // The author's id is sent, not the post's; a null author makes this line throw.
            BaseResponse<UserDto> response = viewModel.repository.subscribe(this.post.getAuthor().getId());
            if (response instanceof DataResponse) {
                viewModel.user.postValue(((DataResponse) response).getData());
            } else if (response instanceof ErrorResponse) {
                viewModel.eventQueue.postValue(DefaultUserAction.instance);
            }
        } else {
            MainViewModel.requestLogin();
            // Without login the post, rather than a user, is reposted, giving observers the post
            // as it was before the tap.
            viewModel.post.postValue(this.post);
        }
        return unit;
    }
}

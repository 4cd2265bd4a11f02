/*
 * Coroutine body for FeedViewModel.likePost, run on the IO dispatcher. For a logged-in user the
 * like goes to the repository. The updated post from a data response replaces viewModel.post, and
 * an error queues the default user action. Without login it requests one and reposts the unchanged
 * post.
 */
package app.feed;

import app.ui.base.DefaultUserAction;
import androidx.lifecycle.MutableLiveData;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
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

public final class LikePostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Each invoke creates a new instance for the given continuation and runs its body at once,
        // returning Unit.
        LikePostCoroutine coroutine = (LikePostCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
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
        MutableLiveData postData = viewModel.post;
        // The login check comes before any request, so likePost is never called anonymously.
        if (viewModel.repository.isLogin()) {
            BaseResponse<PostDto> response = viewModel.repository.likePost(this.post.getId());
            if (response instanceof DataResponse) {
                // The server's copy of the post is posted, so the like state and counts come from
                // the response rather than from a local change.
                postData.postValue(((DataResponse) response).getData());
            } else if (response instanceof ErrorResponse) {
                viewModel.eventQueue.postValue(DefaultUserAction.instance);
            }
        } else {
            MainViewModel.requestLogin();
            // Reposting the original, unchanged post gives observers the post's state from before
            // the tap.
            postData.postValue(this.post);
        }
        return unit;
    }
}

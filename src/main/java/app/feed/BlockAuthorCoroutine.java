/*
 * Coroutine body, launched by FeedViewModel.blockAuthor on the IO dispatcher, that blocks a post's
 * author and then refreshes the feed. For a logged-in user the request goes to the repository. On
 * success it posts a message chosen by the block reason and restarts the feed with its current
 * sort, and an error response queues the default user action. A logged-out user gets a login
 * request instead, and nothing is sent.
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

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BlockAuthorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedViewModel viewModel;
    public final PostDto post;
    public final BlockReason reason;

    public BlockAuthorCoroutine(FeedViewModel feedViewModel, PostDto post, BlockReason reason, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
        this.post = post;
        this.reason = reason;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockAuthorCoroutine(this.viewModel, this.post, this.reason, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BlockAuthorCoroutine coroutine = (BlockAuthorCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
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
        // Login is checked first, so blockUser is never called for an anonymous user.
        if (viewModel.repository.isLogin()) {
            // The repository returns its response without suspending, so the IO dispatcher keeps
            // this call off the main thread.
            BaseResponse<List<UserDto>> response = viewModel.repository.blockUser(this.post.getAuthor().getId());
            if (response instanceof DataResponse) {
                // Message depends on why the author was blocked
                switch (this.reason.ordinal()) {
                    case 0:
                        viewModel.messageEvent.postValue(new Integer(2132082819));
                        break;
                    case 1:
                        viewModel.messageEvent.postValue(new Integer(2132082777));
                        break;
                    case 2:
                        viewModel.messageEvent.postValue(new Integer(2132082774));
                        break;
                }
                // Re-applying the current sort through setFeedType clears the shown data and
                // relaunches the feed collector. feedType is created with a value and only ever
                // given non-null sorts, so this null check holds.
                Object feedType = viewModel.feedType.getValue();
                Intrinsics.checkNotNull(feedType);
                viewModel.setFeedType((FeedSort) feedType);
            } else if (response instanceof ErrorResponse) {
                viewModel.eventQueue.postValue(DefaultUserAction.instance);
            }
        } else {
            MainViewModel.requestLogin();
        }
        return unit;
    }
}

/*
 * Blocks the author of one comment on the user's behalf, then reloads the comment list.
 * CommentsViewModel.blockUser launches it on the IO dispatcher. invoke builds a fresh copy through
 * create, tied to the new continuation, and runs invokeSuspend on it at once. That body calls the
 * repository synchronously and never suspends. Its results reach the screen only through LiveData
 * posts and a fresh load.
 */
package comments;

import app.ui.base.DefaultUserAction;
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto;
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import app.ui.base.MainViewModel;

public final class BlockUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsViewModel viewModel;
    public final CommentDto comment;

    public BlockUserCoroutine(CommentsViewModel viewModel, CommentDto it, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.comment = it;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result handed in is a failure; invoke passes Unit, which goes through
        // unchanged.
        ResultKt.throwOnFailure(obj);
        CommentsViewModel viewModel = this.viewModel;
        // Without a login no request is sent: MainViewModel.requestLogin is called and nothing is
        // posted.
        if (viewModel.repository.isLogin()) {
            long id = this.comment.getAuthor().getId();
            // The returned user list is not read; only the type of the response decides what
            // happens next.
            BaseResponse<List<UserDto>> response = viewModel.repository.blockUser(id);
            if (response instanceof DataResponse) {
                // A success reloads the whole list by launching another LoadCommentsCoroutine, so
                // the screen shows whatever the server returns after the block.
                viewModel.loadComments();
            } else if (response instanceof ErrorResponse) {
                // An error only queues DefaultUserAction.instance; a response that is neither
                // DataResponse nor ErrorResponse changes nothing.
                viewModel.eventQueue.postValue(DefaultUserAction.instance);
            }
        } else {
            MainViewModel.requestLogin();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance carrying the same view model and comment.
        return new BlockUserCoroutine(this.viewModel, this.comment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockUserCoroutine) this.create(
                (CoroutineScope) (obj), (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}

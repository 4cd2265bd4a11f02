/*
 * Fetches the comments of the view model's post and publishes them. CommentsViewModel.loadComments
 * launches it on the IO dispatcher, from the view model's constructor, from reload and after a
 * block. invoke wraps create and invokeSuspend, and the body makes the repository call
 * synchronously. loginResult is posted as TRUE before the request and as FALSE after either
 * response type.
 */
package comments;

import app.ui.base.DefaultUserAction;
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto;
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

public final class LoadCommentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsViewModel viewModel;

    public LoadCommentsCoroutine(CommentsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommentsViewModel viewModel = this.viewModel;
        // Everything is posted rather than set, because the body runs on an IO thread and
        // LiveData.setValue may only be called on the main thread.
        viewModel.loginResult.postValue(Boolean.TRUE);
        BaseResponse<List<CommentDto>> response = viewModel.repository.getComments(viewModel.postId);
        if (response instanceof DataResponse) {
            // Filling comments makes the view model's observer point its shown list back at
            // comments, so a later deleteComment edits this list.
            viewModel.comments.postValue(((DataResponse) response).getData());
        } else if (response instanceof ErrorResponse) {
            viewModel.eventQueue.postValue(DefaultUserAction.instance);
        }

        viewModel.loginResult.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCommentsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCommentsCoroutine) this.create(
                (CoroutineScope) (obj), (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}

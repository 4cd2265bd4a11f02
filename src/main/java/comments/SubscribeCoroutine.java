/*
 * Subscribes the logged-in user to the author of one comment and publishes the user record the
 * server returns. CommentsViewModel.subscribe launches it on the IO dispatcher. invoke goes
 * through create to a fresh instance and runs invokeSuspend, which calls the repository
 * synchronously. Unlike blocking, a success does not reload the comment list.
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

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import app.ui.base.MainViewModel;

public final class SubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsViewModel viewModel;
    public final CommentDto comment;

    public SubscribeCoroutine(CommentsViewModel viewModel, CommentDto it, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.comment = it;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommentsViewModel viewModel = this.viewModel;
        // Without a login no request is sent; only MainViewModel.requestLogin is called.
        if (viewModel.repository.isLogin()) {
            // The subscription targets the author's id, not the comment's.
            long id = this.comment.getAuthor().getId();
            BaseResponse<UserDto> response = viewModel.repository.subscribe(id);
            if (response instanceof DataResponse) {
                // The UserDto from the response goes into user; other responses leave it
                // untouched.
                viewModel.user.postValue(((DataResponse) response).getData());
            } else if (response instanceof ErrorResponse) {
                // An error queues DefaultUserAction.instance; any other response type is ignored.
                viewModel.eventQueue.postValue(DefaultUserAction.instance);
            }
        } else {
            MainViewModel.requestLogin();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribeCoroutine(this.viewModel, this.comment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeCoroutine) this.create(
                (CoroutineScope) (obj), (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}

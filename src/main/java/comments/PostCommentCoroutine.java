/*
 * Posts the typed text as a comment on the view model's post and publishes the comment list the
 * server sends back. CommentsViewModel.sendComment launches it on the IO dispatcher. invoke
 * creates a fresh instance through create and runs invokeSuspend, which makes the repository call
 * synchronously. Without a login, only MainViewModel.requestLogin is called and loginResult is
 * left alone.
 */
package comments;

import app.ui.base.DefaultUserAction;
import androidx.lifecycle.MutableLiveData;

import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto;
import com.weldeto.laika.data.main.datasource.remote.request.PostCommentRequest;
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

public final class PostCommentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsViewModel viewModel;
    public final String content;

    public PostCommentCoroutine(CommentsViewModel viewModel, String content, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommentsViewModel viewModel = this.viewModel;
        if (viewModel.repository.isLogin()) {
            MutableLiveData loading = viewModel.loginResult;
            // loginResult is raised only inside the logged-in branch and is lowered again after
            // either response type.
            loading.postValue(Boolean.TRUE);
            // content is sent as given; no length or emptiness check happens here.
            PostCommentRequest postCommentRequest = new PostCommentRequest(viewModel.postId, this.content);
            BaseResponse<List<CommentDto>> response = viewModel.repository.postComment(postCommentRequest);
            if (response instanceof DataResponse) {
                // commentPosted carries only Unit, so it signals success without any data.
                viewModel.commentPosted.postValue(Unit.INSTANCE);
                // Posting the returned list into newComments makes the view model's shown list
                // switch to newComments, so a following deleteComment edits that list.
                viewModel.newComments.postValue(((DataResponse) response).getData());
            } else if (response instanceof ErrorResponse) {
                viewModel.eventQueue.postValue(DefaultUserAction.instance);
            }

            loading.postValue(Boolean.FALSE);
        } else {
            MainViewModel.requestLogin();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostCommentCoroutine(viewModel, content, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostCommentCoroutine) this.create(
                (CoroutineScope) (obj), (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Coroutine body for FeedViewModel.reportPost that flags a post as inappropriate on the IO
 * dispatcher. It does not check login and sends the request for any user. A data response posts a
 * confirmation message and the returned post, and an error response queues the default user
 * action.
 */
package app.feed;

import app.ui.base.DefaultUserAction;
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedViewModel viewModel;
    public final PostDto post;

    public ReportPostCoroutine(FeedViewModel feedViewModel, PostDto post, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
        this.post = post;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportPostCoroutine(this.viewModel, this.post, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance bound to the given continuation runs its body immediately; the scope
        // argument is only cast.
        ReportPostCoroutine coroutine = (ReportPostCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FeedViewModel viewModel = this.viewModel;
        BaseResponse<PostDto> response = viewModel.repository.reportPostInappropriate(this.post.getId());
        Unit unit = Unit.INSTANCE;
        if (response instanceof DataResponse) {
            viewModel.messageEvent.postValue(new Integer(2132082808));
            // The returned post replaces viewModel.post, so observers refresh that post from the
            // server's copy.
            viewModel.post.postValue(((DataResponse) response).getData());
        } else if (response instanceof ErrorResponse) {
            // Responses that are neither data nor error change nothing.
            viewModel.eventQueue.postValue(DefaultUserAction.instance);
        }
        return unit;
    }
}

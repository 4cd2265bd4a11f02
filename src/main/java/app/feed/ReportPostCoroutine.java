package app.feed;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;

/**
 * Reports a post as inappropriate. Unlike like and subscribe, it does not check login before
 * calling the repository.
 */
public final class ReportPostCoroutine extends qn.i_2 implements xn.n_2 {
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
        ReportPostCoroutine coroutine = (ReportPostCoroutine) create((e0_2) obj, (Continuation) continuation);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pn.a_2 coroutineSingletons = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        FeedViewModel viewModel = this.viewModel;
        BaseResponse<PostDto> response = viewModel.repository.reportPostInappropriate(this.post.getId());
        z_2 unit = z_2.a;
        if (response instanceof DataResponse) {
            // On success, the message is queued first and then the returned post replaces the
            // current one.
            viewModel.messageEvent.k(new Integer(2132082808));
            viewModel.post.k(((DataResponse) response).getData());
        } else if (response instanceof ErrorResponse) {
            // On error only eventQueue fires, and the post keeps its previous value.
            viewModel.eventQueue.k(unit);
        }
        return unit;
    }
}

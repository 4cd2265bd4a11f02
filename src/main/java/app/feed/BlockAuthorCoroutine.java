package app.feed;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import app.ui.base.MainViewModel;

import j6.b0_2;

import java.util.List;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;

/**
 * Blocks the author of a post when the user is logged in, then reports the outcome.
 * FeedViewModel.blockAuthor starts it.
 */
public final class BlockAuthorCoroutine extends qn.i_2 implements xn.n_2 {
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
        BlockAuthorCoroutine coroutine = (BlockAuthorCoroutine) create((e0_2) obj, (Continuation) continuation);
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
        // When logged out, no request is sent and login is requested instead.
        if (viewModel.repository.isLogin()) {
            BaseResponse<List<UserDto>> response = viewModel.repository.blockUser(this.post.getAuthor().getId());
            if (response instanceof DataResponse) {
                // Message depends on why the author was blocked
                switch (this.reason.ordinal()) {
                    case 0:
                        viewModel.messageEvent.k(new Integer(2132082819));
                        break;
                    case 1:
                        viewModel.messageEvent.k(new Integer(2132082777));
                        break;
                    case 2:
                        viewModel.messageEvent.k(new Integer(2132082774));
                        break;
                }
                // An ordinal above 2 posts no message but still resets the feed. Reapplying the
                // current type clears post and user and starts a new feed job.
                Object feedType = viewModel.feedType.d();
                vl.b_2.i(feedType);
                viewModel.setFeedType((FeedSort) feedType);
            } else if (response instanceof ErrorResponse) {
                // A response that is neither data nor error is dropped without any signal.
                viewModel.eventQueue.k(unit);
            }
        } else {
            MainViewModel.requestLogin();
        }
        return unit;
    }
}

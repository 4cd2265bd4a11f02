package app.postdetail;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import pn.a_2;

import qn.i_2;

import xn.n_2;

/**
 * Subscribes to the post's author when logged in, otherwise asks for login.
 */
public final class SubscribeSuspend extends i_2 implements n_2 {

    public SubscribeSuspend(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribeSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((SubscribeSuspend) create(scope, (Continuation) obj)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        BaseResponse<UserDto> baseResponseSubscribe;
        if (this.viewModel.repository.isLogin()) {
            // The author id is read from the original post, not from the live data copy.
            baseResponseSubscribe = this.viewModel.repository.subscribe(this.viewModel.post.getAuthor().getId());
            if (baseResponseSubscribe instanceof DataResponse) {
                // Only the author of the current live data post is replaced; if the live data is
                // empty the result is dropped.
                PostDto postDto = (PostDto) this.viewModel.postLiveData.d();
                if (postDto != null) {
                    postDto.setAuthor((UserDto) ((DataResponse) baseResponseSubscribe).getData());
                    // The same object is posted again after mutation so observers get notified.
                    this.viewModel.postLiveData.k(postDto);
                }
            } else if (baseResponseSubscribe instanceof ErrorResponse) {
                this.viewModel.errorEvent.k(z_2.a);
            }
        } else {
            MainViewModel.requestLogin();
        }
        return z_2.a;
    }

    private final PostDetailViewModel viewModel;
}

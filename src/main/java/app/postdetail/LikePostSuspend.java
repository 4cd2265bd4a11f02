/*
 * Coroutine body that likes the view model's post. When the repository reports a login, it sends
 * the like request by post id and publishes the returned post to postLiveData, or posts errorEvent
 * on an ErrorResponse. Otherwise it asks MainViewModel to request a login and makes no request.
 */
package app.postdetail;

import app.ui.base.MainViewModel;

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

public final class LikePostSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public LikePostSuspend(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LikePostSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // invoke makes a new instance through create and runs its body right away with Unit as the
        // resume value.
        return ((LikePostSuspend) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseResponse<PostDto> baseResponseLikePost;
        // Login is checked before any network call, so a logged-out user causes no request and no
        // LiveData update.
        if (this.viewModel.repository.isLogin()) {
            baseResponseLikePost = this.viewModel.repository.likePost(this.viewModel.post.getId());
            if (baseResponseLikePost instanceof DataResponse) {
                // Observers receive the post object returned by the server, while viewModel.post
                // keeps the object that was set at construction.
                this.viewModel.postLiveData.postValue(((DataResponse) baseResponseLikePost).getData());
            } else if (baseResponseLikePost instanceof ErrorResponse) {
                this.viewModel.errorEvent.postValue(Unit.INSTANCE);
            }
        } else {
            MainViewModel.requestLogin();
        }
        return Unit.INSTANCE;
    }

    private final PostDetailViewModel viewModel;
}

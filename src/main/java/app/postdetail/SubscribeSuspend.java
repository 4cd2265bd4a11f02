/*
 * Coroutine body that subscribes the current user to the author of the view model's post. If the
 * repository reports no login, it only calls MainViewModel.requestLogin. Otherwise it sends the
 * subscribe request by author id. On a DataResponse it replaces the author of the post currently
 * held in postLiveData with the returned user and republishes it; on an ErrorResponse it posts
 * errorEvent.
 */
package app.postdetail;

import app.ui.base.MainViewModel;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SubscribeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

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
        return ((SubscribeSuspend) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseResponse<UserDto> baseResponseSubscribe;
        if (this.viewModel.repository.isLogin()) {
            // The id comes from viewModel.post, the object set at construction, while the update
            // below goes to postLiveData's current value; after a like these are different
            // objects.
            baseResponseSubscribe = this.viewModel.repository.subscribe(this.viewModel.post.getAuthor().getId());
            if (baseResponseSubscribe instanceof DataResponse) {
                PostDto postDto = (PostDto) this.viewModel.postLiveData.getValue();
                // If postLiveData has no value yet, the returned user is dropped and nothing is
                // posted.
                if (postDto != null) {
                    postDto.setAuthor((UserDto) ((DataResponse) baseResponseSubscribe).getData());
                    // The same mutated object is posted again so observers are told about the new
                    // author.
                    this.viewModel.postLiveData.postValue(postDto);
                }
            } else if (baseResponseSubscribe instanceof ErrorResponse) {
                this.viewModel.errorEvent.postValue(Unit.INSTANCE);
            }
        } else {
            MainViewModel.requestLogin();
        }
        return Unit.INSTANCE;
    }

    private final PostDetailViewModel viewModel;
}

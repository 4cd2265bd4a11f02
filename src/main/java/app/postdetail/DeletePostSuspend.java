/*
 * Coroutine body that deletes the view model's post. It sets isLoading to true, calls the
 * repository's deletePost with the post id without suspending, posts either deleteSuccessEvent or
 * errorEvent depending on the response type, and then sets isLoading back to false.
 */
package app.postdetail;

import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.EmptyResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class DeletePostSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public DeletePostSuspend(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeletePostSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // invoke makes a fresh instance through create, bound to the same view model and the given
        // continuation, then runs its body with Unit as the resume value.
        return ((DeletePostSuspend) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before loading is marked or any request is made.
        ResultKt.throwOnFailure(obj);
        this.viewModel.isLoading.postValue(Boolean.TRUE);
        PostDetailViewModel postDetailViewModel = this.viewModel;
        BaseResponse<EmptyResponse> baseResponseDeletePost = postDetailViewModel.repository.deletePost(postDetailViewModel.post.getId());
        // A response that is neither DataResponse nor ErrorResponse posts no event, but loading is
        // still cleared below.
        if (baseResponseDeletePost instanceof DataResponse) {
            this.viewModel.deleteSuccessEvent.postValue(Unit.INSTANCE);
        } else if (baseResponseDeletePost instanceof ErrorResponse) {
            this.viewModel.errorEvent.postValue(Unit.INSTANCE);
        }
        // This runs after both outcomes, but if deletePost throws, it is skipped and isLoading
        // stays true.
        this.viewModel.isLoading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private final PostDetailViewModel viewModel;
}

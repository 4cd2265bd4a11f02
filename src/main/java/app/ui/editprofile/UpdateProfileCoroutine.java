/*
 * Coroutine body that sends a profile update built from the captured name, bio and three
 * visibility flags, and reports the outcome through the view model's LiveData fields. invoke
 * creates a fresh copy bound to the given continuation and runs invokeSuspend, which finishes in
 * one pass without suspending. loginResult is posted true before the request and false after it,
 * bracketing the work. Success saves the returned profile locally and fires updateSuccess, while
 * an ErrorResponse queues DefaultUserAction.instance.
 */
package app.ui.editprofile;

import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto;
import com.weldeto.laika.data.main.datasource.remote.request.UpdateProfileRequest;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ui.base.DefaultUserAction;

public final class UpdateProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $bio;
    public final String $name;
    public final boolean $publicBirthday;
    public final boolean $publicEmail;
    public final boolean $publicPhone;
    public final EditProfileViewModel this$0;

    public UpdateProfileCoroutine(EditProfileViewModel editProfileViewModel, String name, String bio, boolean publicEmail, boolean publicPhone, boolean publicBirthday, Continuation continuation) {
        super(2, continuation);
        this.this$0 = editProfileViewModel;
        this.$name = name;
        this.$bio = bio;
        this.$publicEmail = publicEmail;
        this.$publicPhone = publicPhone;
        this.$publicBirthday = publicBirthday;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateProfileCoroutine(this.this$0, this.$name, this.$bio, this.$publicEmail, this.$publicPhone, this.$publicBirthday, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is used only by being handed to create; Unit is passed as the
        // starting result, so throwOnFailure has nothing to rethrow.
        return ((UpdateProfileCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is posted.
        ResultKt.throwOnFailure(result);
        EditProfileViewModel viewModel = this.this$0;
        viewModel.loginResult.postValue(Boolean.TRUE);
        UpdateProfileRequest request = new UpdateProfileRequest(this.$name, this.$bio, this.$publicEmail, this.$publicPhone, this.$publicBirthday);
        BaseResponse<ProfileDto> response = viewModel.repository.updateMyProfile(request);
        // A response of any other BaseResponse subtype matches neither branch and only resets
        // loginResult below.
        if (response instanceof DataResponse) {
            viewModel.repository.saveProfileToLocaleUser((ProfileDto) ((DataResponse) response).getData());
            viewModel.updateSuccess.postValue(Unit.INSTANCE);
        } else if (response instanceof ErrorResponse) {
            viewModel.eventQueue.postValue(DefaultUserAction.instance);
        }
        viewModel.loginResult.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

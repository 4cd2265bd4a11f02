/*
 * Runs the server authorization step after sign-in; AppActivityCallbacks launches it on the IO
 * dispatcher. It sets loginResult to true and calls MainRepository.authorize. A DataResponse
 * stores the profile, synchronizes achievements and fires LoginEventCoroutine on the main
 * dispatcher, while an ErrorResponse posts DefaultUserAction to eventQueue. It then resets
 * loginResult and starts CheckLoginCoroutine, so the view model's visibility value follows the new
 * login state.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

public final class AuthorizeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public AuthorizeCoroutine(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each call builds a fresh instance bound to the same view
        // model.
        return new AuthorizeCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AuthorizeCoroutine coroutine = (AuthorizeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it to completion and returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeViewModel viewModel = this.viewModel;
        // postValue rather than setValue because this runs on an IO thread; the true value
        // brackets the authorize call and is reset to false below.
        viewModel.loginResult.postValue(Boolean.TRUE);
        MainRepository repository = viewModel.repository;
        // A blocking call with no continuation. A response that is neither DataResponse nor
        // ErrorResponse changes only the flag and triggers the check below. If the call throws,
        // the rest of the body is skipped, including the reset of loginResult.
        BaseResponse<ProfileDto> response = repository.authorize();
        boolean success = response instanceof DataResponse;
        Unit unit = Unit.INSTANCE;
        if (success) {
            repository.saveProfileToLocaleUser((ProfileDto) ((DataResponse) response).getData());
            repository.synchronizeAchievements();
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginEventCoroutine(2, null));
        } else if (response instanceof ErrorResponse) {
            viewModel.eventQueue.postValue(app.ui.base.DefaultUserAction.instance);
        }
        viewModel.loginResult.postValue(Boolean.FALSE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckLoginCoroutine(viewModel, null));
        return unit;
    }
}

/*
 * Loads the profile actions list from the repository and publishes the outcome through the view
 * model's LiveData fields. loginResult is posted true before the repository call and false after
 * it, so these two posts surround the load. A DataResponse's data goes to profileActions, an
 * ErrorResponse posts the shared DefaultUserAction to eventQueue, and any other response posts
 * neither.
 */
package app.profile;

import com.weldeto.laika.data.main.datasource.remote.dto.UserActionDto;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import app.ui.base.DefaultUserAction;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadProfileActionsRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileActionsViewModel viewModel;

    public LoadProfileActionsRoutine(ProfileActionsViewModel profileActionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileActionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadProfileActionsRoutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadProfileActionsRoutine loadProfileActionsRoutine = (LoadProfileActionsRoutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadProfileActionsRoutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProfileActionsViewModel profileActionsViewModel = this.viewModel;
        // postValue is used because this body runs off the main thread; LiveData delivers the
        // value on the main thread.
        profileActionsViewModel.loginResult.postValue(Boolean.TRUE);
        // The repository call is made without suspending, and the view model launches this body on
        // the IO dispatcher.
        BaseResponse<List<UserActionDto>> profileActions = profileActionsViewModel.repository.getProfileActions();
        if (profileActions instanceof DataResponse) {
            profileActionsViewModel.profileActions.postValue(((DataResponse) profileActions).getData());
        } else if (profileActions instanceof ErrorResponse) {
            profileActionsViewModel.eventQueue.postValue(DefaultUserAction.instance);
        }
        // false is posted whichever branch ran, including when the response was neither data nor
        // error.
        profileActionsViewModel.loginResult.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that reads the stored local user from the view model's repository. It publishes
 * whether a user exists, and also the user itself when one is present. create copies the captured
 * view model into a fresh instance, and invoke runs that instance at once. The body has no
 * suspension point and finishes in a single invokeSuspend call.
 */
package app.ui.base;

import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadLocalUserRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public LoadLocalUserRoutine(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLocalUserRoutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke gets its own instance, so repeated runs share no state beyond the view
        // model.
        LoadLocalUserRoutine loadLocalUserRoutine = (LoadLocalUserRoutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadLocalUserRoutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here before the repository is accessed.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        LocalUser localUser = mainViewModel.mainRepository.getLocalUser();
        boolean isLoggedIn = localUser != null;
        // loggedIn receives true whenever a local user exists and false otherwise.
        mainViewModel.loggedIn.postValue(isLoggedIn);
        // localUser is only written for a non-null user, so observers keep their previous value
        // when none is stored.
        if (localUser != null) {
            mainViewModel.localUser.postValue(localUser);
        }
        return Unit.INSTANCE;
    }
}

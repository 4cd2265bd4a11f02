package app.ui.base;

import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import pn.a_2;

import qn.i_2;

import xn.n_2;

/**
 * Loads the stored local user once. The body never suspends, so invoke runs it to completion and
 * returns unit.
 */
public final class LoadLocalUserRoutine extends i_2 implements n_2 {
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
        LoadLocalUserRoutine loadLocalUserRoutine = (LoadLocalUserRoutine) create(scope, (Continuation) continuation);
        z_2 unit = z_2.a;
        loadLocalUserRoutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        MainViewModel mainViewModel = this.viewModel;
        LocalUser localUser = mainViewModel.mainRepository.getLocalUser();
        boolean isLoggedIn = localUser != null;
        // errorState receives true whenever a local user exists and false otherwise.
        mainViewModel.errorState.k(isLoggedIn);
        // loadingState is only written for a non-null user, so observers keep their previous value
        // when none is stored.
        if (localUser != null) {
            mainViewModel.loadingState.k(localUser);
        }
        return z_2.a;
    }
}

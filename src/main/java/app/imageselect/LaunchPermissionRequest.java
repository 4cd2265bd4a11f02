/*
 * Coroutine body that runs only when the permission gate reports active; it starts two background
 * jobs on the view model and then launches the runtime permission request. The gate flag is read
 * once, and when it is false the body returns Unit and does nothing. Both jobs run on
 * Dispatchers.IO in the view model's scope and are not awaited, so the permission dialog can open
 * before they finish. A null holder is skipped without error, but a holder without a launcher
 * raises IllegalStateException.
 */
package app.imageselect;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import permissions.PermissionGate;
import permissions.PermissionGateImpl;
import permissions.PermissionHandle;
import permissions.PermissionHandleImpl;

import kotlinx.coroutines.CoroutineDispatcher;


import androidx.activity.result.ActivityResultLauncher;

public final class LaunchPermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PermissionHandle launcherHolder;
    public final PermissionGate viewModel;

    public final MainViewModel mainViewModel;

    public LaunchPermissionRequest(PermissionGate viewModel,
                                   MainViewModel mainViewModel,
                                   PermissionHandle launcherHolder, Continuation continuation) {

        // The arity of two matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;

        this.mainViewModel = mainViewModel;
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is ignored; every copy shares the same three captured references.
        return new LaunchPermissionRequest(viewModel, mainViewModel, launcherHolder, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {

        CoroutineScope scope = (CoroutineScope) a;
        Continuation continuation = (Continuation) b;
        // Each invoke runs on a fresh copy, so one instance can be started any number of times
        // without shared coroutine state.
        return ((LaunchPermissionRequest) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure instead of a result.
        ResultKt.throwOnFailure(object);

        Unit unit = Unit.INSTANCE;
        // The gate must be a PermissionGateImpl; any other implementation fails this cast.
        if ((Boolean) ((PermissionGateImpl) viewModel).active.getValue()) {

            MainViewModel mainViewModel = this.mainViewModel;
            CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();

            // Stays null unless the permission request was launched.
            Unit launched = null;

            // Stores false through the same helper that setFilesPermissionForeverDenied uses.
            BuildersKt.launch(
                    scope,
                    dispatcher,
                    CoroutineStart.DEFAULT,
                    (s, c) -> SaveFilesPermissionDeniedKt.saveFilesPermissionDenied(mainViewModel, false, c));

            MainViewModel mainViewModel1 = this.mainViewModel;
            CoroutineScope scope1 = ViewModelKt.getViewModelScope(mainViewModel1);
            CoroutineDispatcher dispatcher1 = Dispatchers.getIO();

            // Starts the same job that refreshImagesData starts.
            BuildersKt.launch(
                    scope1,
                    dispatcher1,
                    CoroutineStart.DEFAULT,
                    (s, c) -> AchievementsUpdaterKt.achievementsUpdater(mainViewModel1, c));

            PermissionHandle launcherHolder = this.launcherHolder;
            if (launcherHolder != null) {

                PermissionHandleImpl holder = (PermissionHandleImpl) launcherHolder;
                ActivityResultLauncher<String> launcher = holder.launcher;
                if (launcher != null) {

                    String perm = holder.permission;
                    launcher.launch(perm);
                    launched = unit;
                }

                // Only a holder whose launcher is null reaches this with launched still null, so
                // that case fails loudly instead of returning as if the request had been sent.
                if (launched == null)
                    throw new IllegalStateException("ActivityResultLauncher cannot be null");

            }
        }
        return unit;
    }
}

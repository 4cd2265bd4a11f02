package app.imageselect;

import androidx.lifecycle.p1_2;

import util.CoroutineUtils;

import kotlin.coroutines.Continuation;

import app.ui.render.CoroutineScopeLike;
import concurrency.DispatcherPool;

import coroutines.CoroutineMarker;

import async.CoroutineLauncher;

import lambdas.CoroutineLambda;

import lang.UnitValue;

import functions.SuspendFunction2;

import permissions.PermissionGate;
import permissions.PermissionGateImpl;
import permissions.PermissionHandle;
import permissions.PermissionHandleImpl;

import scheduling.TaskDispatcher;

import scopes.ViewModelScope;

import app.ixsano.ResultLauncher;

/**
 * When the permission gate is active, this starts two background tasks on the view model's scope
 * and then requests the held permission.
 */
public final class LaunchPermissionRequest extends CoroutineLambda implements SuspendFunction2 {

    public final PermissionHandle launcherHolder;
    public final PermissionGate viewModel;

    public final MainViewModel mainViewModel;

    public LaunchPermissionRequest(PermissionGate viewModel,
                                   MainViewModel mainViewModel,
                                   PermissionHandle launcherHolder, Continuation continuation) {

        super(2, continuation);
        this.viewModel = viewModel;

        this.mainViewModel = mainViewModel;
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LaunchPermissionRequest(viewModel, mainViewModel, launcherHolder, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {

        CoroutineScopeLike scope = (CoroutineScopeLike) a;
        Continuation continuation = (Continuation) b;
        return ((LaunchPermissionRequest) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {

        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(object);

        UnitValue unit = UnitValue.INSTANCE;
        // The gate must be a PermissionGateImpl whose active value is a non-null Boolean.
        // Otherwise the cast or the unboxing throws.
        if ((Boolean) ((PermissionGateImpl) viewModel).active.getValue()) {

            MainViewModel mainViewModel = this.mainViewModel;
            ViewModelScope scope = p1_2.e(mainViewModel);
            TaskDispatcher dispatcher = DispatcherPool.background;

            // Stays null unless the permission request was launched.
            UnitValue launched = null;

            // Both tasks are launched before the permission request, and nothing here waits for
            // them to complete.
            CoroutineLauncher.launch(
                    scope,
                    dispatcher,
                    null,
                    new SaveFilesPermissionDenied(mainViewModel, false, null),
                    2);

            MainViewModel mainViewModel1 = this.mainViewModel;
            ViewModelScope scope1 = p1_2.e(mainViewModel1);
            TaskDispatcher dispatcher1 = DispatcherPool.background;

            CoroutineLauncher.launch(
                    scope1,
                    dispatcher1,
                    null,
                    new AchievementsUpdater(mainViewModel1, null),
                    2);

            PermissionHandle launcherHolder = this.launcherHolder;
            // With no handle, the method returns normally without a request. With a handle but no
            // launcher, it throws IllegalStateException.
            if (launcherHolder != null) {

                PermissionHandleImpl holder = (PermissionHandleImpl) launcherHolder;
                ResultLauncher launcher = holder.launcher;
                if (launcher != null) {

                    String perm = holder.permission;
                    launcher.launch(perm);
                    // Marks the launch so the null check below passes.
                    launched = unit;
                }

                if (launched == null)
                    throw new IllegalStateException("ActivityResultLauncher cannot be null");

            }
        }
        // Returns Unit on every path that does not throw, and never suspends.
        return unit;
    }
}

/*
 * Coroutine body that loads achievement view data from the repository and posts it to the view
 * model's LiveData. It sets loginResult to true before the load and to false after it. The body
 * never suspends, so each run finishes within one invokeSuspend call.
 */
package achievement;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class LoadAchievementsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AchievementViewModel viewModel;

    public LoadAchievementsCoroutine(AchievementViewModel viewDataViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewDataViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model; the scope argument is not
        // stored.
        return new LoadAchievementsCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        LoadAchievementsCoroutine coroutine = (LoadAchievementsCoroutine) create((CoroutineScope) object1, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Publishes the achievements, flagging the loading state around the repository call.
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any of the body runs.
        ResultKt.throwOnFailure(object);
        AchievementViewModel viewDataViewModel = this.viewModel;
        viewDataViewModel.loginResult.postValue(Boolean.TRUE);

        List viewDataList = viewDataViewModel.repository.getAchievementsViewData();
        // postValue is used rather than setValue because this runs on an IO thread; the value is
        // delivered to observers on the main thread.
        viewDataViewModel.achievementsLiveData.postValue(viewDataList);
        viewDataViewModel.loginResult.postValue(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}

package achievement;

import j6.b0_2;

import java.util.List;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;

import xn.n_2;

public final class LoadAchievementsCoroutine extends qn.i_2 implements n_2 {

    public final AchievementViewModel viewModel;

    public LoadAchievementsCoroutine(AchievementViewModel viewDataViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewDataViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadAchievementsCoroutine(viewModel, continuation);
    }

    /**
     * Each invoke builds a fresh copy and runs its body directly, then returns unit.
     */
    @Override
    public final Object invoke(Object object1, Object object2) {
        LoadAchievementsCoroutine coroutine = (LoadAchievementsCoroutine) create((e0_2) object1, (Continuation) object2);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Publishes the achievements, flagging the loading state around the repository call.
    @Override
    public final Object invokeSuspend(Object object) {
        // The body has no suspension point, so it never returns COROUTINE_SUSPENDED.
        pn.a_2 suspended = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(object);
        AchievementViewModel viewDataViewModel = this.viewModel;
        // The flag is true only while the repository is read. Observers see true, then the list,
        // then false.
        viewDataViewModel.loginResult.k(Boolean.TRUE);

        List viewDataList = viewDataViewModel.repository.getAchievementsViewData();
        viewDataViewModel.achievementsLiveData.k(viewDataList);
        viewDataViewModel.loginResult.k(Boolean.FALSE);

        return z_2.a;
    }
}

package app.feed;

import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import app.ui.render.e0_2;

/**
 * Updates the share-photo achievements through the repository. It never suspends, reads no
 * response, and signals nothing back to the feed or its observers.
 */
public final class ShareAchievementCoroutine extends qn.i_2 implements xn.n_2 {
    public final FeedViewModel viewModel;

    public ShareAchievementCoroutine(FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareAchievementCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShareAchievementCoroutine coroutine = (ShareAchievementCoroutine) create((e0_2) obj, (Continuation) continuation);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pn.a_2 coroutineSingletons = pn.a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        this.viewModel.repository.updateAchievements(AchievementGroup.SHARE_PHOTO);
        return z_2.a;
    }
}

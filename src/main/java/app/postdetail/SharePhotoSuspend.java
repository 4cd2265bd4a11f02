package app.postdetail;

import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup;

import j6.b0_2;

import kn.z_2;

import kotlin.coroutines.Continuation;

import pn.a_2;

import qn.i_2;

import xn.n_2;

/**
 * Records a photo share for achievements; it makes no login check and posts no event.
 */
public final class SharePhotoSuspend extends i_2 implements n_2 {

    public SharePhotoSuspend(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SharePhotoSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((SharePhotoSuspend) create(scope, (Continuation) obj)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b0_2.V0(obj);
        // Counted when the share button is tapped, whether or not the user finishes sharing.
        this.viewModel.repository.updateAchievements(AchievementGroup.SHARE_PHOTO);
        return z_2.a;
    }

    private final PostDetailViewModel viewModel;
}

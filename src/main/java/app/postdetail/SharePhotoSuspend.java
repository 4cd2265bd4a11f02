/*
 * Coroutine body that asks the repository to update achievements for the SHARE_PHOTO group; it
 * does no UI work and always returns Unit.
 */
package app.postdetail;

import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SharePhotoSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // invoke creates a fresh instance with the given continuation and runs the body at once
        // with Unit as the resume value.
        return ((SharePhotoSuspend) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the repository is called.
        ResultKt.throwOnFailure(obj);
        this.viewModel.repository.updateAchievements(AchievementGroup.SHARE_PHOTO);
        return Unit.INSTANCE;
    }

    private final PostDetailViewModel viewModel;
}

/*
 * Coroutine body, launched by FeedViewModel.sharePost on the IO dispatcher, that records one photo
 * share toward the user's achievements. It makes a single repository call with
 * AchievementGroup.SHARE_PHOTO. It needs no post and no login, and posts nothing back to the
 * screen.
 */
package app.feed;

import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShareAchievementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // A new instance is created for the given continuation and its body runs immediately; the
        // scope argument is only cast, not used.
        ShareAchievementCoroutine coroutine = (ShareAchievementCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.repository.updateAchievements(AchievementGroup.SHARE_PHOTO);
        return Unit.INSTANCE;
    }
}

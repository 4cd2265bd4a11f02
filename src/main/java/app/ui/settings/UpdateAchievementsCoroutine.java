/*
 * Records progress for the SUGGEST_APP achievement group through the main repository, as one
 * blocking call inside a coroutine that the settings click listener launches on the IO dispatcher.
 */
package app.ui.settings;

import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class UpdateAchievementsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public UpdateAchievementsCoroutine(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateAchievementsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance via create and runs its body directly; with no suspension points
        // the update finishes before Unit is returned.
        UpdateAchievementsCoroutine coroutine = (UpdateAchievementsCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        this.viewModel.mainRepository.updateAchievements(AchievementGroup.SUGGEST_APP);
        return Unit.INSTANCE;
    }
}

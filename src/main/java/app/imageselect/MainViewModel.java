/*
 * Screen model for image selection. It keeps both repositories, publishes screen state through a
 * MutableStateFlow and hands each user action to a one-off coroutine on Dispatchers.IO in
 * viewModelScope. Construction seeds the flows with an empty ImagesData and default flags, starts
 * the stateCombiner and delayedPromptTask jobs, and logs select_image_started to Firebase
 * Analytics and to AnalyticsHolder. The setters return at once. Their work runs later, calls can
 * overlap, and any job still running is cancelled with viewModelScope when the model is cleared.
 */
package app.imageselect;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeto.laika.data.billing.BillingRepository;
import com.weldeto.laika.data.billing.config.DesignVariant;
import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.local.file.ImagesData;


import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsHolder;

import kotlin.jvm.internal.Intrinsics;


public final class MainViewModel extends app.ui.base.MainViewModel {

    public final BillingRepository billingRepository;
    public final MainRepository repository;

    public final MutableStateFlow<ImagesData> imagesDataFlow;

    public final MutableStateFlow<MainScreenViewState> viewStateFlow;
    public final MutableStateFlow<MainScreenViewState> viewState;

    public MainViewModel(Context context,
                         MainRepository repository,
                         BillingRepository billingRepository) {

        // The base class receives the same repository that is also kept in this.repository.
        super(repository);

        this.repository = repository;
        this.billingRepository = billingRepository;

        this.imagesDataFlow = StateFlowKt.MutableStateFlow(new ImagesData());
        // VARIANT_B and all-false flags are what the screen shows until the flow receives a new
        // value.
        this.viewStateFlow = StateFlowKt.MutableStateFlow(new MainScreenViewState(

                /* filesPermissionForeverDenied= */ false,
                /* aiInfoModalShowed= */ false,

                /* sdBannerVisible= */ false,
                /* galleryIconDesignVariant= */ DesignVariant.VARIANT_B,

                /* showTapTargetTutorial= */ false,
                /* imagesData= */ new ImagesData()
        ));
        // The same flow object under a second name, not a read-only copy, so holders of either
        // reference can set values.
        this.viewState = viewStateFlow;

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Launched only after both flows exist, because the job is handed this and may start on an
        // IO thread before the constructor returns.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, (s, c) -> StateCombinerKt.stateCombiner(this, c));

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // Fails fast if the platform lookup returns null.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");

        AnalyticsHolder.Companion factory = AnalyticsHolder.Companion;
        AnalyticsHolder manager = factory.getInstance(context);

        String eventName = "select_image_started";
        // The same event name goes to both analytics sinks with no parameters, once per view model
        // instance.
        instance.logEvent(eventName, null);

        manager.logEvent(eventName, null);

        // Reuses the IO dispatcher fetched above.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                dispatcher,
                CoroutineStart.DEFAULT,
                (s, c) -> DelayedPromptTaskKt.delayedPromptTask(this, c)
        );
    }

    /** Stores whether the user has refused the photos permission for good. */
    public final void setFilesPermissionForeverDenied(boolean isForeverDenied) {
        // The caller gets no signal when the value has been saved.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> SaveFilesPermissionDeniedKt.saveFilesPermissionDenied(this, isForeverDenied, c));
    }

    /** Reads the gallery folders again (and counts today towards the days-in-a-row achievement). */
    public final void refreshImagesData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> AchievementsUpdaterKt.achievementsUpdater(this, c));
    }

    /** Remembers that the user has seen the tap-target hint. */
    public final void setTapTargetTutorialComplete() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> SaveTapTargetTutorialCompleteKt.saveTapTargetTutorialComplete(this, c));
    }

    /** Remembers that the user has seen the AI features' info. */
    public final void setAiInfoModalShowed() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> SaveAiInfoModalShownKt.saveAiInfoModalShown(this, c));
    }
}

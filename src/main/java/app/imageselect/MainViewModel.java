package app.imageselect;

import android.content.Context;

import androidx.lifecycle.p1_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeto.laika.data.billing.BillingRepository;
import com.weldeto.laika.data.billing.config.DesignVariant;
import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.local.file.ImagesData;

import analytics.AnalyticsManager;

import concurrency.DispatcherPool;

import async.CoroutineLauncher;

import flows.ScopeUpdate;
import flows.StateFlows;

import scheduling.TaskDispatcher;

import scopes.ViewModelScope;

import tracking.AnalyticsFactory;

import app.graphics.Checks;

import app.ui.base.BaseViewModel;

/**
 * On construction, this starts the state combiner and the delayed prompt task on the background
 * dispatcher. It also logs select_image_started to Firebase Analytics and to the app's analytics
 * manager.
 */
public final class MainViewModel extends BaseViewModel {

    public final BillingRepository billingRepository;
    public final MainRepository repository;

    public final ScopeUpdate imagesDataFlow;

    public final ScopeUpdate viewStateFlow;
    public final ScopeUpdate viewState;

    public MainViewModel(Context context,
                         MainRepository repository,
                         BillingRepository billingRepository) {

        super(repository);

        this.repository = repository;
        this.billingRepository = billingRepository;

        // Starts with the same ImagesData(null, 1, null) arguments that the initial view state
        // uses.
        this.imagesDataFlow = StateFlows.create(new ImagesData(null, 1, null));
        // Initial view state has all flags false and the gallery icon on VARIANT_B.
        this.viewStateFlow = StateFlows.create(new MainScreenViewState(

                /* filesPermissionForeverDenied= */ false,
                /* aiInfoModalShowed= */ false,

                /* sdBannerVisible= */ false,
                /* galleryIconDesignVariant= */ DesignVariant.VARIANT_B,

                /* showTapTargetTutorial= */ false,
                /* imagesData= */ new ImagesData(null, 1, null)
        ));
        // Exposes the same flow object, not a copy, so updates to viewStateFlow are seen through
        // viewState.
        this.viewState = viewStateFlow;

        ViewModelScope scope = p1_2.e(this);
        TaskDispatcher dispatcher = DispatcherPool.background;
        // The combiner is launched before analytics logging and runs on the background dispatcher.
        CoroutineLauncher.launch(scope, dispatcher, null, new StateCombiner(this, null), 2);

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Checks.checkExpression(instance, "getInstance(...)");

        AnalyticsFactory factory = AnalyticsManager.factory;
        AnalyticsManager manager = AnalyticsFactory.forContext(context);

        String eventName = "select_image_started";
        // The same event name, with no parameters, goes to both analytics sinks.
        instance.logEvent(eventName, null);

        manager.logEvent(eventName, null);

        CoroutineLauncher.launch(
                p1_2.e(this),
                dispatcher,
                null,
                new DelayedPromptTask(this, null),
                2
        );
    }
}

package app.crop;

import android.content.Context;

import androidx.lifecycle.w0_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo;

import analytics.AnalyticsHolder;
import app.ui.base.MainViewModel;
import checks.NullChecks;
import app.imaging.SingleLiveEvent;
import util.AnalyticsManager;

/**
 * Holds the crop screen's state and the style model info chosen by aspect ratio.
 */
public final class CropViewModel extends MainViewModel {

    public final MainRepository repository;
    public CropState currentState;
    public final SingleLiveEvent stateFlow;
    public final w0_2 styleModelData;

    public CropViewModel(Context context, MainRepository mainRepository) {
        super(mainRepository);
        this.repository = mainRepository;
        // Starts at scale 0 and angle 0.
        this.currentState = new CropState(0.0f, 0.0f);
        this.stateFlow = new SingleLiveEvent();
        this.styleModelData = new w0_2();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        NullChecks.checkNotNullExpressionValue(instance, "getInstance(...)");
        AnalyticsHolder manager = AnalyticsManager.create(context);
        // The same start event goes to Firebase Analytics and to the app's own analytics.
        instance.logEvent("image_crop_started", null);
        manager.logEvent("image_crop_started", null);
        // Defaults to 3:4 so styleModelData holds a value before any ratio button is tapped. The
        // crop result reads it and fails when it is null.
        setAspectRatio(AspectRatio.RATIO_3_X_4);
    }

    public final void setAspectRatio(AspectRatio aspectRatio) {
        NullChecks.checkNotNullParameter(aspectRatio, "aspectRatio");
        // The repository decides which style model info matches the ratio; it is then published
        // through styleModelData.
        StyleModelInfo styleModelInfo = this.repository.getStyleModelInfo(aspectRatio);
        this.styleModelData.k(styleModelInfo);
    }
}

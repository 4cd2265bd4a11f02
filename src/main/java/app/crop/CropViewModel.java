/*
 * Holds the crop screen's state: the last CropState, a single-delivery event that re-emits it, and
 * live data with the StyleModelInfo for the chosen aspect ratio. The constructor logs a crop-start
 * event and preselects 3:4, so style info is posted before any ratio button is tapped.
 */
package app.crop;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo;

import app.analytics.AnalyticsHolder;
import app.ui.base.MainViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.imaging.SingleLiveEvent;

public final class CropViewModel extends MainViewModel {

    public final MainRepository repository;
    public CropState currentState;
    public final SingleLiveEvent<CropState> stateFlow;
    public final MutableLiveData<StyleModelInfo> styleModelData;

    public CropViewModel(Context context, MainRepository mainRepository) {
        super(mainRepository);
        this.repository = mainRepository;
        this.currentState = new CropState(0.0f, 0.0f);
        this.stateFlow = new SingleLiveEvent<>();
        this.styleModelData = new MutableLiveData<>();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        AnalyticsHolder manager = AnalyticsHolder.create(context);
        instance.logEvent("image_crop_started", null);
        manager.logEvent("image_crop_started", null);
        setAspectRatio(AspectRatio.RATIO_3_X_4);
    }

    public final void setAspectRatio(AspectRatio aspectRatio) {
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        StyleModelInfo styleModelInfo = this.repository.getStyleModelInfo(aspectRatio);
        // postValue can be called from any thread, but the value reaches observers and getValue
        // only later on the main thread, so reading styleModelData right after this call may still
        // return the previous info.
        this.styleModelData.postValue(styleModelInfo);
    }
}

package app.library;

import android.content.Context;

import app.ui.base.MainViewModel;

import com.weldeto.laika.R;
import com.weldeto.laika.data.billing.BillingRepository;
import com.weldeto.laika.data.main.MainRepository;

import java.io.File;

import app.imaging.SingleLiveEvent;

import androidx.lifecycle.ViewModelKt;

import com.weldeto.laika.data.main.datasource.local.style.Style;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Provides data to [LibraryFragment].
 */
public final class LibraryViewModel extends MainViewModel {
    public final MainRepository repository;
    public final BillingRepository billingRepository;

    public com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd;

    public final SingleLiveEvent events2 = new SingleLiveEvent();

    /** Whether the reset-style graph asks in a dialog before it resets. */
    public boolean showResetDialog = true;

    /** What opened the paywall last: the purchase button (no style) or a locked style's banner. */
    public String purchaseSource;
    public Style purchaseStyle;

    public LibraryViewModel(Context context, MainRepository mainRepository, BillingRepository billingRepository, File sharedFile) {
        super(mainRepository);
        this.repository = mainRepository;
        this.billingRepository = billingRepository;

        // The shared native ad is set up only when a file was shared in.
        if (sharedFile != null) {
            mainRepository.initSharedNativeAd();
        }

        // Builds the ad loader for the configured unit and starts a request.
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, context.getString(R.string.native_unit));
        builder.forUnifiedNativeAd(ad -> this.nativeAd = ad);
        com.google.android.gms.ads.AdLoader loader = builder.build();
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        // This runs during construction, so every new instance sends its own request.
        loader.loadAd(requestBuilder.build());
    }

    /**
     * Reads the premium status and refreshes the style sets and favourites off the main thread.
     */
    public final void refreshAllData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LibraryRefreshCoroutineKt.LibraryRefreshCoroutine(this, continuation));
    }

    public final void setOnPurchaseClickParams() {
        this.purchaseSource = "library";
        this.purchaseStyle = null;
    }

    public final void setOnBannerEngineClickParams(Style style) {
        this.purchaseSource = "library_style";
        this.purchaseStyle = style;
    }

    @Override
    protected final void onCleared() {
        // The shared native ad is cleared even when sharedFile was null and nothing was set up.
        super.onCleared();
        this.repository.clearSharedNativeAd();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
    }
}

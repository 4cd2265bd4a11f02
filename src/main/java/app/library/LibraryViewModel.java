package app.library;

import android.content.Context;

import app.ui.base.MainViewModel;

import com.weldeto.laika.R;
import com.weldeto.laika.data.billing.BillingRepository;
import com.weldeto.laika.data.main.MainRepository;

import java.io.File;

import app.imaging.SingleLiveEvent;

/**
 * Provides data to [LibraryFragment].
 */
public final class LibraryViewModel extends MainViewModel {
    public final MainRepository repository;
    public final BillingRepository billingRepository;

    public hc.e_2 nativeAd;

    public final SingleLiveEvent events2 = new SingleLiveEvent();

    public LibraryViewModel(Context context, MainRepository mainRepository, BillingRepository billingRepository, File sharedFile) {
        super(mainRepository);
        this.repository = mainRepository;
        this.billingRepository = billingRepository;

        // The shared native ad is set up only when a file was shared in.
        if (sharedFile != null) {
            mainRepository.initSharedNativeAd();
        }

        // Builds the ad loader for the configured unit and starts a request.
        rb.e_2 builder = new rb.e_2(context, context.getString(R.string.native_unit));
        builder.b(new com.google.firebase.messaging.k_2(this, 11));
        rb.f_2 loader = builder.a();
        rb.g_2 requestBuilder = new rb.g_2();
        // This runs during construction, so every new instance sends its own request.
        loader.a(new rb.h_2(requestBuilder));
    }

    @Override
    public final void d() {
        // The shared native ad is cleared even when sharedFile was null and nothing was set up.
        super.d();
        this.repository.clearSharedNativeAd();
    }
}

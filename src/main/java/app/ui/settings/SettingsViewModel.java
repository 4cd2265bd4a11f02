package app.ui.settings;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.w0_2;

import app.concurrent.CoroutineDispatchers;
import app.coroutines.CoroutineLauncher;
import app.imaging.SingleLiveEvent;
import app.ui.base.MainViewModel;

import com.weldeto.laika.data.billing.BillingRepository;
import com.weldeto.laika.data.main.MainRepository;

/**
 * Settings screen state, with a separate repository for billing and for main data.
 */
public final class SettingsViewModel extends MainViewModel {
    public final MainRepository mainRepository;
    public final BillingRepository billingRepository;
    public final w0_2 loading;
    public final SingleLiveEvent restoreErrorEvent;

    public SettingsViewModel(BillingRepository billingRepository, MainRepository mainRepository) {
        super(mainRepository);
        this.mainRepository = mainRepository;
        this.billingRepository = billingRepository;
        this.loading = new w0_2();
        this.restoreErrorEvent = new SingleLiveEvent();
        // Launched last, so every field is assigned before the coroutine can read it. It runs on
        // IO and is cancelled with the view model's scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.io, null, new PremiumWatermarkCoroutine(this, null), 2);
    }
}

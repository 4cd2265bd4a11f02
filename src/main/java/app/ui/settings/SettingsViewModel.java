/*
 * Holds the repositories and the LiveData state that the settings screen and its listeners share;
 * the listeners and coroutines post into these fields rather than keeping state of their own.
 * Creating the view model immediately launches PremiumWatermarkCoroutine on the IO dispatcher in
 * the view model's scope.
 */
package app.ui.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.imaging.SingleLiveEvent;
import app.ui.base.MainViewModel;

import com.weldeto.laika.data.billing.BillingRepository;
import com.weldeto.laika.data.main.MainRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsViewModel extends MainViewModel {
    public final MainRepository mainRepository;
    public final BillingRepository billingRepository;
    public final MutableLiveData loading;
    public final SingleLiveEvent restoreErrorEvent;
    /** True while a restore or a logout runs. */
    public final MutableLiveData isLoading;
    /** A logout the server refused. */
    public final SingleLiveEvent errorEvent;

    public SettingsViewModel(BillingRepository billingRepository, MainRepository mainRepository) {
        super(mainRepository);
        this.mainRepository = mainRepository;
        this.billingRepository = billingRepository;
        this.loading = new MutableLiveData();
        this.restoreErrorEvent = new SingleLiveEvent();
        this.isLoading = new MutableLiveData();
        this.errorEvent = new SingleLiveEvent();
        // Starts with each new view model instance, not on demand, and runs alongside whatever the
        // screen does next.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PremiumWatermarkCoroutine(this).invoke(continuation));
    }
}

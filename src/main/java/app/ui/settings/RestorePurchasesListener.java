/*
 * Passes the outcome of a purchase restore back to the settings view model: an error posts the
 * restore error event, and both outcomes clear the loading flag set when the restore began.
 */
package app.ui.settings;

import kotlin.Unit;

import com.weldeto.laika.data.billing.RestorePurchasesCallback;

public final class RestorePurchasesListener implements RestorePurchasesCallback {
    public final SettingsViewModel viewModel;

    public RestorePurchasesListener(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void onError() {
        SettingsViewModel settingsViewModel = this.viewModel;
        settingsViewModel.restoreErrorEvent.postValue(Unit.INSTANCE);
        settingsViewModel.isLoading.postValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess() {
        this.viewModel.isLoading.postValue(Boolean.FALSE);
    }
}

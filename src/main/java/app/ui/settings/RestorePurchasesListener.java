package app.ui.settings;

import app.lang.Unit;

import com.weldeto.laika.data.billing.RestorePurchasesCallback;

/**
 * Ends the loading state set when restore began. Both callbacks must clear it, or the indicator
 * stays on.
 */
public final class RestorePurchasesListener implements RestorePurchasesCallback {
    public final SettingsViewModel viewModel;

    public RestorePurchasesListener(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void onError() {
        SettingsViewModel settingsViewModel = this.viewModel;
        // The error event is posted before loading is cleared.
        settingsViewModel.restoreErrorEvent.k(Unit.INSTANCE);
        settingsViewModel.isLoading.k(Boolean.FALSE);
    }

    @Override
    public final void onSuccess() {
        this.viewModel.isLoading.k(Boolean.FALSE);
    }
}

/*
 * Keeps the watermark switch from being turned off directly: a change that leaves it off snaps it
 * back on, and every change then opens the same destination as click action 0.
 */
package app.ui.settings;

import android.widget.CompoundButton;
import android.widget.Switch;

import app.navigation.NavigationHelper;
import app.service.NavigationDispatcher;
import com.weldeto.laika.databinding.FragmentSettingsBinding;
import com.weldeto.laika.view.settings.SettingsFragment;

public final class WatermarkSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public WatermarkSwitchListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsFragment settingsFragment = this.fragment;
        FragmentSettingsBinding binding = (FragmentSettingsBinding) settingsFragment.getBinding();
        // When the view binding is gone the reset is skipped, but the navigation below still
        // happens.
        if (binding != null) {
            Switch watermarkSwitch = binding.watermarkSwitch;
            // Keep the switch on without re-triggering this listener
            if (watermarkSwitch != null && true != watermarkSwitch.isChecked()) {
                watermarkSwitch.setOnCheckedChangeListener(null);
                watermarkSwitch.setChecked(true);
                watermarkSwitch.setOnCheckedChangeListener(this);
            }
        }
        // Navigates for every change, checked or unchecked, after any reset above.
        NavigationDispatcher.navigate(NavigationHelper.findNavController(settingsFragment), SettingsConstants.settingsDefaults.toDirections(null));
    }
}

/*
 * Reacts to checked-state changes of the watermark toggles and of Chips, and picks its behaviour
 * by the kind index fixed at construction. Kinds 0 and 1 cast the owner to the settings fragment
 * and store the new checked state as the show-watermark setting. Any other kind treats the owner
 * as a Chip, reads that Chip's own listener by reflection and passes the event on to it.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;
import com.weldeto.laika.view.settings.SettingsFragment;

public final class WatermarkCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Its real type must match kind, or the cast in the matching branch throws ClassCastException.
     */
    public final Object owner;

    public WatermarkCheckListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                int initialValue = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Writes the new state straight to the repository, so the setting follows every
                // toggle.
                settingsFragment.getViewModel().mainRepository.setShowWatermark(z);
                return;
            case 1:
                SettingsFragment settingsFragment2 = (SettingsFragment) obj;
                int initialValue2 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                settingsFragment2.getViewModel().mainRepository.setShowWatermark(z);
                return;
            // Any other kind treats the owner as a Chip and forwards the event to its own checked
            // listener when that is set.
            default:
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = checkedListenerOf(chip);
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }

    /** The listener given to the Chip's setOnCheckedChangeListener, which the Chip keeps in a private field. */
    private static CompoundButton.OnCheckedChangeListener checkedListenerOf(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

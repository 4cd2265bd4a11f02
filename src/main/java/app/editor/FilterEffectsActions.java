package app.editor;

import xn.a_2;

import xn.k_2;

public final class FilterEffectsActions {
    public final k_2 onFilterEffectsChange;
    public final a_2 onDismiss;

    /**
     * Takes onDismiss first, but only onFilterEffectsChange is passed to vl.b_2.l.
     */
    public FilterEffectsActions(a_2 onDismiss, k_2 onFilterEffectsChange) {
        vl.b_2.l(onFilterEffectsChange, "onFilterEffectsChange");
        this.onFilterEffectsChange = onFilterEffectsChange;
        this.onDismiss = onDismiss;
    }
}

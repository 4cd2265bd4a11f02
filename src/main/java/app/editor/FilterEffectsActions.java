/*
 * Pairs a one-argument callback for changing filter effects with a no-argument dismiss callback;
 * only onFilterEffectsChange is null-checked, so onDismiss is stored as given.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class FilterEffectsActions {
    public final Function1 onFilterEffectsChange;
    public final Function0 onDismiss;

    public FilterEffectsActions(Function0 onDismiss, Function1 onFilterEffectsChange) {
        Intrinsics.checkNotNullParameter(onFilterEffectsChange, "onFilterEffectsChange");
        this.onFilterEffectsChange = onFilterEffectsChange;
        this.onDismiss = onDismiss;
    }
}

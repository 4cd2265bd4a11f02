/*
 * Wraps one FilterEffects value in an immutable holder, and the constructor throws on null before
 * storing it.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import filters.FilterEffects;

public final class FilterEffectsHolder {
    public final FilterEffects filterEffects;

    public FilterEffectsHolder(FilterEffects filterEffects) {
        Intrinsics.checkNotNullParameter(filterEffects, "filterEffects");
        this.filterEffects = filterEffects;
    }
}

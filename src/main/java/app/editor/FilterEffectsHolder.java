package app.editor;

import filters.FilterEffects;

/**
 * Wraps one FilterEffects. The field is final, so replace the holder instead.
 */
public final class FilterEffectsHolder {
    public final FilterEffects filterEffects;

    public FilterEffectsHolder(FilterEffects filterEffects) {
        vl.b_2.l(filterEffects, "filterEffects");
        this.filterEffects = filterEffects;
    }
}

/*
 * Immutable value holder for the style layer: foreground alpha, the original and styled bitmaps,
 * filter effects and a weak bitmap holder. equals, hashCode and toString cover all five fields, so
 * equal inputs give equal, same-hash instances.
 */
package app.editor2;

import android.graphics.Bitmap;

import filters.FilterEffects;
import kotlin.jvm.internal.Intrinsics;

public final class StyleLayersState {

    public final float foregroundAlpha;

    public final Bitmap originalBitmap;

    public final Bitmap styledBitmap;

    public final FilterEffects filterEffects;

    public final WeakBitmapHolder bitmapDelegate;

    /**
     * Only filterEffects and bitmapDelegate are checked for null. Either bitmap may be null, and
     * foregroundAlpha is a primitive.
     */
    public StyleLayersState(float foregroundAlpha, Bitmap originalBitmap, Bitmap styledBitmap, FilterEffects filterEffects, WeakBitmapHolder bitmapDelegate) {
        Intrinsics.checkNotNullParameter(filterEffects, "filterEffects");
        Intrinsics.checkNotNullParameter(bitmapDelegate, "bitmapDelegate");
        this.foregroundAlpha = foregroundAlpha;
        this.originalBitmap = originalBitmap;
        this.styledBitmap = styledBitmap;
        this.filterEffects = filterEffects;
        this.bitmapDelegate = bitmapDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleLayersState)) {
            return false;
        }
        StyleLayersState styleLayersState = (StyleLayersState) obj;
        // Float.compare treats NaN alphas as equal and 0.0f and -0.0f as different, which matches
        // the Float.hashCode used in hashCode.
        if (Float.compare(this.foregroundAlpha, styleLayersState.foregroundAlpha) != 0 || !Intrinsics.areEqual(this.originalBitmap, styleLayersState.originalBitmap) || !Intrinsics.areEqual(this.styledBitmap, styleLayersState.styledBitmap) || !Intrinsics.areEqual(this.filterEffects, styleLayersState.filterEffects) || !Intrinsics.areEqual(this.bitmapDelegate, styleLayersState.bitmapDelegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with 31 in declaration order. A null bitmap adds 0, so two states whose
        // bitmaps are both null still hash the same.
        int result = Float.hashCode(this.foregroundAlpha) * 31;
        Bitmap originalBitmap = this.originalBitmap;
        int styledHash = 0;
        int withOriginal = (result + (originalBitmap == null ? 0 : originalBitmap.hashCode())) * 31;
        Bitmap styledBitmap = this.styledBitmap;
        if (styledBitmap != null) {
            styledHash = styledBitmap.hashCode();
        }
        return this.bitmapDelegate.hashCode() + ((this.filterEffects.hashCode() + ((withOriginal + styledHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        float foregroundAlpha = this.foregroundAlpha;
        Bitmap originalBitmap = this.originalBitmap;
        Bitmap styledBitmap = this.styledBitmap;
        FilterEffects filterEffects = this.filterEffects;
        WeakBitmapHolder weakBitmapHolder = this.bitmapDelegate;
        StringBuilder sb = new StringBuilder();
        // The label reads "actualForegroundAlpha" even though the field is foregroundAlpha.
        // Anything that parses this output sees that label.
        sb.append("StyleLayersState(actualForegroundAlpha=");
        sb.append(foregroundAlpha);
        sb.append(", originalBitmap=");
        sb.append(originalBitmap);
        sb.append(", styledBitmap=");
        sb.append(styledBitmap);
        sb.append(", filterEffects=");
        sb.append(filterEffects);
        sb.append(", bitmapDelegate=");
        sb.append(weakBitmapHolder);
        sb.append(")");
        return sb.toString();
    }
}

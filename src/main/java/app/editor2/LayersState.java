/*
 * Immutable value bundle holding everything about the editor's layers in one snapshot: aspect
 * ratio, edit style, the original and styled bitmaps, saturation, filter effects, the controls
 * state and the two bitmap holders. The constructor rejects null for every reference field except
 * the two bitmaps. equals, hashCode and toString all cover the same nine fields, so two snapshots
 * built from equal values compare equal and hash alike.
 */
package app.editor2;

import android.graphics.Bitmap;

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;

import app.editor.EditImageControlsState;
import app.misaro.EditStyle;
import filters.FilterEffects;
import state.q1_2;
import kotlin.jvm.internal.Intrinsics;

public final class LayersState {

    public final AspectRatio aspectRatio;

    public final EditStyle screenMode;

    public final Bitmap originalBitmap;

    public final Bitmap styledBitmap;

    public final float saturation;

    public final FilterEffects filterEffects;

    public final EditImageControlsState editImageControlsState;

    public final BitmapDelegate editLayerBitmapDelegate;

    public final WeakBitmapHolder styleLayerBitmapDelegate;

    /**
     * Both bitmaps may be null. The null-check messages use the field names, so a null
     * bitmapDelegate is reported as "editLayerBitmapDelegate".
     */
    public LayersState(AspectRatio aspectRatio, EditStyle screenMode, Bitmap originalBitmap, Bitmap styledBitmap, float saturation, FilterEffects filterEffects, EditImageControlsState editImageControlsState, BitmapDelegate bitmapDelegate, WeakBitmapHolder weakBitmapHolder) {
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics.checkNotNullParameter(screenMode, "screenMode");
        Intrinsics.checkNotNullParameter(filterEffects, "filterEffects");
        Intrinsics.checkNotNullParameter(editImageControlsState, "editImageControlsState");
        Intrinsics.checkNotNullParameter(bitmapDelegate, "editLayerBitmapDelegate");
        Intrinsics.checkNotNullParameter(weakBitmapHolder, "styleLayerBitmapDelegate");
        this.aspectRatio = aspectRatio;
        this.screenMode = screenMode;
        this.originalBitmap = originalBitmap;
        this.styledBitmap = styledBitmap;
        this.saturation = saturation;
        this.filterEffects = filterEffects;
        this.editImageControlsState = editImageControlsState;
        this.editLayerBitmapDelegate = bitmapDelegate;
        this.styleLayerBitmapDelegate = weakBitmapHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayersState)) {
            return false;
        }
        LayersState layersState = (LayersState) obj;
        // aspectRatio and screenMode are compared by reference, the other objects through their
        // equals. saturation goes through Float.compare, so NaN equals NaN but 0.0f and -0.0f
        // differ.
        if (this.aspectRatio != layersState.aspectRatio || this.screenMode != layersState.screenMode || !Intrinsics.areEqual(this.originalBitmap, layersState.originalBitmap) || !Intrinsics.areEqual(this.styledBitmap, layersState.styledBitmap) || Float.compare(this.saturation, layersState.saturation) != 0 || !Intrinsics.areEqual(this.filterEffects, layersState.filterEffects) || !Intrinsics.areEqual(this.editImageControlsState, layersState.editImageControlsState) || !Intrinsics.areEqual(this.editLayerBitmapDelegate, layersState.editLayerBitmapDelegate) || !Intrinsics.areEqual(this.styleLayerBitmapDelegate, layersState.styleLayerBitmapDelegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order, starting from
        // aspectRatio. A null bitmap adds 0 instead of throwing.
        int result = (this.screenMode.hashCode() + (this.aspectRatio.hashCode() * 31)) * 31;
        Bitmap originalBitmap = this.originalBitmap;
        int styledHash = 0;
        int withOriginal = (result + (originalBitmap == null ? 0 : originalBitmap.hashCode())) * 31;
        Bitmap styledBitmap = this.styledBitmap;
        if (styledBitmap != null) {
            styledHash = styledBitmap.hashCode();
        }
        // saturation is folded in through q1_2.d with the running total. The later fields then
        // follow in order, each one multiplied by 31 before the next is added.
        return this.styleLayerBitmapDelegate.hashCode() + ((this.editLayerBitmapDelegate.hashCode() + ((this.editImageControlsState.hashCode() + ((this.filterEffects.hashCode() + q1_2.d(this.saturation, (withOriginal + styledHash) * 31, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order. A null bitmap prints as "null".
        AspectRatio aspectRatio = this.aspectRatio;
        EditStyle screenMode = this.screenMode;
        Bitmap originalBitmap = this.originalBitmap;
        Bitmap styledBitmap = this.styledBitmap;
        float saturation = this.saturation;
        FilterEffects filterEffects = this.filterEffects;
        EditImageControlsState editImageControlsState = this.editImageControlsState;
        BitmapDelegate bitmapDelegate = this.editLayerBitmapDelegate;
        WeakBitmapHolder weakBitmapHolder = this.styleLayerBitmapDelegate;
        StringBuilder sb = new StringBuilder();
        sb.append("LayersState(aspectRatio=");
        sb.append(aspectRatio);
        sb.append(", screenMode=");
        sb.append(screenMode);
        sb.append(", originalBitmap=");
        sb.append(originalBitmap);
        sb.append(", styledBitmap=");
        sb.append(styledBitmap);
        sb.append(", saturation=");
        sb.append(saturation);
        sb.append(", filterEffects=");
        sb.append(filterEffects);
        sb.append(", editImageControlsState=");
        sb.append(editImageControlsState);
        sb.append(", editLayerBitmapDelegate=");
        sb.append(bitmapDelegate);
        sb.append(", styleLayerBitmapDelegate=");
        sb.append(weakBitmapHolder);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds one snapshot of what the layers editing screen shows, from the source and styled bitmaps
 * to the current controls, modes and filter settings. All twelve fields are final, and equals,
 * hashCode and toString are built over every one of them, so two snapshots are equal only when
 * each field matches. A changed screen therefore means a new instance, not a change to this one.
 */
package app.layers;

import android.graphics.Bitmap;

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;

import java.util.List;

import app.editor.EditImageControlsState;
import app.editor2.BitmapDelegate;
import app.editor2.WeakBitmapHolder;
import kotlin.jvm.internal.Intrinsics;
import app.misaro.EditStyle;
import app.misaro.StoreErrorState;
import filters.FilterEffects;
import state.q1_2;

public final class LayersControlsState {
    public final boolean premiumActive;
    public final AspectRatio aspectRatio;
    /**
     * May be null, like styledBitmap: the constructor checks neither bitmap, and equals and
     * hashCode handle null for both.
     */
    public final Bitmap originalBitmap;
    public final Bitmap styledBitmap;
    public final float saturation;
    public final WeakBitmapHolder styleLayerBitmapDelegate;
    public final BitmapDelegate editLayerBitmapDelegate;
    public final EditStyle screenMode;
    public final EditImageControlsState editImageControlsState;
    public final StoreErrorState transferMode;
    public final FilterEffects filterEffects;
    public final List stylesForExperiment;

    public LayersControlsState(boolean premiumActive, AspectRatio aspectRatio, Bitmap bitmap, Bitmap bitmap2, float saturation, WeakBitmapHolder weakBitmapHolder, BitmapDelegate bitmapDelegate, EditStyle editStyle, EditImageControlsState editImageControlsState, StoreErrorState storeErrorState, FilterEffects filterEffects, List list) {
        // Each failing check throws and names the field, not the parameter; the two bitmaps and
        // the primitive fields are not checked.
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics.checkNotNullParameter(weakBitmapHolder, "styleLayerBitmapDelegate");
        Intrinsics.checkNotNullParameter(bitmapDelegate, "editLayerBitmapDelegate");
        Intrinsics.checkNotNullParameter(editStyle, "screenMode");
        Intrinsics.checkNotNullParameter(editImageControlsState, "editImageControlsState");
        Intrinsics.checkNotNullParameter(storeErrorState, "transferMode");
        Intrinsics.checkNotNullParameter(filterEffects, "filterEffects");
        Intrinsics.checkNotNullParameter(list, "stylesForExperiment");
        this.premiumActive = premiumActive;
        this.aspectRatio = aspectRatio;
        this.originalBitmap = bitmap;
        this.styledBitmap = bitmap2;
        this.saturation = saturation;
        this.styleLayerBitmapDelegate = weakBitmapHolder;
        this.editLayerBitmapDelegate = bitmapDelegate;
        this.screenMode = editStyle;
        this.editImageControlsState = editImageControlsState;
        this.transferMode = storeErrorState;
        this.filterEffects = filterEffects;
        this.stylesForExperiment = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayersControlsState)) {
            return false;
        }
        LayersControlsState layersControlsState = (LayersControlsState) obj;
        // aspectRatio, screenMode and transferMode are compared by reference with ==, the other
        // objects with areEqual; saturation uses Float.compare, so NaN equals NaN and 0.0f differs
        // from -0.0f, unlike ==.
        return this.premiumActive == layersControlsState.premiumActive && this.aspectRatio == layersControlsState.aspectRatio && Intrinsics.areEqual(this.originalBitmap, layersControlsState.originalBitmap) && Intrinsics.areEqual(this.styledBitmap, layersControlsState.styledBitmap) && Float.compare(this.saturation, layersControlsState.saturation) == 0 && Intrinsics.areEqual(this.styleLayerBitmapDelegate, layersControlsState.styleLayerBitmapDelegate) && Intrinsics.areEqual(this.editLayerBitmapDelegate, layersControlsState.editLayerBitmapDelegate) && this.screenMode == layersControlsState.screenMode && Intrinsics.areEqual(this.editImageControlsState, layersControlsState.editImageControlsState) && this.transferMode == layersControlsState.transferMode && Intrinsics.areEqual(this.filterEffects, layersControlsState.filterEffects) && Intrinsics.areEqual(this.stylesForExperiment, layersControlsState.stylesForExperiment);
    }

    @Override
    public final int hashCode() {
        // Follows the data-class pattern: each field in declaration order is added to the running
        // value and the sum multiplied by 31, with a null bitmap counting as 0. For premiumActive
        // true, Boolean.hashCode gives 1231, so this line yields (aspectRatio hash + 38161) * 31,
        // wrapping on int overflow. Saturation is folded in through q1_2.d with the running value
        // and 31.
        int hashCode = (this.aspectRatio.hashCode() + (Boolean.hashCode(this.premiumActive) * 31)) * 31;
        Bitmap bitmap = this.originalBitmap;
        int hashCode2 = (hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Bitmap bitmap2 = this.styledBitmap;
        return this.stylesForExperiment.hashCode() + ((this.filterEffects.hashCode() + ((this.transferMode.hashCode() + ((this.editImageControlsState.hashCode() + ((this.screenMode.hashCode() + ((this.editLayerBitmapDelegate.hashCode() + ((this.styleLayerBitmapDelegate.hashCode() + q1_2.d(this.saturation, (hashCode2 + (bitmap2 != null ? bitmap2.hashCode() : 0)) * 31, 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LayersControlsState(premiumActive=" + this.premiumActive + ", aspectRatio=" + this.aspectRatio + ", originalBitmap=" + this.originalBitmap + ", styledBitmap=" + this.styledBitmap + ", saturation=" + this.saturation + ", styleLayerBitmapDelegate=" + this.styleLayerBitmapDelegate + ", editLayerBitmapDelegate=" + this.editLayerBitmapDelegate + ", screenMode=" + this.screenMode + ", editImageControlsState=" + this.editImageControlsState + ", transferMode=" + this.transferMode + ", filterEffects=" + this.filterEffects + ", stylesForExperiment=" + this.stylesForExperiment + ")";
    }
}

/*
 * An immutable pair of crop scale and rotation angle with value equality, held by the view model
 * as the state it stores and re-emits.
 */
package app.crop;

public final class CropState {
    public final float angle;
    public final float scale;

    /**
     * The argument order is scale first, then angle.
     */
    public CropState(float f, float f2) {
        this.scale = f;
        this.angle = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropState)) {
            return false;
        }
        CropState cropState = (CropState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return Float.compare(this.scale, cropState.scale) == 0 && Float.compare(this.angle, cropState.angle) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.angle) + (Float.hashCode(this.scale) * 31);
    }

    @Override
    public final String toString() {
        float f = this.scale;
        float f2 = this.angle;
        return "SavedStateData(scale=" + f + ", angle=" + f2 + ")";
    }
}

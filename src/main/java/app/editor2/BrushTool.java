/*
 * Brush settings used as an edit tool: colour, opacity and size, with value equality over all
 * three.
 */
package app.editor2;

import state.q1_2;

public final class BrushTool extends EditTool {

    public final int colorCode;
    public final int opacity;
    public final float brushSize;

    /**
     * The argument order is size, colour, opacity, unlike the order of the fields and of toString.
     */
    public BrushTool(float brushSize, int colorCode, int opacity) {
        this.colorCode = colorCode;
        this.opacity = opacity;
        this.brushSize = brushSize;
    }

    @Override
    public final  boolean equals(Object item) {
        if (this == item) return true;
        if (!(item instanceof BrushTool)) return false;

        BrushTool other = (BrushTool) item;

        if (this.colorCode != other.colorCode) return false;

        if (this.opacity != other.opacity) return false;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.brushSize, other.brushSize) != 0) return false;

        else return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.colorCode);

        int temp = result * 31;

        temp = q1_2.h(this.opacity, temp, 31);

        return Float.hashCode(this.brushSize) + temp;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("BrushTool(colorCode=");
        builder.append(this.colorCode);
        builder.append(", opacity=");
        builder.append(this.opacity);
        builder.append(", brushSize=");
        builder.append(this.brushSize);
        builder.append(")");

        return builder.toString();
    }
}

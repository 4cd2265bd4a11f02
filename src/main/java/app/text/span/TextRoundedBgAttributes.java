/*
 * Reads the rounded-background styling from XML attributes once, at construction: two padding
 * sizes and four required drawables, kept in final fields.
 */
package app.text.span;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.weldeto.laika.R;

import androidx.core.content.res.TypedArrayKt;

import kotlin.jvm.internal.Intrinsics;

public final class TextRoundedBgAttributes {
    public final Drawable startDrawable;
    public final Drawable middleDrawable;
    public final Drawable endDrawable;
    public final Drawable extraDrawable;

    public final int verticalPadding;
    public final int horizontalPadding;

    public TextRoundedBgAttributes(Context context, AttributeSet attrs) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");

        TypedArray arr = context.obtainStyledAttributes(
                attrs,
                R.styleable.TextRoundedBgHelper,
                0,
                2132148653);
        Intrinsics.checkNotNullExpressionValue(arr, "obtainStyledAttributes(...)");

        // Missing padding attributes default to 0, and dimensions are converted to whole pixels.
        horizontalPadding = arr.getDimensionPixelSize(4, 0);
        verticalPadding = arr.getDimensionPixelSize(5, 0);
        // getDrawableOrThrow throws IllegalArgumentException when the attribute is absent, so all
        // four drawables must be defined.
        startDrawable = TypedArrayKt.getDrawableOrThrow(arr, 0);
        middleDrawable = TypedArrayKt.getDrawableOrThrow(arr,  1);
        endDrawable = TypedArrayKt.getDrawableOrThrow(arr, 2);
        extraDrawable = TypedArrayKt.getDrawableOrThrow(arr, 3);
        // Recycled only after every read, and the array must not be used afterwards.
        arr.recycle();
    }
}

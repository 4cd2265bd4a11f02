package app.text.span;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.weldeto.laika.R;

import res.TypedArrayHelper;

import app.graphics.NullChecks;

public final class TextRoundedBgAttributes {
    public final Drawable startDrawable;
    public final Drawable middleDrawable;
    public final Drawable endDrawable;
    public final Drawable extraDrawable;

    public final int verticalPadding;
    public final int horizontalPadding;

    public TextRoundedBgAttributes(Context context, AttributeSet attrs) {
        super();

        NullChecks.checkParameter(context, "context");

        // Indices 0 to 5 below are positions within R.styleable.TextRoundedBgHelper. Reordering
        // that styleable changes what each index reads.
        TypedArray arr = context.obtainStyledAttributes(
                attrs,
                R.styleable.TextRoundedBgHelper,
                0,
                2132148653);
        NullChecks.checkExpressionValue(arr, "obtainStyledAttributes(...)");

        // Both paddings default to 0 when the attribute is absent.
        horizontalPadding = arr.getDimensionPixelSize(4, 0);
        verticalPadding = arr.getDimensionPixelSize(5, 0);
        startDrawable = TypedArrayHelper.getDrawable(arr, 0);
        middleDrawable = TypedArrayHelper.getDrawable(arr,  1);
        endDrawable = TypedArrayHelper.getDrawable(arr, 2);
        extraDrawable = TypedArrayHelper.getDrawable(arr, 3);
        // Every read must happen before recycle, because the array must not be used afterwards.
        arr.recycle();
    }
}

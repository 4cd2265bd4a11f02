/*
 * Wraps a view's context in the theme overlay named by materialThemeOverlay in its attributes or
 * default style, then reapplies any android:theme or app:theme set on the view on top. The
 * original context comes back when no overlay is set or the context already uses it.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Wraps the context in the theme overlay given by the attributes, unless it already carries that overlay.
     */
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId;
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay is set; the TypedArray is recycled right after its one read.
        themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        boolean hasExistingOverlay = false;
        if (context instanceof ContextThemeWrapper) {
            // Only a ContextThemeWrapper exposes its theme id, so any other context is wrapped
            // whenever an overlay is set.
            hasExistingOverlay = ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        }

        if (themeOverlayId != 0 && !hasExistingOverlay) {
            ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlayId);

            TypedArray appearance = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeId = appearance.getResourceId(0, 0);
            int appCompatThemeId = appearance.getResourceId(1, 0);
            appearance.recycle();

            // Priority is Android then AppCompat
            if (androidThemeId == 0) {
                androidThemeId = appCompatThemeId;
            }

            if (androidThemeId != 0) {
                // Applied with force true so the view's own theme values override the overlay's.
                wrappedContext.getTheme().applyStyle(androidThemeId, true);
            }
            return wrappedContext;
        } else {
            return context;
        }
    }
}

/*
 * Tints surface-colored backgrounds by elevation when the theme enables overlays. The constructor
 * reads the flag, the overlay, accent and surface colors, and the display density once.
 * blendOverlay returns other colors unchanged and mixes the overlay, plus a faint accent, into
 * surface-colored ones.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

import app.common.AppUtils;

import graphics.ColorHelper;

import app.ui.util.UiHelpers;

public final class ElevationOverlay {
    /**
     * Math.round gives 5 out of 255, so the accent is composited almost transparently.
     */
    public static final int ALPHA_LIMIT = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        this.enabled = AppUtils.getBooleanFromTheme(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = UiHelpers.resolveColorAttr(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = UiHelpers.resolveColorAttr(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = UiHelpers.resolveColorAttr(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int blendOverlay(float elevation, int color) {
        int result = color;
        if (!this.enabled) {
            return result;
        }
        // Only colors equal to the surface once made opaque are tinted.
        if (ColorHelper.withAlpha(result, 255) != this.surfaceColor) {
            return result;
        }
        // Overlay strength grows logarithmically with the elevation in dp, capped at 1
        float overlayAlpha;
        if (this.density <= 0.0f || elevation <= 0.0f) {
            overlayAlpha = 0.0f;
        } else {
            // Elevation is divided by density: 8 at density 2 gives log1p(4)≈1.609, times 4.5 plus
            // 2 is 9.24, so 0.0924.
            overlayAlpha = Math.min(((((float) Math.log1p((double) (elevation / this.density))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        }
        // Alpha is saved because blending works on the opaque color, and the last step restores
        // it.
        int alpha = Color.alpha(result);
        result = UiHelpers.blendColorWithAlpha(overlayAlpha, ColorHelper.withAlpha(result, 255), this.overlayColor);
        if (overlayAlpha > 0.0f) {
            int accent = this.accentColor;
            if (accent != 0) {
                // A nonzero accent is laid over the result only when some overlay was applied.
                result = ColorHelper.composite(ColorHelper.withAlpha(accent, ALPHA_LIMIT), result);
            }
        }
        return ColorHelper.withAlpha(result, alpha);
    }
}

package hn;

import android.view.ViewGroup;

/**
 * Stand-in for BlurView's BlurViewFacade under the app's obfuscated name: the settings of a BlurView
 * set up on a root view. The field {@code a} is the blur radius (setBlurRadius) and {@code a(boolean)}
 * is setBlurAutoUpdate. The stand-in BlurView draws no blur, so they are only kept.
 */
public class d_2 {

    /** The root view whose content the BlurView blurs. */
    public final ViewGroup rootView;

    /** Blur radius; BlurView's default is 16. */
    public float a = 16f;

    /** Whether the blur follows every redraw of the root view. */
    public boolean autoUpdate = true;

    public d_2(ViewGroup rootView) {
        this.rootView = rootView;
    }

    /** setBlurAutoUpdate. */
    public d_2 a(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }
}

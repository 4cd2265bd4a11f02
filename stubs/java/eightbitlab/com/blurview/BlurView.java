package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import hn.d_2;

/**
 * Stand-in for BlurView (eightbitlab.com.blurview), which is not served here: a plain FrameLayout that
 * draws its children without blurring what lies behind it.
 */
public class BlurView extends FrameLayout {

    private d_2 blurController;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** BlurView's setupWith(rootView), under the app's obfuscated name: the settings of the blur of rootView. */
    public d_2 a(ViewGroup rootView) {
        blurController = new d_2(rootView);
        return blurController;
    }
}

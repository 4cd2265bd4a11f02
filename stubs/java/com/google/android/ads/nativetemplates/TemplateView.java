package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google's native-ad template sample view (nativetemplates TemplateView), which is not
 * served here: a plain FrameLayout that shows no ad. Its setNativeAd is left out: the ad type the app
 * passes (hc.e_2 / hc.NativeAd) does not exist yet.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

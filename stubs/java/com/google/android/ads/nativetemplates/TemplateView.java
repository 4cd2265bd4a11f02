package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for Google's native-ad template sample view (nativetemplates TemplateView), which is not
 * served here: a plain FrameLayout that shows no ad.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the ad it is given; the stand-in draws nothing of it. */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    private UnifiedNativeAd nativeAd;
}

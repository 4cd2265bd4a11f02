/*
 * Bottom navigation bar that reads a few Material style attributes again after the superclass
 * constructor, with the same default style attribute and style, and then adds an insets listener
 * built from itself. The styled attribute array is read, applied to item translation and minimum
 * height, and recycled before the insets listener is installed.
 */
package com.weldeto.laika.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.TintTypedArray as e_2
import com.google.android.material.internal.ViewUtils as r_2
import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.ThemeEnforcement as l_2
import insets.InsetsListener

class BottomNavigationViewExtended(context: Context, attrs: AttributeSet) : BottomNavigationView(context, attrs, R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView) {

    var onShowed: (() -> Unit)? = null

    init {

        val a: e_2 = l_2.obtainTintedStyledAttributes(getContext(), attrs, R.styleable.BottomNavigationView, R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView)

        // Defaults to true when the attribute is absent.
        isItemHorizontalTranslationEnabled = a.getBoolean(R.styleable.BottomNavigationView_itemHorizontalTranslationEnabled, true)

        // The minimum height changes only when the attribute is set, so otherwise the view keeps
        // its existing minimum.
        if (a.hasValue(R.styleable.BottomNavigationView_android_minHeight)) {
            setMinimumHeight(a.getDimensionPixelSize(R.styleable.BottomNavigationView_android_minHeight, 0))
        }

        // The shadow attribute is read but not applied
        a.getBoolean(R.styleable.BottomNavigationView_compatShadowEnabled, true)
        a.recycle()

        r_2.doOnApplyWindowInsets(this, InsetsListener(this, 6))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

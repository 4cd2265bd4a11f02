/*
 * Zoomable image view that passes every non-null touch event to the library's zoom handling; its
 * listener property always reads null and ignores any value assigned to it.
 */
package com.weldeto.laika.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.jsibbold.zoomage.ZoomageView
import customviews.ZoomImageListener

class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ZoomageView(context, attrs) {

    var zoomImageListener: ZoomImageListener?
        get() = null
        set(value) {}

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event throws here and never reaches the superclass.
        if (event == null) {
            throw NullPointerException()
        }
        event?.action

        return super.onTouchEvent(event)
    }
}

package com.talsano.surveys.widgets

import android.widget.FrameLayout

/**
 * UI for a micro disclaimer widget
 */
class MicroTalsanoDisclaimerView protected constructor() : FrameLayout(null!!) {

    /**
     * Set the disclaimer label.
     *
     * @param label Disclaimer label
     */
    fun setDisclaimerLabel(label: String?) {
        throw NullPointerException()
    }
}

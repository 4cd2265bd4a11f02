package com.talsano.surveys.widgets

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.talsano.surveys.entities.views.ValidationView

/**
 * UI for a micro checkbox widget
 */
@SuppressLint("ViewConstructor") // This widget cannot have XML attributes passed
class MicroTalsanoCheckboxInput protected constructor() : FrameLayout(null!!), ValidationView<Boolean> {

    override fun validate(): Boolean {
        throw NullPointerException()
    }

    override fun isValid(): Boolean {
        throw NullPointerException()
    }

    override fun bindValidation(label: String?, validator: (Boolean) -> Boolean) {
        throw NullPointerException()
    }

    /**
     * Set the input label.
     *
     * @param label Input label
     */
    fun setInputLabel(label: String?) {
        throw NullPointerException()
    }
}

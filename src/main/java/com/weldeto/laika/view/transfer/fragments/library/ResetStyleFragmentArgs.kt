package com.weldeto.laika.view.transfer.fragments.library

import android.os.Bundle
import androidx.navigation.NavArgs
import com.weldeto.laika.data.main.datasource.local.style.Style

/**
 * The reset-style graph's arguments: whether it first asks in a dialog ([showDialog], key
 * "showDialog") and the styles to reset ([styles], key "styles").
 */
class ResetStyleFragmentArgs(
    val showDialog: Boolean,
    val styles: Array<Style>,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("showDialog", showDialog)
        putParcelableArray("styles", styles)
    }
}

package com.weldeto.laika.view.transfer.fragments.library

import android.os.Bundle
import androidx.navigation.NavArgs
import com.weldeto.laika.data.main.datasource.local.style.Style

/**
 * What the set detail hands to the edit graph: the style picked ([styleData], key "styleData").
 */
class MisaRoFragmentArgs(
    val styleData: Style,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("styleData", styleData)
    }
}

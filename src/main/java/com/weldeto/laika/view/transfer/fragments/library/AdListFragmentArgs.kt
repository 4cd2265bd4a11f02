package com.weldeto.laika.view.transfer.fragments.library

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The ad list's argument: the images it lists ([imagesData], key "imagesData").
 */
class AdListFragmentArgs(
    val imagesData: Array<String>,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putStringArray("imagesData", imagesData)
    }
}

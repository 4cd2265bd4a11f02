package com.weldeto.laika.view.transfer.fragments.library

import android.widget.TextView
import com.weldeto.laika.databinding.FragmentLibrarySetDetailBinding

/**
 * The set detail's title: the TextView its layout puts in the top bar.
 */
val FragmentLibrarySetDetailBinding.titleTv: TextView?
    get() = topBar.getChildAt(0) as? TextView

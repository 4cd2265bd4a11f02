/*
 * Pairs a preview image file with its Style as a Parcelable, so both can travel together in a
 * Bundle.
 */
package com.weldeto.laika.view.subscription.regular

import android.os.Parcelable
import com.weldeto.laika.data.main.datasource.local.style.Style
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class StylePreviewInfo(
    val image: File,
    val style: Style,
) : Parcelable

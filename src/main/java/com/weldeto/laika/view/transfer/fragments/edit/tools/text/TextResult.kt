/*
 * Parcelable result of the text tool, holding the typed string and its colour as a packed colour
 * int.
 */
package com.weldeto.laika.view.transfer.fragments.edit.tools.text

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextResult(
  var text: String,
  @ColorInt var color: Int,
) : Parcelable

package com.weldeto.laika.view.transfer.fragments.edit.tools.brush

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrushProperty(
    var colorCode: Int,
    var opacity: Int,
    var brushSize: Int
) : Parcelable {

    /**
     * Defaults are #ffffff, opacity 100 and size 35; MisaRoFragment starts from these.
     */
    constructor() : this(
        colorCode = Color.parseColor("#ffffff"),
        opacity = 100,
        brushSize = 35
    )
}

/*
 * Describes the model chosen for a style run: which StyleModelType, whether its high-resolution
 * variant is used, and whether the GPU is enabled. The getters derive model dimensions and file
 * names from those three values. The file-image getters swap width and height for rotated models.
 * It is Parcelable, and writing and reading both go in the same order: the type name, then the
 * resolution flag, then the GPU flag.
 */
package com.weldeto.laika.data.main.datasource.local.model

import android.os.Parcel
import android.os.Parcelable

data class StyleModelInfo(
    private val model: StyleModelType,
    private val highResModel: Boolean,
    val gpuEnable: Boolean
) : Parcelable {
    val width: Int
        get() = if (highResModel) {
            model.highResWidth
        } else {
            model.lowResWidth
        }

    val height: Int
        get() = if (highResModel) {
            model.highResHeight
        } else {
            model.lowResHeight
        }

    /**
     * MODEL_4_X_5 at low resolution has width 1024 and height 768, so the file image is 768 wide
     * and 1024 high.
     */
    fun getFileImageWidth(): Int {
        return if (model.rotateBitmap)
            height
        else
            width
    }

    fun getFileImageHeight(): Int {
        return if (model.rotateBitmap)
            width
        else
            height
    }
    fun shouldRotateBitmap() = model.rotateBitmap

    val aspectRatio: AspectRatio
        get() {
            return model.aspectRatio
        }

    val modelName: String
        get() {
            return if (highResModel)
                model.highResModelFile
            else
                model.lowResModelFile
        }

    /**
     * Always the high-resolution size, whatever highResModel is.
     */
    val maxModelWidth: Int
        get() {
            return model.highResWidth
        }

    val maxModelHeight: Int
        get() {
            return model.highResHeight
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(model.name)
        dest.writeInt(
            if (highResModel)
                1
            else
                0
        )
        dest.writeInt(
            if (gpuEnable)
                1
            else
                0
        )
    }

    class Creator :
        Parcelable.Creator<StyleModelInfo> {
        override fun createFromParcel(
            source: Parcel
        ): StyleModelInfo {
            // A null name throws at !!, and a name that is not among the StyleModelType entries
            // throws in valueOf.
            val model = source.readString()
            return StyleModelInfo(
                model = StyleModelType.valueOf(
                    model!!
                ),
                highResModel = source.readInt() != 0,
                gpuEnable = source.readInt() != 0
            )
        }

        override fun newArray(
            size: Int
        ): Array<StyleModelInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StyleModelInfo> = Creator()
    }
}

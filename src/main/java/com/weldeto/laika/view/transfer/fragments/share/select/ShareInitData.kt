/*
 * Carries the share screen's description, both image files and aspect ratio as a Parcelable,
 * writing the files as Serializable and the ratio as its enum name.
 */
package com.weldeto.laika.view.transfer.fragments.share.select

import android.os.Parcel
import android.os.Parcelable
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import java.io.File

data class ShareInitData(
    val description: String,
    val originalImage: File,
    val styledImage: File,
    val ratio: AspectRatio,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(description)
            writeSerializable(originalImage)
            writeSerializable(styledImage)
            writeString(ratio.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareInitData> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. A null description becomes
         * an empty string, while a missing ratio name throws at the !! before valueOf.
         */
        override fun createFromParcel(parcel: Parcel): ShareInitData {
            return ShareInitData(
                description = parcel.readString() ?: "",
                originalImage = parcel.readSerializable() as File,
                styledImage = parcel.readSerializable() as File,
                ratio = AspectRatio.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<ShareInitData?> {
            return arrayOfNulls(size)
        }
    }
}

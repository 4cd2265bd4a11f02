/*
 * Parcelable holder for the styled and original image files plus the post description, with a
 * hand-written hash and string form.
 */
package com.weldeto.laika.view.transfer.fragments.share.toapp

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class ShareToAppInitData(
    val styledImage: File,
    val originalImage: File,
    val description: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines description, styledImage and originalImage in that order with multiplier 31. For
     * hashes d, s and o the result is 31*(31*d + s) + o = 961d + 31s + o.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + styledImage.hashCode()
        result = 31 * result + originalImage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShareToAppInitData(description=$description, styledImage=$styledImage, originalImage=$originalImage)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(description)
            writeSerializable(styledImage)
            writeSerializable(originalImage)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareToAppInitData> {
        /**
         * Reads description, styledImage and originalImage in the order writeToParcel writes them,
         * which differs from the constructor order. A null description becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): ShareToAppInitData {
            return ShareToAppInitData(
                description = parcel.readString() ?: "",
                styledImage = parcel.readSerializable() as File,
                originalImage = parcel.readSerializable() as File,
            )
        }

        override fun newArray(size: Int): Array<ShareToAppInitData?> {
            return arrayOfNulls(size)
        }
    }
}

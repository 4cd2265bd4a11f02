/*
 * Bundles everything needed to start an avatar transfer into a hand-written Parcelable so it can
 * travel between screens.
 */
package com.weldeto.laika.view.avatar.transfer

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AiTransferInitData(
    val id: Long,
    val modelName: String,
    val imageUri: Uri,
    val modelFileLink: String,
    val backgroundImageLink: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here is the parcel format. createFromParcel must read the same five values
     * in the same order, or values end up in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(modelName)
        out.writeParcelable(imageUri, flags)
        out.writeString(modelFileLink)
        out.writeString(backgroundImageLink)
    }

    companion object CREATOR : Parcelable.Creator<AiTransferInitData> {
        /**
         * Because of the non-null assertions, a parcel holding a null string or Uri throws a
         * NullPointerException instead of producing a partial object.
         */
        override fun createFromParcel(parcel: Parcel): AiTransferInitData =
            AiTransferInitData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable<Uri>(Uri::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<AiTransferInitData?> = arrayOfNulls(size)
    }
}

/*
 * Describes one style entry and makes it Parcelable by hand, writing fields in a fixed order that
 * the Parcel constructor reads back in that same order.
 */
package com.weldeto.laika.data.main.datasource.local.style

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Style(
    val index: Int,
    val name: String,
    val imageUri: Uri,
    val imageAssetsPath: String,
    val type: StyleType,
    val premium: Boolean,
    var locked: Boolean = false,
    var favorite: Boolean = false,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; each !! throws if a string or
     * Uri comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(Style::class.java.classLoader)!!,
        parcel.readString()!!,
        StyleType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(name)
        parcel.writeParcelable(imageUri, flags)
        parcel.writeString(imageAssetsPath)
        // The enum travels by name, so valueOf throws for a name that matches no StyleType
        // constant.
        parcel.writeString(type.name)
        // Booleans are written as 1 or 0 and read back as nonzero checks.
        parcel.writeInt(if (premium) 1 else 0)
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeInt(if (favorite) 1 else 0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Style> {
        override fun createFromParcel(parcel: Parcel): Style {
            return Style(parcel)
        }

        override fun newArray(size: Int): Array<Style?> {
            return arrayOfNulls(size)
        }
    }
}

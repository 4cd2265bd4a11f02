/*
 * Navigation directions carrying a ShareInitData: arguments packs it into a new Bundle under the
 * key "initData", and two instances are equal exactly when their initData values are equal, with
 * the hash taken from initData alone.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData
import androidx.navigation.NavDirections as f0_2
import java.io.Serializable

class ShareActionArgs(val initData: ShareInitData) : f0_2 {

    // resource id of the navigation action
    override val actionId: Int = 2131427424

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable; a type with neither makes reading arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ShareInitData::class.java)) {
            result.putParcelable("initData", this.initData as android.os.Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareInitData::class.java)) {
            result.putSerializable("initData", this.initData as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ShareInitData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as ShareActionArgs

        if (initData != other.initData) return false

        return true
    }

    override fun hashCode(): Int {
        return initData.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalShareFragment(initData=$initData)"
    }
}

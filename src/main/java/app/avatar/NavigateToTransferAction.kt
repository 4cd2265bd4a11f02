/*
 * Navigation directions for a fixed action id that carry one AiTransferInitData value under the
 * key initData. Equality and hashing depend only on that value.
 */
package app.avatar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.view.avatar.transfer.AiTransferInitData
import java.io.Serializable

class NavigateToTransferAction(
    val initData: AiTransferInitData
) : NavDirections {
    override val actionId = R.id.action_aiAvatarSelectFragment_to_aiAvatarTransferFragment


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToTransferAction) return false

        if (initData != other.initData) return false

        return true
    }

    /**
     * Builds a fresh Bundle on each read. Runtime class checks decide whether initData is stored
     * as Parcelable or as Serializable, and a type that implements neither throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AiTransferInitData::class.java)) {
                result.putParcelable("initData", this.initData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AiTransferInitData::class.java)) {
                result.putSerializable("initData", this.initData as Serializable)
            } else {
                throw UnsupportedOperationException(AiTransferInitData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Matches equals, which compares only initData, so equal actions share a hash code.
     */
    override fun hashCode(): Int {
        var result = initData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAiAvatarSelectFragmentToAiAvatarTransferFragment(initData=$initData)"
    }
}

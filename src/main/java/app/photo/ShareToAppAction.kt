/*
 * Navigation direction from the share dialog to the share-to-app screen, carrying one
 * ShareToAppInitData. The destination id is fixed, and arguments builds a fresh bundle on every
 * read, storing the data under "initData" as Parcelable or else Serializable.
 */
package app.photo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import com.weldeto.laika.view.transfer.fragments.share.toapp.ShareToAppInitData
import java.io.Serializable

public class ShareToAppAction(
  public val initData: ShareToAppInitData) : NavDirections {
  public override val actionId: Int = R.id.action_shareFragmentDialog_to_shareToAppFragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Parcelable is tried first, so a type that is both goes in as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ShareToAppInitData::class.java)) {
        result.putParcelable("initData", this.initData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShareToAppInitData::class.java)) {
        result.putSerializable("initData", this.initData as Serializable)
      } else {
        throw UnsupportedOperationException(ShareToAppInitData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Two actions are equal exactly when their init data are equal, which matches hashCode below.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ShareToAppAction) return false
    if (initData != other.initData) return false
    return true
  }

  public override fun hashCode(): Int {
    return initData.hashCode()
  }

  public override fun toString(): String {
    return "ActionShareFragmentDialogToShareToAppFragment(initData=$initData)"
  }
}

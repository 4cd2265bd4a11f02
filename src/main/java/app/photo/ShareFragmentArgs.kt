/*
 * Navigation arguments for the share screen, holding one required ShareInitData under the key
 * "initData". toBundle stores it as Parcelable if the class is one, otherwise as Serializable, and
 * fromBundle reads it back from the same key.
 */
package app.photo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData
import java.io.Serializable

data class ShareFragmentArgs(
  val initData: ShareInitData) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, so it answers the same on every call, and Parcelable
    // wins for a class that is both.
    if (Parcelable::class.java.isAssignableFrom(ShareInitData::class.java)) {
      result.putParcelable("initData", this.initData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareInitData::class.java)) {
      result.putSerializable("initData", this.initData as Serializable)
    } else {
      throw UnsupportedOperationException(ShareInitData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShareFragmentArgs {
      // The class loader is set first so the bundle can rebuild a ShareInitData from this app's
      // classes.
      bundle.setClassLoader(ShareFragmentArgs::class.java.getClassLoader())
      val __initData : ShareInitData?
      if (bundle.containsKey("initData")) {
        if (Parcelable::class.java.isAssignableFrom(ShareInitData::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareInitData::class.java)) {
          __initData = bundle.get("initData") as ShareInitData?
        } else {
          throw UnsupportedOperationException(ShareInitData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a null value both throw IllegalArgumentException, so the returned args
        // never hold null data.
        if (__initData == null) {
          throw IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue")
      }
      return ShareFragmentArgs(__initData)
    }
  }
}

/*
 * Carries the share-to-app screen's one argument through a Bundle. toBundle writes it as a
 * Parcelable, and fromBundle reads it back, throwing IllegalArgumentException when the key is
 * missing or holds null.
 */
package sharetoapp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.weldeto.laika.view.transfer.fragments.share.toapp.ShareToAppInitData

/**
 * The share-to-app screen's argument: its ShareToAppInitData, under the key "initData" that ShareToAppAction writes.
 */
data class ShareToAppFragmentArgs(
  val initData: ShareToAppInitData) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("initData", this.initData as Parcelable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShareToAppFragmentArgs {
      // The class loader is set before reading, so the parcelled init data can be unmarshalled
      // into its class.
      bundle.setClassLoader(ShareToAppFragmentArgs::class.java.classLoader)
      require(bundle.containsKey("initData")) {
        "Required argument \"initData\" is missing and does not have an android:defaultValue"
      }
      @Suppress("DEPRECATION")
      val initData = bundle.get("initData") as ShareToAppInitData?
        ?: throw IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.")
      return ShareToAppFragmentArgs(initData)
    }
  }
}

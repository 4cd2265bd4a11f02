package app.photo

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.weldeto.laika.R

/** The apps the share screen offers the image to, and the entry that leaves the choice to the system. */
object ShareManager {

    /** The "other app" entry's package: not a real package, so sharing to it opens the system's chooser. */
    const val OTHER_APP_PACKAGE_NAME = "other"

    /** One share target: its name, its icon, its package, and the intent action and type it takes. */
    data class ShareFormat(
        @StringRes val label: Int,
        @DrawableRes val imageResId: Int,
        val packageName: String,
        val action: String,
        val type: String,
    )

    /** A share target as the screen shows it: [isAppInstalled] tells whether the device has the app. */
    data class FormatShareItem(
        @StringRes val label: Int,
        @DrawableRes val imageResId: Int,
        val packageName: String,
        val action: String,
        val type: String,
        val isAppInstalled: Boolean,
    )

    val shareFormat: List<ShareFormat> = listOf(
        ShareFormat(R.string.share_app_instagram, R.drawable.ic_share_instagram, "com.instagram.android", Intent.ACTION_SEND, "image/*"),
        ShareFormat(R.string.share_app_facebook, R.drawable.ic_share_facebook, "com.facebook.katana", Intent.ACTION_SEND, "image/*"),
        ShareFormat(R.string.share_app_whatsapp, R.drawable.ic_share_whatsapp, "com.whatsapp", Intent.ACTION_SEND, "image/*"),
        ShareFormat(R.string.share_app_telegram, R.drawable.ic_share_telegram, "org.telegram.messenger", Intent.ACTION_SEND, "image/*"),
        ShareFormat(R.string.share_app_twitter, R.drawable.ic_share_twitter, "com.twitter.android", Intent.ACTION_SEND, "image/*"),
        ShareFormat(R.string.share_app_other, R.drawable.ic_share_other, OTHER_APP_PACKAGE_NAME, Intent.ACTION_SEND, "image/*"),
    )
}

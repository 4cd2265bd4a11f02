package app.remote.offers

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/*
 * AppUtils' view and image helpers as the Kotlin code calls them, as extensions.
 */

fun View.showView() = AppUtils.showView(this)

fun View.show() = AppUtils.showView(this)

fun View.hideView() = AppUtils.hideView(this)

fun View.hide() = AppUtils.hideView(this)

fun ImageView.loadPlaceholderImage(url: String?) = AppUtils.loadPlaceholderImage(this, url)

fun ImageView.loadImageWithStrategy(url: String?, placeholder: Drawable? = null, thumbnail: Float = 0f) =
    AppUtils.loadImageWithStrategy(this, url, placeholder, thumbnail)

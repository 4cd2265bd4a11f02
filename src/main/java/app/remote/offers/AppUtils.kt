package app.remote.offers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.service.NavigationDispatcher
import com.bumptech.glide.Glide
import com.weldeto.laika.R

/**
 * The app's small view and image helpers (R8 merged them into one class). Kotlin code also reaches
 * them as extensions (AppViewExtensions.kt).
 */
object AppUtils {

    /** Makes the view visible. */
    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Hides the view and frees its space. */
    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /** Loads a user's avatar from [url], round, with a placeholder while it loads or when there is none. */
    @JvmStatic
    fun loadPlaceholderImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder).circleCrop().into(view)
    }

    /**
     * Loads a post's image from [url], showing [placeholder] meanwhile; a [thumbnail] above 0 shows
     * a version scaled by it first.
     */
    @JvmStatic
    fun loadImageWithStrategy(view: ImageView, url: String?, placeholder: Drawable?, thumbnail: Float) {
        var request = Glide.with(view).load(url).placeholder(placeholder)
        if (thumbnail > 0f) request = request.thumbnail(Glide.with(view).load(url).sizeMultiplier(thumbnail))
        request.into(view)
    }

    /** Sets the view's margins, given in dp. */
    @JvmStatic
    fun setCardMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val context = view.context
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(
                NavigationDispatcher.dp(left, context),
                NavigationDispatcher.dp(top, context),
                NavigationDispatcher.dp(right, context),
                NavigationDispatcher.dp(bottom, context)
            )
            view.layoutParams = params
        }
    }

    /** A running spinner to show in place of an icon while a request runs; sizes in dp. */
    @JvmStatic
    fun createProgressDrawable(context: Context, strokeWidth: Float, centerRadius: Float): CircularProgressDrawable {
        val density = context.resources.displayMetrics.density
        return CircularProgressDrawable(context).apply {
            this.strokeWidth = strokeWidth * density
            this.centerRadius = centerRadius * density
            start()
        }
    }

    /** A running spinner to show in place of an icon while a request runs; sizes in dp. */
    @JvmStatic
    fun createSpinnerDrawable(context: Context, strokeWidth: Float, centerRadius: Float): CircularProgressDrawable =
        createProgressDrawable(context, strokeWidth, centerRadius)
}

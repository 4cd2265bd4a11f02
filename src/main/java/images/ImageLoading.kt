package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [model] (a file, a URI or a URL) into [imageView] with Glide, tied to the view's lifecycle. */
fun loadImageWithStrategy(imageView: ImageView, model: Any?) {
    Glide.with(imageView).load(model).into(imageView)
}

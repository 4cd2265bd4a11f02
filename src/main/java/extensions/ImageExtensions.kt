package extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import imageloading.LoadStrategy

/** Loads [model] (a file, uri or url) into this view with Glide, cached as [strategy] says. */
fun ImageView.loadImageWithStrategy(model: Any?, strategy: LoadStrategy) {
    Glide.with(this).load(model).diskCacheStrategy(strategy.diskCacheStrategy).into(this)
}

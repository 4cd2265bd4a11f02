package imageloading

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** How an image is cached when it is loaded into a view: DEFAULT lets Glide decide. */
enum class LoadStrategy(val diskCacheStrategy: DiskCacheStrategy) {
    DEFAULT(DiskCacheStrategy.AUTOMATIC),
}

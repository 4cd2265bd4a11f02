package customviews

/** Listener that [com.weldeto.laika.view.custom.ZoomImageView] takes for its zoom gestures. */
interface ZoomImageListener

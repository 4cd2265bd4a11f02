package app.misaro

/** Whether the background feature card of the style panel is offered. */
data class BgFeatureInfo(val available: Boolean = false)

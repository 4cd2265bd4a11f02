package util

import androidx.compose.ui.geometry.Offset

/** Straight-line distance between two pointer positions (the swipe checks of app.ui.scroll.GestureLayerUpdater). */
fun distance(a: Offset, b: Offset): Float = (a - b).getDistance()

package inflate

import android.view.LayoutInflater
import android.view.ViewGroup

/** How a screen inflates its view binding: inflater, parent, attach-to-parent. */
typealias InflateBinding<T> = (LayoutInflater, ViewGroup?, Boolean) -> T

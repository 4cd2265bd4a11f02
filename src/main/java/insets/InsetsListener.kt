package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils

/**
 * Keeps a bottom bar clear of the system bars: its padding grows by the bottom inset, and by the side inset
 * on each side. [kind] tells which view set it up (the bottom navigation passes 6); all kinds pad alike.
 */
class InsetsListener(private val view: View, private val kind: Int) : ViewUtils.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding,
    ): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        initialPadding.bottom += bars.bottom
        initialPadding.start += if (rtl) bars.right else bars.left
        initialPadding.end += if (rtl) bars.left else bars.right
        initialPadding.applyToView(view)
        return insets
    }
}

package app.misaro

import androidx.navigation.NavDirections
import java.io.File

/** The editor's navigation directions. */
object MisaRoFragmentDirections {
    /** Leaves the editor for the style library, with [image] (or without a photo). */
    fun actionToEnd(image: File?): NavDirections = AddMoreAction(image)
}

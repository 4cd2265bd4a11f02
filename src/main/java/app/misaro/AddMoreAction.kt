package app.misaro

import android.os.Bundle
import androidx.navigation.NavDirections
import com.weldeto.laika.R
import java.io.File

/** From the editor to the style library, with the photo being edited (or none) so that a style picked there applies to it. */
data class AddMoreAction(val image: File?) : NavDirections {
    override val actionId: Int = R.id.action_misaRoFragment_to_libraryFragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("image", image) }
}

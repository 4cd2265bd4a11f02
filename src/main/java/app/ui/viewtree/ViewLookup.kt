package app.ui.viewtree

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Returns a view's parent as a View (kind 0) or the SavedStateRegistryOwner
 * stored in its tag (other kinds); null when there is none.
 */
class ViewLookup(private val kind: Int) : Function1<View, Any?> {

    companion object {
        val PARENT_FINDER = ViewLookup(kind = 0)
        val SAVED_STATE_OWNER_FINDER = ViewLookup(kind = 1)
    }

    /**
     * Both lookups give null when the value is missing or has another type.
     */
    override operator fun invoke(view: View): Any? = when (kind) {
        // A root view's parent is not a View, so it yields null.
        0 -> view.getParent() as? View
        else -> view.getTag(R.id.view_tree_saved_state_registry_owner)
            as? SavedStateRegistryOwner
    }
}

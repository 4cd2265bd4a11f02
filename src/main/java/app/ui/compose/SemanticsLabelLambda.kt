/*
 * Semantics block that sets the node's content description to label and its role to Role.Image.
 * label is typed Any but must be a String, or the cast throws ClassCastException.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class SemanticsLabelLambda(
    val label: Any
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = label as String
        properties.role = Role.Image
    }
}

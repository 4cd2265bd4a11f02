package app.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.IconRowItems

// Re-invokes IconRowItems with the arguments it was first composed with.
internal fun ComposableInvokeLambda(
    modifier: Modifier,
    widthDp: Int,
    heightDp: Int,
    paddingDp: Int,
    radiusDp: Int,
    spacingDp: Int,
    marginDp: Int
): @Composable () -> Unit = {
    IconRowItems(
        modifier,
        widthDp,
        heightDp,
        paddingDp,
        radiusDp,
        spacingDp,
        marginDp
    )
}

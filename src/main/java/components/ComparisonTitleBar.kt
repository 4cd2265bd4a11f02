/*
 * Private composable that passes its modifier, progress, two indices and two flags unchanged and
 * in the same order to r_2.d, and does nothing else.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.common.internal.r_2

@Composable
private fun comparisonTitleBar(
    modifier: Modifier,
    currentProgress: Float,
    firstIndex: Int,
    secondIndex: Int,
    isOptionsVisible: Boolean,
    isNoInternetMessageSet: Boolean,
) {
    r_2.d(
        modifier,
        currentProgress,
        firstIndex,
        secondIndex,
        isOptionsVisible,
        isNoInternetMessageSet
    )
}

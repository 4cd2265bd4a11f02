/*
 * Suspends while the given sheet state shows the sheet.
 */
package app.avatar

import androidx.compose.material.ModalBottomSheetState as h3_2

suspend fun initialLoadEffect(sheetState: h3_2) {
    sheetState.show()
}

package app.avatar

import app.ui.components.h3_2

/**
 * Suspending, so callers need a coroutine; returns when the sheet call completes.
 */
suspend fun initialLoadEffect(sheetState: h3_2) {
    sheetState.d()
}

/*
 * Suspends while collecting the view model's event flow, handing each event to an
 * ActionEventHandler built from the login check, success callback and activity.
 */
package app.photo

import android.app.Activity
import app.share.ActionEventHandler
import java.io.File

class ShareCollector(
    private val viewModel: ShareViewModel,
    private val loginCheck: () -> Unit,
    private val onSuccess: (File?) -> Unit,
    private val activity: Activity
) {

    suspend fun collect() {
        viewModel.eventFlow.collect(
            ActionEventHandler(
                loginCheck,
                onSuccess,
                activity
            )
        )
    }
}

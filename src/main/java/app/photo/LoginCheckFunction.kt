/*
 * Runs as a plain callback: a logged-in user gets a share event queued, anyone else a login
 * request.
 */
package app.photo

import app.ui.base.MainViewModel

class LoginCheckFunction(private val viewModel: ShareViewModel) : () -> Unit {

    override fun invoke() {
        if (viewModel.shareRepository.isLogin) {
            viewModel.shareEvents.trySend(ShareEvent.ShareEvent)
        } else {
            MainViewModel.requestLogin()
        }
    }
}

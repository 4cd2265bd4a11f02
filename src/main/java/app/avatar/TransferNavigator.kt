/*
 * Given AiTransferInitData, looks up the bound fragment's navigation controller and dispatches a
 * NavigateToTransferAction wrapping that data through NavigationDispatcher.
 */
package app.avatar

import com.weldeto.laika.view.avatar.select.AiAvatarSelectFragment
import com.weldeto.laika.view.avatar.transfer.AiTransferInitData
import app.service.NavigationDispatcher
import app.navigation.NavigationHelper

class TransferNavigator(
    private val fragment: AiAvatarSelectFragment
) : (AiTransferInitData) -> Unit {
    override fun invoke(data: AiTransferInitData) {
        NavigationDispatcher.navigate(
            NavigationHelper.findController(fragment),
            NavigateToTransferAction(data)
        )
    }
}

/*
 * A no-argument callback bound to one MyProfileFragment, with its action fixed by the kind given
 * at construction; ProfileFragmentHandler installs kind 0 as its retry dialog's action.
 */
package app.profile.nav

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.weldeto.laika.view.social.profile.my.MyProfileFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import app.navigation.NavigationHelper

// kind 0 reloads the profile, any other kind navigates up
class ProfileClickHandler: Lambda<Unit>, Function0<Unit> {
    val fragment: MyProfileFragment
    val kind: Int
    constructor(fragment: MyProfileFragment, kind: Int): super(0) {
        this.fragment = fragment
        this.kind = kind
    }

    override fun invoke(): Unit {
        when (this.kind) {
            0 ->
            {
                val self: MyProfileFragment = this.fragment
                val vm: SocialViewModel = self.viewModel
                // The refresh runs on the IO dispatcher inside the view model's scope, off the
                // main thread, and is cancelled when that view model is cleared.
                vm.viewModelScope.launch(Dispatchers.IO) { vm.refreshProfile() }
                return
            }
            else ->
            {
                NavigationHelper.findController(this.fragment).navigateUp()
                return
            }
        }
    }
}

package app.auth

import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.AuthUI.IdpConfig

/**
 * The settings of a FirebaseUI sign-in flow for [authConfig]'s app, filled in by the caller before
 * it builds the flow's parameters from them. The defaults are those FirebaseUI gives the same
 * parameters: no logo, its default theme, the first two flags on and the last off.
 */
class ConfigBuilder(val authConfig: AuthConfig) {
    val providers: MutableList<IdpConfig> = ArrayList()
    var logo: Int = AuthUI.NO_LOGO
    var theme: Int = AuthUI.getDefaultTheme()
    var tosUrl: String? = null
    var privacyUrl: String? = null
    var isSmartLock: Boolean = true
    var allowNewEmail: Boolean = true
    var enableHints: Boolean = false
}

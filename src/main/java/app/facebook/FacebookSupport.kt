package app.facebook

import com.facebook.FacebookSdk
import com.firebase.ui.auth.util.data.ProviderAvailability

/** Whether Facebook sign-in can be used: its login SDK is on the class path and started. */
object FacebookSupport {
    @JvmField
    val available: Boolean = ProviderAvailability.IS_FACEBOOK_AVAILABLE && FacebookSdk.isInitialized()
}

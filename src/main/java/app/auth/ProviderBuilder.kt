package app.auth

import com.firebase.ui.auth.AuthUI.IdpConfig

/**
 * One sign-in provider of FirebaseUI, chosen by [kind] in the order of FirebaseUI's provider
 * builders: 0 email, 1 phone, 2 Google, 3 Facebook.
 */
class ProviderBuilder(private val kind: Int) {

    fun build(): IdpConfig = when (kind) {
        0 -> IdpConfig.EmailBuilder()
        1 -> IdpConfig.PhoneBuilder()
        2 -> IdpConfig.GoogleBuilder()
        3 -> IdpConfig.FacebookBuilder()
        else -> throw IllegalArgumentException("Unknown sign-in provider: $kind")
    }.build()
}

/*
 * Reacts to an event named EVENT_REQUEST_LOGIN by building a FirebaseUI sign-in configuration,
 * turning it into a KickoffActivity intent and launching that intent through the activity's
 * socialResultLauncher. Any other event is ignored. The ConfigBuilder is filled in the apply block
 * with three providers, a logo, a theme and terms and privacy links. The let block then reads
 * those fields back to build FlowParameters, so it depends on every field set before it.
 */
package app.home

import android.content.res.Resources
import com.firebase.ui.auth.AuthUI.IdpConfig
import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.data.model.FlowParameters
import com.firebase.ui.auth.ui.HelperActivityBase
import com.google.firebase.FirebaseApp
import com.weldeto.laika.R
import com.weldeto.laika.view.AppActivity
import app.auth.AuthConfig
import app.auth.ConfigBuilder
import app.auth.ProviderBuilder

class LoginHandler(
    private val activity: AppActivity,
) : (AppEvent) -> Unit {
    override fun invoke(event: AppEvent) {
        // Only an exact match on the event name continues; anything else returns with no side
        // effects.
        if (event.eventName != "EVENT_REQUEST_LOGIN") return

        val providers =
            mutableListOf<
                    IdpConfig
                    >(
                ProviderBuilder(3).build(),
                ProviderBuilder(1).build(),
                ProviderBuilder(0).build(),
            )

        val configBuilder = ConfigBuilder(
            AuthConfig.getInstance(
                FirebaseApp.getInstance(),
            ),
        ).apply {
            isSmartLock = false
            allowNewEmail = false

            // This guard rejects a list whose only entry has the providerId anonymous; with the
            // three providers listed above it does not fire.
            if (
                providers.isNotEmpty() && providers.size == 1 &&
                providers[0].providerId == "anonymous"
            ) {
                throw IllegalStateException(
                    "Sign in as guest cannot be the only sign in method. " +
                            "In this case, sign the user in anonymously your self; no UI is needed.",
                )
            }
            // The builder's own provider list is cleared first, so the loop replaces whatever it
            // held instead of appending to it.
            val providerList: MutableList<IdpConfig> = this.providers
            providerList.clear()
            for (idpConfig in providers) {
                // Duplicates are judged by IdpConfig equality; a second equal config makes require
                // throw IllegalArgumentException naming that provider id.
                require(!providerList.contains(idpConfig)) {
                    "Each provider can only be set once. " + idpConfig.providerId + " was set twice."
                }
                providerList.add(idpConfig)
            }
            logo = R.drawable.ic_launcher_foreground
            // The theme must resolve to a resource of type style; a missing resource raises
            // NotFoundException, which is rethrown as IllegalArgumentException with the same
            // message, so both failures look the same to callers.
            try {
                require(
                    authConfig.context.applicationContext.resources.getResourceTypeName(
                        R.style.Theme_Laika,
                    ) == "style",
                ) {
                    "theme identifier is unknown or not a style definition"
                }
            } catch (e: Resources.NotFoundException) {
                throw IllegalArgumentException(
                    "theme identifier is unknown or not a style definition",
                )
            }
            theme = R.style.Theme_Laika
            tosUrl = "https://docs.example/terms/edit"
            privacyUrl = "https://docs.example/privacy/edit"
            enableHints = true
        }
            .let {
                // Falls back to the provider from ProviderBuilder(0) when the list is empty; after
                // the three additions above, this branch is not taken.
                if (it.providers.isEmpty()) {
                    it.providers.add(ProviderBuilder(0).build())
                }
                // Every FlowParameters argument is positional, so the order must match the
                // constructor; the literal false and null slots ignore the builder's state.
                KickoffActivity.createIntent(
                    it.authConfig.context.applicationContext,
                    FlowParameters(
                        it.authConfig.context.name,
                        it.providers,
                        null,
                        it.theme,
                        it.logo,
                        it.tosUrl,
                        it.privacyUrl,
                        it.isSmartLock,
                        it.allowNewEmail,
                        false,
                        false,
                        it.enableHints,
                        null,
                        null, null,
                    ),
                )
            }.also {
                // The also block passes the finished intent through unchanged, so the launch
                // happens only after the whole intent is built.
                activity
                    .socialResultLauncher
                    .launch(it)
            }
    }
}

package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import java.util.UUID

/**
 * Stands in for Firebase Installations (FirebaseInstallationsRegistrar), whose server can't be reached
 * here; the manifest registers it in the real one's place. Its installation id is local; an auth token,
 * which only the server gives, is refused at once. So Remote Config's fetch fails offline, without a
 * request, and the app keeps the defaults of res/xml/firebase_config.xml.
 */
class OfflineInstallationsRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstallationsApi::class.java)
            .factory { OfflineInstallations() }
            .build()
    )
}

/** The installation: a random id for this process; no token. */
private class OfflineInstallations : FirebaseInstallationsApi {
    private val id = UUID.randomUUID().toString()

    override fun getId(): Task<String> = Tasks.forResult(id)

    override fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> = Tasks.forException(
        FirebaseInstallationsException(
            "Firebase Installations' server can't be reached here",
            FirebaseInstallationsException.Status.UNAVAILABLE
        )
    )

    override fun delete(): Task<Void> = Tasks.forResult(null)

    override fun registerFidListener(listener: FidListener): FidListenerHandle = FidListenerHandle { }
}

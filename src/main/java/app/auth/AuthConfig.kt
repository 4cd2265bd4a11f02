package app.auth

import com.google.firebase.FirebaseApp

/**
 * The sign-in configuration of one Firebase app: the app whose context and name the sign-in
 * intent carries.
 */
class AuthConfig private constructor(val context: FirebaseApp) {

    companion object {
        private val instances = HashMap<String, AuthConfig>()

        /** One configuration per Firebase app. */
        @JvmStatic
        fun getInstance(app: FirebaseApp): AuthConfig = synchronized(instances) {
            instances.getOrPut(app.name) { AuthConfig(app) }
        }
    }
}

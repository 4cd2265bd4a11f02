/*
 * Singleton holding session state; reading getSessionId creates a random UUID string on the first
 * read and returns that same id afterwards, but returns null while CrashShield reports this class
 * as crashing or when generation throws.
 */
package app.common

import android.hardware.SensorManager
import crash.CrashShield
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SessionHelper {

    val instance = SessionHelper
    val helper = SensorTrigger()



    var sessionId: String? = null
    val firstCall = AtomicBoolean(true)
    val active = AtomicBoolean(false)
    var sensorManager: SensorManager? = null
    var listener: SessionListener? = null

    @Volatile
    var initialized = false


    val getSessionId: String?
        get() {
            if (CrashShield.isCrashing(SessionHelper::class.java)) {
                return null
            }

            try {
                if (sessionId == null) {
                    sessionId = UUID.randomUUID().toString()
                }
                return sessionId
            } catch (th: Throwable) {
                // Errors go to CrashShield rather than to the caller.
                CrashShield.handle(SessionHelper::class.java, th)
                return null
            }

        }
}

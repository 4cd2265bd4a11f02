package app.tasks

import com.firebase.ui.auth.AuthUI
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * The continuations of the sign-out's provider tasks; [kind] picks the work. 12: the result of
 * disabling automatic sign-in, where a cancelled request counts as done. 10: once the provider
 * sign-outs are done, signs [target] (the sign-in UI's AuthUI) out of Firebase.
 */
class TaskContinuation<T> @JvmOverloads constructor(
    private val kind: Int,
    private val target: Any? = null,
) : Continuation<T, Any?> {

    override fun then(task: Task<T>): Any? = when (kind) {
        10 -> {
            // Throws the failure of a provider sign-out, if any, before signing out.
            task.result
            (target as AuthUI).auth.signOut()
            null
        }
        else -> {
            val e = task.exception
            if (e is ApiException && e.statusCode == CommonStatusCodes.CANCELED) null else task.result
        }
    }
}

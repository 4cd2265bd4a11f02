package app.photo

import android.content.Context

/** Schedules a worker's advice notifications (each advice worker holds one as its `scheduler`). */
interface AdviceScheduler {
    fun schedule(context: Context)
}

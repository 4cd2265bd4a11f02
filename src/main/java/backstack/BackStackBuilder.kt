/*
 * Builds intents for an activity's parent chain and starts them as one new task: addParentStack
 * appends the ancestors root first, and startActivities, which needs at least one intent, launches
 * them with the first one clearing the existing task.
 */
package backstack

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat as ActivityStarter
import androidx.core.app.NavUtils as k_2

class BackStackBuilder
constructor(val context: Context) : Iterable<Intent> {
    val intents: ArrayList<Intent> = ArrayList()


    fun addParentStack(sourceActivityName: ComponentName?) {
        // Example: with an empty list, C's parent B and B's parent A, B goes in at 0 and then A at
        // 0, giving [A, B]; C itself is not added.
        val insertAt = intents.size
        try {
            var parent = k_2.getParentActivityIntent(context, sourceActivityName!!)

            // each ancestor is placed in front of the ones found before it
            while (parent != null) {
                intents.add(insertAt, parent)
                parent = k_2.getParentActivityIntent(context, parent.component!!)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
            throw IllegalArgumentException(e)

        }

    }

    fun startActivities() {
        if (intents.isEmpty()) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities")
        }

        val intents = intents.toTypedArray()
        intents[0] = Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        // If the batch launch fails, only the last intent is started, in a new task.
        if (ActivityStarter.startActivities(context, intents, null).not()) {
            val topIntent = Intent(intents[intents.size - 1])
            topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(topIntent)
        }
    }

    override fun iterator(): Iterator<Intent> {
        return intents.iterator()
    }

}

package achievements

import android.app.PendingIntent
import android.content.Context
import com.weldeto.laika.R
import intents.pushIntent

/** The achievements advice's target (BaseAdviceWorker type 1): the achievement list. */
object Encoder {
    fun buildIntent(context: Context): PendingIntent = context.pushIntent(R.id.achievementsFragment)
}

/*
 * Acts on a text in one of two ways. With kind 0 it passes the text to NavigationDispatcher.open.
 * With any other kind it copies the text to the system clipboard and labels the clip with the app
 * name.
 */
package premium

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.weldeto.laika.R
import app.service.NavigationDispatcher

class ClipboardLambda(
    private val context: Context,
    private val text: String,
    private val kind: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> NavigationDispatcher.open(this.context, this.text)
            else -> {
                val clipboard = this.context.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText(this.context.getString(R.string.app_name), this.text)
                clipboard.setPrimaryClip(clip)
                // Android 13 (API 33) and newer show their own confirmation after a copy. The
                // toast is therefore only shown on API 32 and below.
                if (Build.VERSION.SDK_INT <= 32) {
                    Toast.makeText(this.context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

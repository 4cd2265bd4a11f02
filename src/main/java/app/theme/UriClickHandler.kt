package app.theme

import android.net.Uri

// Passes the Uri on only when the result is true.
internal class UriClickHandler(
    private val onResult: (Uri) -> Unit,
    private val uri: Uri,
) : (Boolean) -> Unit {
    /**
     * Each true value calls onResult again with the same Uri.
     */
    override fun invoke(booleanValue: Boolean) {
        if (booleanValue) onResult(uri)
    }
}

/*
 * Packs several behaviours into one two-argument function chosen by kind. Kind 0 composes a
 * clickable image that runs a stored callback. Kinds 1 and 2 find the first delimiter at or after
 * an index. Any other kind adds an element to a coroutine context. The delimiters field holds a
 * char array, a string list or the callback depending on kind, so the constructor arguments must
 * match the kind.
 */
package app.aspectratio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.weldeto.laika.R
import kotlin.coroutines.CoroutineContext

class DelimiterSearchFunction private constructor(
    private val kind: Int,
    private val ignoreCase: Boolean,
    private val delimiters: Any,
) : Function2<Any?, Any?, Any?> {

    constructor(delimiters: Any, ignoreCase: Boolean, kind: Int) : this(kind, ignoreCase, delimiters)

    /**
     * Stores the callback as delimiters with kind 0.
     */
    constructor(ignoreCase: Boolean, content: () -> Unit) : this(0, ignoreCase, content)

    private val composableContent: @Composable () -> Unit = { Content() }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // A composable lambda is compiled to a function taking the composer and the changed flags
            @Suppress("UNCHECKED_CAST")
            (composableContent as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            Unit
        }
        // The arguments arrive as (sequence, index) and are swapped for the search, which returns
        // (position, length) or null.
        1 -> findDelimiterRange(p2 as Int, p1 as CharSequence)
        2 -> findDelimiterRange(p2 as Int, p1 as CharSequence)
        else -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
    }

    fun findDelimiterRange(startIndex: Int, sequence: CharSequence): Pair<Int, Int>? {
        if (kind == 1) {
            val chars = delimiters as CharArray
            val index = sequence.indexOfAny(chars, startIndex, ignoreCase)
            return if (index >= 0) Pair(index, 1) else null
        }
        val list = delimiters as List<String>
        // A single case-sensitive delimiter takes the plain indexOf path.
        if (!ignoreCase && list.size == 1) {
            val s1 = list.single()
            val index = sequence.indexOf(s1, startIndex)
            return if (index >= 0) Pair(index, s1.length) else null
        }
        // A negative start is clamped to 0. At each position the first listed delimiter that
        // matches wins: ["ab","a"] on "xab" gives (1,2).
        val start = if (startIndex < 0) 0 else startIndex
        for (i in start..sequence.length) {
            for (s in list) {
                if (sequence.regionMatches(i, s, 0, s.length, ignoreCase)) {
                    return Pair(i, s.length)
                }
            }
        }
        return null
    }

    @Composable
    private fun Content() {
        // The image is drawn only when ignoreCase is true.
        if (ignoreCase) {
            val content = delimiters as () -> Unit
            Image(
                painter = painterResource(R.drawable.ktk_4),
                contentDescription = null,
                modifier = Modifier.clickable { content() }.fillMaxHeight(),
            )
        }
    }
}

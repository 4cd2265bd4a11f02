package app.photo

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** The app's coroutine helpers. */
object LaikaCoroutines {

    /** [transform] of each item, run side by side; the results keep the items' order. */
    suspend fun <T, R> map(items: List<T>, transform: suspend (T) -> R): List<R> = coroutineScope {
        items.map { async { transform(it) } }.awaitAll()
    }
}

/*
 * Suspends while the store's appUtils fetches data for one PageSpec, and returns that result.
 */
package app.prefetch

import app.spec.PageSpec

class PrefetchCoroutine(
    private val store: PageStore,
    private val request: PageSpec,
) {
    suspend fun run(): Any? {
        return store.appUtils.fetchData(request)
    }
}

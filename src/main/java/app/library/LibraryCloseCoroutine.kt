/*
 * Waits 100 milliseconds, then asks the given library fragment to load its native ad.
 */
package app.library

import com.weldeto.laika.view.transfer.fragments.library.LibraryFragment
import kotlinx.coroutines.delay

internal suspend fun LibraryCloseCoroutine(fragment: LibraryFragment) {
            delay(100L)
            fragment.loadNativeAd()
        }

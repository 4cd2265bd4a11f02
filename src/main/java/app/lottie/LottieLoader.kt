/*
 * Loads a Lottie composition through NavigationHelper.loadComposition and asks onRetry, with the
 * attempt count and last error, before each retry. It then writes either the composition or the
 * final error into the object held by compositionState. Each write happens under a lock and only
 * while isComplete is not true.
 */
package app.lottie

import android.content.Context
import androidx.compose.runtime.MutableState
import loader.NavigationHelper

class LottieLoader(
  private val onRetry: suspend (Int, Throwable) -> Boolean,
  private val context: Context,
  private val options: CompositionSpec,
  private val folder: String?,
  private val fallbackFolder: String?,
  private val extension: String,
  private val fileName: String,
  private val compositionState: MutableState<Modifier2>
) {

  suspend fun load() {
    // attempt stays 0 until the first failure, so onRetry is skipped on the first pass, and error
    // is always set whenever onRetry is called.
    var attempt = 0
    var error: Throwable? = null
    // Keeps loading until a composition is set or onRetry declines another attempt.
    while (compositionState.value.isSuccess.value != true && (attempt == 0 || onRetry(attempt, error!!))) {
      try {
        // Blank folders become null and others get a trailing slash, so "anim" becomes "anim/"; an
        // extension "json" becomes ".json".
        val folder = folder?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }
        val fallbackFolder = fallbackFolder?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }
        val extension = extension.let { if (it.isNotBlank() && !it.startsWith(".")) ".$it" else it }
        val composition = NavigationHelper.loadComposition(
            context,
            options,
            folder,
            fallbackFolder,
            extension,
            fileName
        )
        val state = compositionState.value
        synchronized(state) {
          if (state.isComplete.value != true) {
            state.compositionState.value = composition
            state.deferred.c0(composition)
          }
        }
      } catch (throwable: Throwable) {
        error = throwable
        attempt++
      }
    }
    val state = compositionState.value
    if (state.isComplete.value != true) {
      // With no recorded failure there is no error to publish.
      val error = error ?: return
      synchronized(state) {
        if (state.isComplete.value != true) {
          state.errorState.value = error
          state.deferred.n0(error)
        }
      }
    }
  }
}

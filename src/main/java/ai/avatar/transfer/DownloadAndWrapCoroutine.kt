/*
 * Runs DownloadFileCoroutine as an async child of the given scope and waits for it. It logs the
 * result and wraps a non-null File in DownloadResult, returning null when the download returned
 * null.
 */
package ai.avatar.transfer

import android.content.Context
import logging.AppLogger as Logger
import model.config.ModelConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DownloadAndWrapCoroutine(
    private val context: Context,
    private val viewModel: AiTransferViewModel,
) : suspend (CoroutineScope) -> DownloadResult? {
    override suspend fun invoke(scope: CoroutineScope): DownloadResult? {
        val downloader = ModelConfig(context)
        val deferred = scope.async(block = DownloadFileCoroutine(downloader, viewModel))
        val file = deferred.await()
        Logger.d(file.toString())
        return if (file != null) DownloadResult(file) else null
    }
}

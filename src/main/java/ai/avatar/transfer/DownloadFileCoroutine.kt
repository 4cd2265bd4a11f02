/*
 * Downloads the model file for viewModel.initData into a per-model directory under filesDir. If a
 * local copy already exists, a HEAD request compares its size with the server's before any
 * download starts. Every failure path, including network and disk errors, ends in the catch block
 * and yields null instead of throwing.
 */
package ai.avatar.transfer

import logging.AppLogger as Logger
import model.config.ModelConfig
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

/**
 * Saves initData.modelFileLink under filesDir/modelName. Returns the file, or null after any
 * exception.
 */
class DownloadFileCoroutine(
    private val downloader: ModelConfig,
    private val viewModel: AiTransferViewModel,
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        val initData = viewModel.initData
        val fileUrl = initData.modelFileLink
        val id = initData.id.toString()
        try {
            val directory = File(downloader.context.filesDir, downloader.modelName)
            Logger.d("start download file - $fileUrl")
            // Keeps files from different ids apart. With id 7 and a link ending in /model.bin, the
            // name becomes "7_model.bin".
            val fileName = id + "_" + fileUrl.substringAfterLast('/')
            Logger.log()
            val file = File(directory, fileName)
            // Reuse the local copy when its size matches the remote file
            if (file.exists()) {
                val headConnection = URL(fileUrl).openConnection() as HttpURLConnection
                headConnection.requestMethod = "HEAD"
                val contentLength = headConnection.contentLengthLong
                Logger.log()
                // contentLengthLong is -1 when the server sends no length. A length that is
                // missing or different fails this check, so the old file is deleted and downloaded
                // again.
                if (contentLength == file.length()) {
                    Logger.log()
                    return file
                }
                Logger.log()
                file.delete()
            }
            val url = URL(fileUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            Logger.log()
            // The directory is created before the write because FileOutputStream fails when the
            // parent directory is missing.
            if (!directory.exists()) {
                directory.mkdirs()
            }
            Logger.log()
            // Copies 1024 bytes at a time until read returns -1. The nested use blocks close both
            // streams even if the copy throws partway through.
            url.openStream().use { input: InputStream ->
                FileOutputStream(File(directory, fileName)).use { output ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                }
            }
            return File(directory, fileName)
        } catch (e: Exception) {
            Logger.d(e.toString())
            return null
        }
    }
}

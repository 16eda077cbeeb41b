// Stand-in for the S3 Storage plugin (AWS Amplify for Android, com.amplifyframework:aws-storage-s3), which
// isn't served here. The bucket is a folder: the system property "amplify.storage.dir", else
// <java.io.tmpdir>/amplify-storage (outside the app's data, as a cloud copy is). A key is a relative path in
// it. Upload copies the local file under its key, download copies it back to the given file, remove deletes
// it. A download of a missing key or a failed copy is reported through the error callback; removing a missing
// key succeeds, as S3's delete does. The copying runs on a background thread and the callbacks come on the
// main thread.
package com.amplifyframework.storage.s3

import android.os.Handler
import android.os.Looper
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.StoragePlugin
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageRemoveResult
import com.amplifyframework.storage.result.StorageUploadFileResult
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.Executors

class AWSS3StoragePlugin : StoragePlugin<Unit>() {
    override val pluginKey: String = "awsS3StoragePlugin"

    override val escapeHatch: Unit? = null

    override fun uploadFile(
        key: String,
        local: File,
        onSuccess: Consumer<StorageUploadFileResult>,
        onError: Consumer<StorageException>
    ) {
        run(onSuccess, onError) {
            if (!local.isFile) throw StorageException("Local file not found: ${local.path}")
            val stored = fileFor(key)
            stored.parentFile?.mkdirs()
            Files.copy(local.toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING)
            StorageUploadFileResult(key)
        }
    }

    override fun downloadFile(
        key: String,
        local: File,
        onSuccess: Consumer<StorageDownloadFileResult>,
        onError: Consumer<StorageException>
    ) {
        run(onSuccess, onError) {
            val stored = fileFor(key)
            if (!stored.isFile) throw StorageException("The key does not exist: $key")
            local.absoluteFile.parentFile?.mkdirs()
            Files.copy(stored.toPath(), local.toPath(), StandardCopyOption.REPLACE_EXISTING)
            StorageDownloadFileResult(local)
        }
    }

    override fun remove(
        key: String,
        onSuccess: Consumer<StorageRemoveResult>,
        onError: Consumer<StorageException>
    ) {
        run(onSuccess, onError) {
            val stored = fileFor(key)
            if (stored.exists() && !stored.delete()) throw StorageException("Could not remove: $key")
            StorageRemoveResult(key)
        }
    }

    /** The folder's file for [key]; a key that leads out of the folder is refused. */
    private fun fileFor(key: String): File {
        val root = File(
            System.getProperty(DIR_PROPERTY)
                ?: File(System.getProperty("java.io.tmpdir"), "amplify-storage").path
        ).canonicalFile
        // Canonicalising folds "a/../b" into "b". S3 would keep every key string as its own
        // object.
        val file = File(root, key).canonicalFile
        if (key.isEmpty() || !file.path.startsWith(root.path + File.separator)) {
            throw StorageException("Invalid key: $key")
        }
        return file
    }

    private fun <R> run(onSuccess: Consumer<R>, onError: Consumer<StorageException>, work: () -> R) {
        worker.execute {
            val result = try {
                work()
            } catch (e: StorageException) {
                onMainThread { onError.accept(e) }
                return@execute
            } catch (e: Exception) {
                onMainThread { onError.accept(StorageException("Storage operation failed", e)) }
                return@execute
            }
            onMainThread { onSuccess.accept(result) }
        }
    }

    private companion object {
        const val DIR_PROPERTY = "amplify.storage.dir"
        val worker = Executors.newSingleThreadExecutor { Thread(it, "s3-storage").apply { isDaemon = true } }

        fun onMainThread(action: () -> Unit) {
            Handler(Looper.getMainLooper()).post(action)
        }
    }
}

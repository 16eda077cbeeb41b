// Stand-in for Amplify's Storage category types (AWS Amplify for Android, com.amplifyframework:core), which
// aren't served here: StoragePlugin, StorageCategory, StorageException and the operation results, with what
// the app calls.
package com.amplifyframework.storage

import android.content.Context
import com.amplifyframework.AmplifyException
import com.amplifyframework.core.Consumer
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageRemoveResult
import com.amplifyframework.storage.result.StorageUploadFileResult
import java.io.File

open class StorageException(message: String, cause: Throwable? = null) : AmplifyException(message, cause)

abstract class StoragePlugin<E> : Plugin<E>() {
    abstract fun uploadFile(
        key: String,
        local: File,
        onSuccess: Consumer<StorageUploadFileResult>,
        onError: Consumer<StorageException>
    )

    abstract fun downloadFile(
        key: String,
        local: File,
        onSuccess: Consumer<StorageDownloadFileResult>,
        onError: Consumer<StorageException>
    )

    abstract fun remove(
        key: String,
        onSuccess: Consumer<StorageRemoveResult>,
        onError: Consumer<StorageException>
    )
}

class StorageCategory internal constructor() {
    private val plugins = LinkedHashMap<String, StoragePlugin<*>>()
    private var configured = false

    @Synchronized
    internal fun addPlugin(plugin: StoragePlugin<*>) {
        plugins[plugin.pluginKey] = plugin
    }

    @Synchronized
    internal fun configure(context: Context) {
        plugins.values.forEach { it.configure(context) }
        configured = true
    }

    /**
     * Unlike Amplify, whose uploadFile, downloadFile and remove return an operation object that
     * can be cancelled, these stub calls return nothing.
     */
    fun uploadFile(
        key: String,
        local: File,
        onSuccess: Consumer<StorageUploadFileResult>,
        onError: Consumer<StorageException>
    ) {
        plugin(onError)?.uploadFile(key, local, onSuccess, onError)
    }

    fun downloadFile(
        key: String,
        local: File,
        onSuccess: Consumer<StorageDownloadFileResult>,
        onError: Consumer<StorageException>
    ) {
        plugin(onError)?.downloadFile(key, local, onSuccess, onError)
    }

    fun remove(key: String, onSuccess: Consumer<StorageRemoveResult>, onError: Consumer<StorageException>) {
        plugin(onError)?.remove(key, onSuccess, onError)
    }

    private fun plugin(onError: Consumer<StorageException>): StoragePlugin<*>? {
        val plugin = synchronized(this) { if (configured) plugins.values.firstOrNull() else null }
        if (plugin == null) onError.accept(StorageException("Storage category is not configured"))
        return plugin
    }
}

// Stand-in for the Amplify entry point (AWS Amplify for Android, com.amplifyframework:core), which isn't
// served here. Plugins are added, then configure hands them the app's context; the Auth and Storage
// categories pass calls to their plugin. Adding a plugin with the same key again replaces it and configure
// may run again (each Robolectric test starts the app anew in the same class loader).
package com.amplifyframework.core

import android.content.Context
import com.amplifyframework.auth.AuthCategory
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.storage.StorageCategory
import com.amplifyframework.storage.StoragePlugin

object Amplify {
    @JvmField
    val Auth = AuthCategory()

    @JvmField
    val Storage = StorageCategory()

    private val others = LinkedHashMap<String, Plugin<*>>()

    @JvmStatic
    @Synchronized
    fun addPlugin(plugin: Plugin<*>) {
        when (plugin) {
            is AuthPlugin<*> -> Auth.addPlugin(plugin)
            is StoragePlugin<*> -> Storage.addPlugin(plugin)
            else -> others[plugin.pluginKey] = plugin
        }
    }

    @JvmStatic
    @Synchronized
    fun configure(context: Context) {
        val appContext = context.applicationContext ?: context
        others.values.forEach { it.configure(appContext) }
        Auth.configure(appContext)
        Storage.configure(appContext)
    }
}

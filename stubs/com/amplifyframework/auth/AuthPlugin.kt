// Stand-in for Amplify's Auth category types (AWS Amplify for Android, com.amplifyframework:core), which
// aren't served here: AuthPlugin, AuthCategory, AuthSession and AuthException, with what the app calls.
package com.amplifyframework.auth

import android.content.Context
import com.amplifyframework.AmplifyException
import com.amplifyframework.core.Consumer
import com.amplifyframework.core.plugin.Plugin

open class AuthException(message: String, cause: Throwable? = null) : AmplifyException(message, cause)

open class AuthSession(val isSignedIn: Boolean)

abstract class AuthPlugin<E> : Plugin<E>() {
    abstract fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>)
}

class AuthCategory internal constructor() {
    private val plugins = LinkedHashMap<String, AuthPlugin<*>>()
    private var configured = false

    @Synchronized
    internal fun addPlugin(plugin: AuthPlugin<*>) {
        plugins[plugin.pluginKey] = plugin
    }

    @Synchronized
    internal fun configure(context: Context) {
        plugins.values.forEach { it.configure(context) }
        configured = true
    }

    /** The added plugin with this key; throws when there is none. */
    @Synchronized
    fun getPlugin(pluginKey: String): AuthPlugin<*> =
        plugins[pluginKey] ?: throw IllegalStateException("No Auth plugin with key $pluginKey")

    fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) {
        val plugin = synchronized(this) { if (configured) plugins.values.firstOrNull() else null }
        if (plugin == null) {
            onError.accept(AuthException("Auth category is not configured"))
            return
        }
        plugin.fetchAuthSession(onSuccess, onError)
    }
}

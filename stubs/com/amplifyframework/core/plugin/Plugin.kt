// Stand-in for Amplify's Plugin base (AWS Amplify for Android, com.amplifyframework:core), which isn't served
// here. A plugin has a key, an optional escape hatch (the client underneath it) and is configured once Amplify
// is configured.
package com.amplifyframework.core.plugin

import android.content.Context

abstract class Plugin<E> {
    abstract val pluginKey: String

    abstract val escapeHatch: E?

    open fun configure(context: Context) {}
}

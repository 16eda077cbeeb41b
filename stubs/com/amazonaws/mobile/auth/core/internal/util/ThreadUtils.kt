// Stand-in for ThreadUtils (AWS SDK for Android, com.amazonaws:aws-android-sdk-auth-core), which isn't served
// here: runs work on the main thread, at once when already there.
package com.amazonaws.mobile.auth.core.internal.util

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }
}

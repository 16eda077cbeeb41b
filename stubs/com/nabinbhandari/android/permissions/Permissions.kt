// Stand-in for the Permissions helper (com.nabinbhandari.android:permissions), which isn't served here. It
// checks the permission for real and answers through the handler at once; it shows no rationale and asks
// for nothing.
package com.nabinbhandari.android.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat

abstract class PermissionHandler {
    abstract fun onGranted()

    open fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
        Log.d("Permissions", "Denied: $deniedPermissions")
    }
}

object Permissions {
    @JvmStatic
    fun check(context: Context, permission: String, rationale: String?, handler: PermissionHandler) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted()
        } else {
            handler.onDenied(context, arrayListOf(permission))
        }
    }
}

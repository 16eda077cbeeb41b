/*
 * Context helpers for the call code: the telecom and power services, the settings object,
 * permission checks by small integer id, the default-dialer check, the list of SIMs and activity
 * launching with a toast on failure. Permission ids go through getPermissionString, so
 * hasPermission throws for any id that it does not map.
 */
package com.kh.callerid.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.telecom.TelecomManager
import android.widget.Toast
import androidx.core.content.ContextCompat

/** Permission ids the call screens pass to hasPermission and getPermissionString. */
const val PERMISSION_CALL_PHONE = 9
const val PERMISSION_READ_PHONE_STATE = 15

val Context.telecomManager: TelecomManager
    get() = getSystemService(Context.TELECOM_SERVICE) as TelecomManager

val Context.powerManager: PowerManager
    get() = getSystemService(Context.POWER_SERVICE) as PowerManager

/**
 * Each access makes a new Config over the same preferences file, so holding on to one instance is
 * not needed to see current values.
 */
val Context.config: Config
    get() = Config(applicationContext)

fun isMarshmallowPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun getPermissionString(id: Int): String = when (id) {
    PERMISSION_CALL_PHONE -> Manifest.permission.CALL_PHONE
    PERMISSION_READ_PHONE_STATE -> Manifest.permission.READ_PHONE_STATE
    else -> throw IllegalArgumentException("Unknown permission id $id")
}

fun Context.hasPermission(permId: Int) =
    ContextCompat.checkSelfPermission(this, getPermissionString(permId)) == PackageManager.PERMISSION_GRANTED

/**
 * Below Marshmallow this is false without asking telecom, since defaultDialerPackage is only
 * available from M.
 */
fun Context.isDefaultDialer() = isMarshmallowPlus() && telecomManager.defaultDialerPackage == packageName

/**
 * The call-capable SIMs in telecom's order. Reading them needs the phone state permission; without
 * it the list is empty.
 */
val Context.availableSIMCardLabels: List<SIMAccount>
    @SuppressLint("MissingPermission")
    get() {
        if (!hasPermission(PERMISSION_READ_PHONE_STATE)) return emptyList()
        return try {
            // The id is the position plus one in the unfiltered handle list, so a handle whose
            // account lookup returns null leaves a gap. With handles A, B and C where B's lookup
            // is null, the ids are 1 and 3.
            telecomManager.callCapablePhoneAccounts.mapIndexedNotNull { index, handle ->
                val account = telecomManager.getPhoneAccount(handle) ?: return@mapIndexedNotNull null
                SIMAccount(index + 1, handle, account.label?.toString() ?: "")
            }
        } catch (e: SecurityException) {
            // The permission can be withdrawn between the check and the read; that
            // SecurityException also yields an empty list.
            emptyList()
        }
    }

/**
 * The SIM list is read again from telecom on every call.
 */
fun Context.areMultipleSIMsAvailable() = availableSIMCardLabels.size > 1

/** Starts the activity, or says so in a toast when nothing can open the intent. */
fun Context.launchActivityIntent(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toast("No app found to open this")
    } catch (e: Exception) {
        // Any other launch failure shows its own message.
        toast(e.localizedMessage ?: e.toString())
    }
}

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, length).show()
}

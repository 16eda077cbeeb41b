package com.kh.callerid.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telecom.Call
import android.telephony.PhoneNumberUtils
import androidx.core.content.ContextCompat
import com.example.callerid.phonedialer.R

/** The call's state, read from its details where the platform keeps it there (API 31+). */
@Suppress("DEPRECATION")
fun Call.getStateCompat(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) details.state else state

fun Call.isOutgoing(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val direction = details.callDirection
        // A known direction is final, even after the call connects. Only DIRECTION_UNKNOWN falls
        // through to the state check.
        if (direction != Call.Details.DIRECTION_UNKNOWN) return direction == Call.Details.DIRECTION_OUTGOING
    }
    // Before API 29, or with direction unknown, only a call still setting up counts as outgoing.
    // An outgoing call that is already active reads as not outgoing.
    val state = getStateCompat()
    return state == Call.STATE_DIALING || state == Call.STATE_CONNECTING || state == Call.STATE_SELECT_PHONE_ACCOUNT
}

/** The other party's number, or "" when the network withholds it. */
fun Call.getCallerNumber(): String = details?.handle?.schemeSpecificPart ?: ""

/** The contact name saved for the call's number, else the name the network sends, else the number. */
fun Context.getCallerName(call: Call): String {
    val number = call.getCallerNumber()
    // Contacts are searched only when there is a number. A withheld number goes straight to the
    // network name.
    if (number.isNotEmpty()) findContactName(number)?.let { return it }
    val networkName = call.details?.callerDisplayName
    return when {
        !networkName.isNullOrEmpty() -> networkName
        number.isNotEmpty() -> number
        else -> getString(R.string.unknown_caller)
    }
}

fun Context.getCallStateText(state: Int): String = when (state) {
    Call.STATE_RINGING -> getString(R.string.is_calling)
    Call.STATE_NEW, Call.STATE_DIALING, Call.STATE_CONNECTING, Call.STATE_SELECT_PHONE_ACCOUNT -> getString(R.string.dialing)
    Call.STATE_HOLDING -> getString(R.string.call_on_hold)
    Call.STATE_DISCONNECTING -> getString(R.string.call_ending)
    Call.STATE_DISCONNECTED -> getString(R.string.call_ended)
    else -> getString(R.string.ongoing_call)
}

private fun Context.findContactName(number: String): String? {
    // Without the contacts permission, the caller name falls back as if no contact matched.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
        return null
    }
    try {
        // Every phone row is read, because PhoneNumberUtils.compare matches numbers written in
        // different forms, which a query on the raw number would miss.
        contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a number are skipped, and the name from the first matching row is
                // returned.
                val contactNumber = cursor.getString(1) ?: continue
                if (PhoneNumberUtils.compare(number, contactNumber)) return cursor.getString(0)
            }
        }
    } catch (e: Exception) {
        // An unreadable contacts provider leaves the call shown by number.
    }
    return null
}

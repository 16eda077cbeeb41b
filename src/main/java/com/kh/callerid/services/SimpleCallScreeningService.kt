package com.kh.callerid.services

import android.content.Context
import android.net.Uri
import android.telecom.Call
import android.telecom.CallScreeningService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.MyContact

class SimpleCallScreeningService : CallScreeningService() {

    lateinit var db: ApplicationDatabase


    override fun onScreenCall(callDetails: Call.Details) {
        // Takes the percent-decoded handle and keeps only the text after "tel:"; a call with no
        // handle is let through.
        val incomingNumber = callDetails.handle?.toString().let { Uri.decode(it) }?.substringAfter("tel:")
        incomingNumber?.let {
            val blockedContacts = getAllData(applicationContext)
            for (contact in blockedContacts) {
                // Matches when the incoming number contains the stored number minus its first
                // character, so a stored "+1555" matches "1555" in any form. A stored number with
                // nothing after its first character matches no call.
                val storedNumber = contact.cNum.orEmpty().drop(1)
                if (storedNumber.isNotEmpty() && incomingNumber.contains(storedNumber)) {
                    // Match of blocked number has found
                    respondToCall(callDetails, true)
                    // One match is enough; later contacts are not checked.
                    return
                }
            }
        }
        // Every call screened gets an answer, so telecom does not wait out its timeout.
        respondToCall(callDetails, false)
    }


    /**
     * A blocked call is refused, rejected, kept out of the call log and shown no notification, all
     * by the same flag.
     */
    private fun respondToCall(callDetails: Call.Details, isBlocked: Boolean) {
        val response = CallResponse.Builder()
            .setDisallowCall(isBlocked)
            .setRejectCall(isBlocked)
            .setSkipCallLog(isBlocked)
            .setSkipNotification(isBlocked)
            .build()

        respondToCall(callDetails, response)
    }

    private fun getAllData(context: Context): ArrayList<MyContact> {
        db = ApplicationDatabase.getDBInstance(context)
        // The cast requires the DAO to hand back an ArrayList; another list type throws.
        return db.contactDao().getAll() as ArrayList<MyContact>
    }


    private lateinit var localBroadcastManager: LocalBroadcastManager

}

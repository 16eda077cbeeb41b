/*
 * Builds the call-log rows shown for one contact. fetchCallLogs first reads the stored MyContact
 * rows through getAllData. If READ_CALL_LOG is granted, it walks the system call log newest first
 * and turns each row into a CallLogModel with formatted date, time, duration and type text. It
 * keeps rows whose name or number matches the requested contact and drops blocked-type calls from
 * numbers found in the stored list. Without the permission it asks for it and returns callLogList
 * as it already stands.
 */
package com.kh.callerid.ui.activities.history

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CallLog
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.MyContact
import com.kh.callerid.models.CallLogModel
import com.kh.callerid.models.ContactModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class LogHistoryViewModel : ViewModel() {


    var callLogList: ArrayList<CallLogModel> = ArrayList()
    lateinit var logList: ArrayList<ContactModel>
    lateinit var db: ApplicationDatabase

    fun fetchCallLogs(context: FragmentActivity, requiredContactTitle: String, requiredContactNum: String): ArrayList<CallLogModel> {

        val blockedContacts: ArrayList<MyContact>
        blockedContacts = getAllData(context)

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val contentResolver = context.contentResolver
            val tempList = java.util.ArrayList<Any?>()

            // Both lists are reset only when permission is granted, so a call without permission
            // returns whatever callLogList held before, which is empty on the first call.
            logList = java.util.ArrayList<ContactModel>()
            callLogList = ArrayList()

            // Newest calls come first: DEFAULT_SORT_ORDER sorts by date, descending.
            val cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DEFAULT_SORT_ORDER)
            var callLogModel: CallLogModel?
            tempList.clear()

            while (cursor!!.moveToNext()) {
                val num = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER))
                val name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME))
                var callerName: String
                // A null or empty cached name becomes "Unknown", so a requested title of "Unknown"
                // matches every unnamed row.
                if (name == null || name == "") {
                    callerName = "Unknown"
                } else {
                    callerName = name
                }
                val type = cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE))
                val dateTime = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DATE))
                val duration = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DURATION))
                var callType = ""



                // Date and time strings both come from the same DATE value in epoch milliseconds
                // and are formatted in the default locale and time zone.
                val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")

                val dateMillis = dateTime.toLong()
                val dateString: String = dateFormat.format(Date(dateMillis))

                val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss")
                val timeMillis = dateTime.toLong()
                val timeString: String = timeFormat.format(Date(timeMillis))


                var callDuration: String? = null

                if (duration != null)
                    // Duration is seconds in the call log; see formatDuration.
                    callDuration = formatDuration(duration)


                // Any type not listed here shows as "NA".
                when (type.toInt()) {
                    CallLog.Calls.INCOMING_TYPE -> callType = "Incoming"
                    CallLog.Calls.OUTGOING_TYPE -> callType = "Outgoing"
                    CallLog.Calls.MISSED_TYPE -> callType = "Missed"
                    CallLog.Calls.VOICEMAIL_TYPE -> callType = "Voicemail"
                    CallLog.Calls.REJECTED_TYPE -> callType = "Rejected"
                    CallLog.Calls.BLOCKED_TYPE -> callType = "Blocked"
                    CallLog.Calls.ANSWERED_EXTERNALLY_TYPE -> callType = "Externally Answered"
                    else -> {
                        callType = "NA"
                    }
                }

                // A row with no number gets a null model, which the filter below skips.
                if (num != null) {
                    callLogModel = CallLogModel(num, callerName, callDuration!!, callType, "", dateString, timeString
                    )
                } else {

                    callLogModel = null
                }


                // Both tests are exact string equality, so the same number written with a
                // different prefix or spacing matches only through the name.
                if (callLogModel != null && (callLogModel.name == requiredContactTitle || callLogModel.phoneNumber == requiredContactNum)) {

                    if (blockedContacts.size > 0) {
                        // A blocked call of any stored number is left out
                        for (blockedContact in blockedContacts) {

                            // Matching is by substring, so a stored "12345" matches a logged
                            // "+112345". The first stored number found inside the row decides. If
                            // none matches, the row is added once the loop reaches the last stored
                            // contact.
                            if (callLogModel.phoneNumber.contains(blockedContact.cNum.toString())) {
                                if (callLogModel.type != "Blocked") callLogList.add(callLogModel)
                                break
                            } else if (blockedContact === blockedContacts.last()) {
                                callLogList.add(callLogModel)
                                break
                            }

                        }
                    } else {

                        callLogList.add(callLogModel)

                    }

                }
            }
            cursor.close()


        } else {
            // The request is fired with code 101 and not waited on, so this call still returns
            // without reading the log.
            ActivityCompat.requestPermissions(
                context,
                arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.WRITE_CONTACTS
                ),
                101
            )
        }


        Log.d("dddddwww", callLogList.size.toString())
        Log.d("dddddwww", requiredContactTitle)

        return callLogList
    }


    /**
     * Input is the DURATION column in seconds: "45" gives "45 sec", "120" gives "2 min" and "125"
     * gives "2 min 5 sec". Non-numeric text makes toInt throw NumberFormatException.
     */
    private fun formatDuration(input: String): String {
        var callDuration: String? = null
        if (input.toInt() < 60) {
            callDuration = input + " sec"
        } else {
            val min: Int = input.toInt() / 60
            val sec: Int = input.toInt() % 60

            if (sec == 0) {
                callDuration = "$min min"
            } else {
                callDuration = "$min min $sec sec"
            }

        }
        return callDuration
    }

    /**
     * Reads every stored contact row through the DAO and keeps the database handle in db.
     */
    fun getAllData(context: Context): ArrayList<MyContact> {
        db = ApplicationDatabase.getDBInstance(context)

        return db.contactDao().getAll() as ArrayList<MyContact>

    }

}

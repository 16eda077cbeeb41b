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

/**
 * Builds the call history for one contact from the system call log, filtered against contacts
 * stored in the app database.
 */
class LogHistoryViewModel : ViewModel() {


    var myCallLogList1: ArrayList<CallLogModel> = ArrayList()
    lateinit var logList: ArrayList<ContactModel>
    lateinit var db: ApplicationDatabase

    /**
     * Returns an empty list when READ_CALL_LOG is not granted; it only asks for permissions, and
     * the result arrives later in the activity.
     */
    fun fetchCallLogs(context: FragmentActivity, requiredContactTitle: String, requiredContactNum: String): ArrayList<CallLogModel> {

        val myContactStorageList: ArrayList<MyContact>
        myContactStorageList = getAllData(context)

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val cur = context.contentResolver
            val tempList = java.util.ArrayList<Any?>()

            logList = java.util.ArrayList<ContactModel>()
            myCallLogList1 = ArrayList()

            // Newest calls come first because of the "date DESC" sort.
            val c = cur.query(CallLog.Calls.CONTENT_URI, null, null, null, "date DESC")
            var callLogModel: CallLogModel?
            tempList.clear()

            while (c!!.moveToNext()) {
                val num = c.getString(c.getColumnIndex(CallLog.Calls.NUMBER))
                val name = c.getString(c.getColumnIndex(CallLog.Calls.CACHED_NAME))
                var name1: String
                // Both null and empty cached names become "Unknown", so a contact title of
                // "Unknown" matches every unnamed call.
                if (name == null || name == "") {
                    name1 = "Unknown"
                } else {
                    name1 = name
                }
                val type = c.getString(c.getColumnIndex(CallLog.Calls.TYPE))
                val dateTime = c.getString(c.getColumnIndex(CallLog.Calls.DATE))
                val duration = c.getString(c.getColumnIndex(CallLog.Calls.DURATION))
                var outpu = ""



                val DateFormatLog: DateFormat = SimpleDateFormat("dd MMM yyyy")

                // CallLog DATE is epoch milliseconds; e.g. 0 formats as "01 Jan 1970" and
                // "00:00:00" in UTC, but the device time zone applies.
                val DateFormatLog1 = dateTime.toLong()
                val dayDateString: String = DateFormatLog.format(Date(DateFormatLog1))

                val TimeFormatLog: DateFormat = SimpleDateFormat("HH:mm:ss")
                val TimeFormatLog1 = dateTime.toLong()
                val dayDateString1: String = TimeFormatLog.format(Date(TimeFormatLog1))


                var callDuration: String? = null

                if (duration != null)
                    // Duration is seconds in the call log; see DurationFormat.
                    callDuration = DurationFormat(duration)


                // The numbers follow the CallLog.Calls type constants; any other value shows as
                // "NA".
                when (type.toInt()) {
                    1 -> outpu = "Incoming"
                    2 -> outpu = "Outgoing"
                    3 -> outpu = "Missed"
                    4 -> outpu = "Voicemail"
                    5 -> outpu = "Rejected"
                    6 -> outpu = "Blocked"
                    7 -> outpu = "Externally Answered"
                    else -> {
                        outpu = "NA"
                    }
                }

                // Entries without a number are dropped.
                if (num != null) {
                    callLogModel = CallLogModel(num, name1, callDuration!!, outpu, "", dayDateString, dayDateString1
                    )
                } else {

                    callLogModel = null
                }


                // A row is kept if either the name or the number matches, so rows with the same
                // name but another number also appear.
                if (callLogModel != null && (callLogModel.name == requiredContactTitle || callLogModel.phoneNumber == requiredContactNum)) {

                    if (myContactStorageList.size > 0) {
                        // A blocked call of any stored number is left out
                        for (contacts in myContactStorageList) {

                            // Substring match: a stored number contained in the call number, such
                            // as one without a country prefix, still counts.
                            if (callLogModel.phoneNumber.contains(contacts.cNum.toString())) {
                                if (callLogModel.type != "Blocked") myCallLogList1.add(callLogModel)
                                break
                            } else if (contacts === myContactStorageList.last()) {
                                myCallLogList1.add(callLogModel)
                                break
                            }

                        }
                    } else {

                        myCallLogList1.add(callLogModel)

                    }

                }
            }
            c.close()


        } else {
            // Request code 101 is what the activity's permission result callback receives.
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


        Log.d("dddddwww", myCallLogList1.size.toString())
        Log.d("dddddwww", requiredContactTitle.toString())

        return myCallLogList1
    }


    /**
     * Formats seconds, e.g. "45" gives "45 sec", "120" gives "2 min", "125" gives "2 min 5 sec".
     * Non-numeric input throws NumberFormatException.
     */
    private fun DurationFormat(input: String): String {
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

    fun getAllData(context: Context): ArrayList<MyContact> {
        db = ApplicationDatabase.getDBInstance(context)

        val logList1: List<MyContact> = db.contactDao().getAll()

        // Cast assumes the DAO returns an ArrayList; another List type throws ClassCastException.
        return logList1 as ArrayList<MyContact>

    }

}

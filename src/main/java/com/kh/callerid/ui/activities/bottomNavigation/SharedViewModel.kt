/*
 * Loads the device's contacts and call history into lists held in the companion object, so every
 * instance and any screen reading those fields sees the same data. fetchContacts reads contacts on
 * an IO coroutine, then changes changeValue on the UI thread so observers know to re-read
 * myContactList. fetchCallLogs runs on the calling thread: it first loads stored MyContact rows
 * through getAllData, then walks the call log newest first, formats each entry and leaves out
 * blocked calls from stored numbers. When their read permission is granted, both fetch methods
 * replace their list with a new empty one before filling it. When it is missing, both request the
 * same three permissions with request code 101 instead.
 */
package com.kh.callerid.ui.activities.bottomNavigation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.RemoteException
import android.provider.CallLog
import android.provider.ContactsContract
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kh.callerid.app.CallerApp
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.MyContact
import com.kh.callerid.models.CallLogModel
import com.kh.callerid.models.ContactModel
import com.kh.callerid.util.PrefUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedViewModel : ViewModel() {
    companion object {
        /**
         * Companion fields are shared by all SharedViewModel instances. This list is replaced on
         * each granted fetchContacts call and filled from a background coroutine, and changeValue
         * is set only after filling ends.
         */
        var myContactList: ArrayList<ContactModel>? = null
        /**
         * Rebuilt on each granted fetchCallLogs call, ordered newest call first.
         */
        var myCallLogList: ArrayList<CallLogModel>? = null
        var currentActivity: FragmentActivity? = null
    }

    /**
     * Holds the contacts cursor of the latest fetchContacts run. The query can throw before this
     * is assigned, so the catch blocks check isInitialized before closing it.
     */
    lateinit var mCursor: Cursor
    /**
     * Assigned by getAllData each time it runs.
     */
    lateinit var db: ApplicationDatabase

    /**
     * Starts at "000". Only the change matters, not the value: updateListValue replaces it to tell
     * observers that myContactList was refreshed.
     */
    var changeValue: MutableLiveData<String> = MutableLiveData<String>().apply { value = "000" }

    /**
     * Reads every contact that has a phone number into myContactList on an IO coroutine, then
     * calls updateListValue on the UI thread.
     */
    fun fetchContacts(context: Context, activity: FragmentActivity) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            myContactList = arrayListOf<ContactModel>()
            val contentResolver = context.contentResolver
            // The client is acquired on the calling thread and released after the try, whether the
            // read succeeded or threw.
            val contentProviderClient =
                contentResolver.acquireContentProviderClient(ContactsContract.Contacts.CONTENT_URI)
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        // Null projection, selection and sort return all columns for every
                        // contact. A missing client or a null result makes !! throw, the generic
                        // catch handles it, and the list stays empty.
                        mCursor = contentProviderClient?.query(
                            ContactsContract.Contacts.CONTENT_URI,
                            null,
                            null,
                            null,
                            null
                        )!!
                        if (mCursor.count > 0) {
                            mCursor.moveToFirst()
                            var phoneCursor: Cursor
                            // The loop stops while the cursor sits on the last row, which the
                            // block after it handles. With 3 rows, rows 0 and 1 are read here and
                            // row 2 there; with 1 row this loop never runs.
                            while (!mCursor.isLast) {
                                mCursor
                                    .getString(
                                        mCursor.getColumnIndexOrThrow(
                                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                                        )
                                    )


                                val id: String =
                                    mCursor.getString(
                                        mCursor.getColumnIndex(
                                            ContactsContract.Contacts._ID
                                        )
                                    )
                                // A null DISPLAY_NAME leaves name null, and it is stored as an
                                // empty string through the elvis below.
                                val name: String? =
                                    if (mCursor
                                            .getString(
                                                mCursor.getColumnIndex(
                                                    ContactsContract.Contacts.DISPLAY_NAME
                                                )
                                            ) != null
                                    ) {
                                        mCursor
                                            .getString(
                                                mCursor.getColumnIndex(
                                                    ContactsContract.Contacts.DISPLAY_NAME
                                                )
                                            )
                                    } else {
                                        null
                                    }
                                // Only contacts flagged with at least one number trigger the
                                // second query into the phone table.
                                if (mCursor
                                        .getInt(
                                            mCursor.getColumnIndex(
                                                ContactsContract.Contacts.HAS_PHONE_NUMBER
                                            )
                                        ) > 0
                                ) {
                                    // Selects phone rows whose CONTACT_ID equals this contact's
                                    // _ID, passed as a bound argument.
                                    phoneCursor = contentResolver.query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                        arrayOf(id),
                                        null
                                    )!!
                                    // Only the first phone row is used, so a contact with several
                                    // numbers adds exactly one entry.
                                    if (phoneCursor.moveToNext()) {
                                        val phoneNumValue =
                                            phoneCursor
                                                .getString(
                                                    phoneCursor.getColumnIndex(
                                                        ContactsContract.CommonDataKinds.Phone.NUMBER
                                                    )
                                                )
                                        myContactList?.add(
                                            ContactModel(
                                                "",
                                                "",
                                                name ?: "",
                                                phoneNumValue,
                                                ""
                                            )
                                        )
                                        Log.d("ddddd", name.toString())
                                    }
                                    phoneCursor.close()
                                }
                                mCursor.moveToNext()
                            }
                            // After the loop the cursor is on the last row, which is read here
                            // with the same steps as inside the loop.
                            if (mCursor.isLast) { //for last entry in cursor
                                val id: String =
                                    mCursor.getString(
                                        mCursor.getColumnIndex(
                                            ContactsContract.Contacts._ID
                                        )
                                    )
                                var name: String = ""
                                if (mCursor
                                        .getString(
                                            mCursor.getColumnIndex(
                                                ContactsContract.Contacts.DISPLAY_NAME
                                            )
                                        ) != null
                                ) {
                                    name = mCursor
                                        .getString(
                                            mCursor.getColumnIndex(
                                                ContactsContract.Contacts.DISPLAY_NAME
                                            )
                                        )
                                }
                                if (mCursor
                                        .getInt(
                                            mCursor.getColumnIndex(
                                                ContactsContract.Contacts.HAS_PHONE_NUMBER
                                            )
                                        ) > 0
                                ) {
                                    phoneCursor = contentResolver.query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                        arrayOf(id),
                                        null
                                    )!!
                                    if (phoneCursor.moveToNext()) {
                                        val phoneNumValue =
                                            phoneCursor
                                                .getString(
                                                    phoneCursor.getColumnIndex(
                                                        ContactsContract.CommonDataKinds.Phone.NUMBER
                                                    )
                                                )
                                        myContactList?.add(
                                            ContactModel(
                                                "",
                                                "",
                                                name,
                                                phoneNumValue,
                                                ""
                                            )
                                        )
                                        Log.d("ddddd", name)
                                    }
                                    phoneCursor.close()
                                }
                            }
                        }
                        // total number of contacts read, stored in preferences
                        var totalContacts =
                            myContactList?.size!!

                        // Stores the number of entries added, which counts contacts with a number,
                        // not all contact rows.
                        PrefUtils.setInt(CallerApp.getContext(), "TOTAL_CONTACTS", totalContacts)
                        mCursor.close()
                    } catch (remoteException: RemoteException) {
                        // Closes the cursor if it was assigned, then the provider client is still
                        // released below.
                        if (::mCursor.isInitialized) mCursor.close()
                        remoteException.printStackTrace()
                    } catch (exception: Exception) {
                        if (::mCursor.isInitialized) mCursor.close()
                        exception.printStackTrace()
                    }
                    contentProviderClient?.release()
                }
                // Runs after withContext returns, so the list is complete or the read has failed.
                // runOnUiThread is needed because LiveData.setValue must be called on the main
                // thread.
                activity.runOnUiThread {
                    updateListValue()
                }
            }
        } else {
            // Results of this request go to the activity; this method does not retry the read
            // itself.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.WRITE_CONTACTS
                ),
                101
            )
        }
    }

    /**
     * Must be called on the main thread, since it uses setValue.
     */
    fun updateListValue(){
        Log.d("ddddd", "update")
        val rand = Random()
        // Sets a random string from "0" to "99". LiveData dispatches each setValue even when the
        // new value equals the old one, so a repeated number still reaches observers.
        changeValue.value = rand.nextInt(100).toString()
    }

    /**
     * Rebuilds myCallLogList from the system call log on the calling thread, skipping blocked
     * calls from numbers stored in the database.
     */
    fun fetchCallLogs(context: FragmentActivity) {
        // Loaded before the permission check, so the database is read even when permission is
        // missing.
        var blockedInDb: ArrayList<MyContact> = getAllData(context)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            myCallLogList = arrayListOf<CallLogModel>()
            // Sorted by DATE descending, so the list starts with the newest call.
            val cursor = context.contentResolver.query(
                CallLog.Calls.CONTENT_URI, null, null, null,
                CallLog.Calls.DATE + " DESC"
            )
            while (cursor!!.moveToNext()) {
                val phNumber =
                    cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER))
                var name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME))
                // A null or empty cached name is shown as "Unknown".
                if (name == null || name == "") {
                    name = "Unknown"
                }


                val callType =
                    cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE))
                val callDate =
                    cursor.getString(cursor.getColumnIndex(CallLog.Calls.DATE))
                // DATE holds the call time in epoch milliseconds, used for both the date and time
                // strings.
                val callDayTime = callDate!!.toLong()

                val callDuration =
                    cursor.getString(cursor.getColumnIndex(CallLog.Calls.DURATION))


                // DURATION is a count of seconds as text, turned into a label by formatDuration.
                val durationText = if (callDuration != null) {
                    formatDuration(callDuration)
                } else {
                    null
                }
                // Both formatters use the device's default locale and time zone.
                val date = SimpleDateFormat("dd MMM yyyy").format(Date(callDayTime))

                val time = SimpleDateFormat("HH:mm:ss").format(Date(callDayTime))


                var dir: String? = null
                // Maps the numeric call type to a label; any type not listed becomes "NA".
                when (callType.toInt()) {
                    CallLog.Calls.OUTGOING_TYPE -> dir = "Outgoing"
                    CallLog.Calls.INCOMING_TYPE -> dir = "Incoming"
                    CallLog.Calls.MISSED_TYPE -> dir = "Missed"
                    CallLog.Calls.VOICEMAIL_TYPE -> dir = "Voicemail"
                    CallLog.Calls.REJECTED_TYPE -> dir = "Rejected"
                    CallLog.Calls.BLOCKED_TYPE -> dir = "Blocked"
                    CallLog.Calls.ANSWERED_EXTERNALLY_TYPE -> dir = "Externally Answered";

                    else -> dir = "NA"
                }


                var singleCallLog: CallLogModel? = null
                // Rows without a number produce no entry.
                if (phNumber != null) {
                    singleCallLog = CallLogModel(
                        phNumber,
                        name,
                        durationText!!,
                        dir,
                        "",
                        date,
                        time
                    )
                }
                if (singleCallLog != null) {
                    if (blockedInDb.size > 0) {
                        var inBlockedDb = false
                        for(blockedContact in blockedInDb) {
                            // Matches by substring, so a stored number "12345" matches a logged
                            // "+9912345". The first match ends the search.
                            if (singleCallLog.phoneNumber.contains(blockedContact.cNum.toString())) {
                                inBlockedDb = true
                                break
                            }
                        }
                        // numbers stored in the database are listed unless the call itself was blocked
                        if (!inBlockedDb || singleCallLog.type != "Blocked") {
                            myCallLogList?.add(singleCallLog)
                        }
                    } else {
                        myCallLogList?.add(singleCallLog)
                    }
                }
            }
            cursor.close()
        } else {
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
    }

    /**
     * Turns a seconds string into a label: "45" gives "45 sec", "120" gives "2 min", "125" gives
     * "2 min 5 sec". Text that is not an integer makes parseInt throw NumberFormatException.
     */
    private fun formatDuration(duration: String): String {
        var finalValue = ""
        if ((Integer.parseInt(duration) < 60)) { //less than 1 minute
            finalValue = "${duration} sec"
        } else {
            val min = (Integer.parseInt(duration)) / 60
            val sec = (Integer.parseInt(duration)) % 60
            finalValue = if (sec == 0) {
                "${min} min"
            } else {
                "${min} min ${sec} sec"
            }
        }
        return finalValue
    }

    /**
     * Stores the database instance in db and returns every stored MyContact row. fetchCallLogs
     * uses these rows to filter blocked calls.
     */
    fun getAllData(context: Context): ArrayList<MyContact> {
        db = ApplicationDatabase.getDBInstance(context)
        return db.contactDao().getAll() as ArrayList<MyContact>
    }
}

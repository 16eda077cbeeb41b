/*
 * Reads the device call log through the platform call log provider and turns each row into a
 * CallLogModel with the number, duration, direction label and formatted date and time. There are
 * two independent readers. getCallLogs uses managedQuery in the provider's default order and
 * labels only outgoing, incoming and missed calls. fetchCallLogs sorts newest first, labels every
 * call type, formats durations through formatDuration and closes its cursor. The ViewModel keeps
 * no state between these calls, so each call returns a freshly built list; text only exposes a
 * fixed string.
 */
package com.kh.callerid.ui.fragments.callLogs

import android.database.Cursor
import android.provider.CallLog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kh.callerid.models.CallLogModel

import java.text.SimpleDateFormat
import java.util.Date

class CallLogViewModel : ViewModel() {

  private val _text = MutableLiveData<String>().apply {
    value = "This is dashboard Fragment"
  }
  val text: LiveData<String> = _text

  /**
   * The number fills both of the first two model fields. Any type other than the three handled
   * ones gives a null label, which the string template stores as the text "null".
   */
  public fun getCallLogs(activity: FragmentActivity): ArrayList<CallLogModel> {
    var list: ArrayList<CallLogModel?> = arrayListOf()
    val strings: ArrayList<String> = arrayListOf()
    strings.clear()
    val cursor = activity.managedQuery(CallLog.Calls.CONTENT_URI, null, null, null, null)
    val numberColumnIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER)
    val typeColumnIndex = cursor.getColumnIndex(CallLog.Calls.TYPE)
    val dateColumnIndex = cursor.getColumnIndex(CallLog.Calls.DATE)
    val durationColumnIndex = cursor.getColumnIndex(CallLog.Calls.DURATION)
    var mobNum: String?
    var callType: String?
    var callDate: Date
    var dateStr: String
    var timeStr: String
    var callDuration: String
    while (cursor.moveToNext()) {
      mobNum = cursor.getString(numberColumnIndex)
      callType = cursor.getString(typeColumnIndex)
      // DATE holds milliseconds since the epoch as text, so it is parsed to Long before being
      // wrapped in a Date.
      callDate = cursor.getString(dateColumnIndex).toLong().let { Date(it) }
      dateStr = SimpleDateFormat("dd-MM-yy").format(callDate)
      timeStr = SimpleDateFormat("HH:mm").format(callDate)
      callDuration = cursor.getString(durationColumnIndex)
      val callTypeName = when (callType?.toInt()) {
        CallLog.Calls.OUTGOING_TYPE -> "OUTGOING"
        CallLog.Calls.INCOMING_TYPE -> "INCOMING"
        CallLog.Calls.MISSED_TYPE -> "MISSED"
        else -> null
      }
      list.add(
        CallLogModel(
          "$mobNum",
          "$mobNum",
          "$callDuration",
          "$callTypeName",
          "",
          dateStr,
          timeStr
        )
      )
      // Each row also gets a readable summary string, but only the model list is returned.
      strings.add(
        "\nPhone Number: $mobNum \nCall Type: $callTypeName \nCall Date: $callDate" + " \nCall duration in sec : $callDuration"
            + "" + "\n"
      )

    }

    for (str in strings) {
    }

    // Only non-null models are ever added, so the cast to the non-null element type holds.
    return list as ArrayList<CallLogModel>
  }

  /**
   * Rows come newest first because of the DATE DESC sort order. A missing cached name becomes
   * "Unknown".
   */
  fun fetchCallLogs(context: FragmentActivity): ArrayList<CallLogModel> {

    var list: ArrayList<CallLogModel> = arrayListOf()

    val cursor: Cursor? = context.contentResolver.query(
      CallLog.Calls.CONTENT_URI,
      null,
      null,
      null,
      CallLog.Calls.DATE + " DESC"
    )
    list.clear()
    while (cursor!!.moveToNext()) {
      val number: String? = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER))
      val name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME)).takeUnless { it.isNullOrEmpty() } ?: "Unknown"
      val status = cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE))
      val dateinput: String = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DATE))
      val duration: String? = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DURATION))

      val date = SimpleDateFormat("dd MMM yyyy").format(Date(dateinput.toLong()))
      val time = SimpleDateFormat("HH:mm:ss").format(Date(dateinput.toLong()))


      // The raw DURATION is a count of seconds, which formatDuration turns into minute and second
      // text.
      val callDuration = if (duration != null) formatDuration(duration) else null

      val dir = when (status.toInt()) {
        CallLog.Calls.INCOMING_TYPE -> "Incoming"
        CallLog.Calls.OUTGOING_TYPE -> "Outgoing"
        CallLog.Calls.MISSED_TYPE -> "Missed"
        CallLog.Calls.VOICEMAIL_TYPE -> "Voicemail"
        CallLog.Calls.REJECTED_TYPE -> "Rejected"
        CallLog.Calls.BLOCKED_TYPE -> "Blocked"
        CallLog.Calls.ANSWERED_EXTERNALLY_TYPE -> "Externally Answered"
        else -> "NA"
      }

      // Rows whose number is null produce no model and are left out of the result.
      var callLogModel: CallLogModel? = null
      if (number != null) {
        callLogModel = CallLogModel(number, name, callDuration!!, dir, "", date, time)
      }
      if (callLogModel != null) {
        list.add(callLogModel)
      }
    }
    cursor.close()
    return list
  }

  /**
   * Values under 60 stay in seconds, and larger ones split into minutes and leftover seconds. For
   * example, "45" gives "45 sec", "120" gives "2 min" and "135" gives "2 min 15 sec".
   */
  private fun formatDuration(duration: String): String {
    return if (duration.toInt() < 60) {
      "$duration sec"
    } else {
      val min = duration.toInt() / 60
      val sec = duration.toInt() % 60

      if (sec == 0) {
        "$min min"
      } else {
        "$min min $sec sec"
      }
    }
  }


}

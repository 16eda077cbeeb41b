/*
 * Shows call-log entries as RecyclerView rows, one row for each CallLogModel in callLogList.
 * onCreateViewHolder inflates a contact_item row and wraps it in a holder that looks up its views
 * once. onBindViewHolder then fills that row by position: the subtitle comes from time and date,
 * and the title and icon come from the entry's type string. The row count always equals the list's
 * current size.
 */
package com.kh.callerid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.example.callerid.phonedialer.R
import com.kh.callerid.interfaces.CallLogClickListener
import com.kh.callerid.models.CallLogModel

class LogHistoryAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val callLogList: ArrayList<CallLogModel>,
    val itemClickListener: CallLogClickListener
) :
    RecyclerView.Adapter<LogHistoryAdapter.LogHistoryViewHolder>() {

    /**
     * Looks up the row's views once when it is inflated, so each bind reuses them; ivContact
     * carries the call-type icon here.
     */
    class LogHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtCName: TextView = itemView.findViewById(R.id.txtName)
        val txtCNum: TextView = itemView.findViewById(R.id.txtNum)
        val ivCallType: ImageView = itemView.findViewById(R.id.ivContact)
        val ivCall: ImageView = itemView.findViewById(R.id.call)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogHistoryViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.contact_item, parent, false)
        return LogHistoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LogHistoryViewHolder, position: Int) {

        // Renders as "<time> | <date>", with both values taken straight from the model.
        holder.txtCNum.text =
            "${callLogList[position].time} | ${callLogList[position].date}"
        // Sends the shared context and the entry at the position captured during this bind to the
        // caller's listener.
        holder.ivCall.setOnClickListener {
            itemClickListener.onItemClickListener(context, callLogList[position])
        }
        holder.ivCall.visibility = View.GONE
        // Matches exact, case-sensitive strings; "Rejected" is shown as "Hanged up", and Voicemail
        // and Rejected reuse the outgoing icon.
        when (callLogList[position].type) {
            "Missed" -> {
                holder.ivCallType.setImageResource(R.drawable.ic_miscall)
                holder.txtCName.text = "Missed"
            }
            "Outgoing" -> {
                holder.ivCallType.setImageResource(R.drawable.ic_outgoing)
                holder.txtCName.text = "Outgoing"
            }

            "Incoming" -> {
                holder.ivCallType.setImageResource(R.drawable.ic_incoming)
                holder.txtCName.text = "Incoming"
            }
            "Voicemail" -> {
                holder.ivCallType.setImageResource(R.drawable.ic_outgoing)
                holder.txtCName.text = "Voicemail"
            }
            "Blocked" -> {
                holder.ivCallType.setImageResource(R.drawable.ic_block_small)
                holder.txtCName.text = "Blocked"
            }
            "Rejected" -> {
                holder.ivCallType.setImageResource(R.drawable.ic_outgoing)
                holder.txtCName.text = "Hanged up"
            }
            else -> {
                holder.ivCallType.setImageResource(R.drawable.ic_miscall)
                holder.txtCName.text = "Missed"
            }
        }

    }

    override fun getItemCount(): Int {
        return callLogList.size
    }

}

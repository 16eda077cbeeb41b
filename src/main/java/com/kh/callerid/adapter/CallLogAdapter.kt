/*
 * Shows call-log entries in a RecyclerView, one row each with name or number, date, time and a
 * call-type icon, plus a drop-down of actions (history, add or edit contact, block, SMS) that
 * opens on tap. At most one row is expanded at a time, tracked by expandedItemIndex and applied on
 * rebind through notifyItemChanged. The search Filter matches against the fullList snapshot and
 * rewrites callLogList in place, so binding and getItemCount follow the filtered list. Blocking
 * opens a dialog that inserts a MyContact through ApplicationDatabase's contactDao.
 */
package com.kh.callerid.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.DialogBlockContactBinding
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.MyContact
import com.kh.callerid.interfaces.CallLogClickListener
import com.kh.callerid.models.CallLogModel
import com.kh.callerid.ui.activities.history.LogHistoryActivity
import java.util.Locale

class CallLogAdapter(
    val context: Context,
    val activity: FragmentActivity,
    val callLogList: ArrayList<CallLogModel>,
    val itemClickListener: CallLogClickListener

) : RecyclerView.Adapter<CallLogAdapter.CallLogViewHolder>(),
    Filterable {
    private var dataSet: ArrayList<CallLogModel>? = null
    private var fullList: ArrayList<CallLogModel>? = null
    /**
     * Reassigned by every database call, so it holds the most recently fetched instance.
     */
    lateinit var db: ApplicationDatabase
    lateinit var blockList: ArrayList<MyContact>
    private var blockDialog: Dialog? = null
    private var viewVisibiltyCheck: Boolean = false
    /**
     * -1 means no row is expanded; any other value is the adapter position whose drop-down is
     * shown.
     */
    private var expandedItemIndex = -1

    class CallLogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtCName: TextView = view.findViewById(R.id.txtName)
        val txtCNum: TextView = view.findViewById(R.id.txtNum)
        val btnCall: ImageView = view.findViewById(R.id.ivCall)
        val mainView: View = view.findViewById(R.id.mainView)
        val callType: ImageView = view.findViewById(R.id.ivCallType)
        val date: TextView = view.findViewById(R.id.tvDate)
        val time: TextView = view.findViewById(R.id.tvTime)
        val dropDown: View = view.findViewById(R.id.dropDownCallLog)
        var expanded = false
        val btnAdd: ImageView = view.findViewById(R.id.addContact)
        val btnEdit: ImageView = view.findViewById(R.id.editContact)
        val btnBlock: ImageView = view.findViewById(R.id.blockContact)
        val btnSms: ImageView = view.findViewById(R.id.sms)
        val btnHistory: ImageView = view.findViewById(R.id.history)
        val ivContact: ImageView = view.findViewById(R.id.ivContact)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogViewHolder {
        // dataSet is the same list object as callLogList, so publishResults clears and refills
        // the list that binding and getItemCount read. fullList is a snapshot taken when the first
        // row view is made, so an empty query brings every entry back.
        dataSet = callLogList
        fullList = fullList ?: ArrayList(callLogList)
        // Reloaded from the database each time a new row view is made, not when rows are rebound.
        blockList = loadBlockList(context)
        return CallLogViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.call_log_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CallLogViewHolder, position: Int) {
        // callLogList is the filtered list after a search, so position indexes the visible rows.
        holder.txtCNum.text = callLogList[position].phoneNumber
        holder.date.text = callLogList[position].date
        holder.time.text = callLogList[position].time



        // Only a name exactly equal to "Unknown" counts as an unsaved caller: the number doubles
        // as the title and the add button replaces edit.
        if (callLogList[position].name == "Unknown") {
            holder.txtCName.text = callLogList[position].phoneNumber
            holder.btnAdd.visibility = View.VISIBLE
            holder.btnEdit.visibility = View.GONE
        } else {
            holder.txtCName.text = callLogList[position].name
            holder.btnAdd.visibility = View.GONE
            holder.btnEdit.visibility = View.VISIBLE
        }


        //for images
        when (callLogList[position].type) {
            "Missed" -> holder.callType.setImageResource(R.drawable.ic_miscall)
            "Rejected" -> holder.callType.setImageResource(R.drawable.ic_outgoing)
            "Outgoing" -> holder.callType.setImageResource(R.drawable.ic_outgoing)
            "Incoming" -> holder.callType.setImageResource(R.drawable.ic_incoming)
            "Voicemail" -> holder.callType.setImageResource(R.drawable.ic_outgoing)
            "Blocked" -> holder.callType.setImageResource(R.drawable.ic_block_small)
            else -> {
                // Any type string other than the listed ones gets the missed-call icon; Rejected
                // and Voicemail share the outgoing icon.
                holder.callType.setImageResource(R.drawable.ic_miscall)
                }
            }

        //setListeners
        //call
        holder.btnCall.setOnClickListener {
            // Hands the whole entry to the listener, which decides how to place the call.
            itemClickListener.onItemClickListener(context, callLogList[position])
        }

        //options list
        holder.mainView.setOnClickListener {
            // Example: row 2 is expanded and row 5 is tapped; row 2 is queued for rebind, the
            // index becomes 5 before that rebind runs, so row 2 binds collapsed and row 5 binds
            // expanded. Tapping row 5 again collapses it.
            if (position == expandedItemIndex) {
                // The rebind runs after the index is reset below, so the row binds as collapsed.
                notifyItemChanged(position)
                expandedItemIndex = -1
                return@setOnClickListener
            } else if (expandedItemIndex != -1) {
                notifyItemChanged(expandedItemIndex)
            }
            expandedItemIndex = position
            notifyItemChanged(position)

        }
        if (position == expandedItemIndex) {
            // Show details for the expanded item
            holder.dropDown.visibility = View.VISIBLE
            holder.itemView.isActivated = true
            // Alpha was set to 0 when collapsed, so the fade-in replays on each expansion.
            holder.dropDown.animate().alpha(1f).setStartDelay(100)
        } else {
            // Hide details for collapsed items
            holder.itemView.isActivated = false
            holder.dropDown.visibility = View.GONE
            // Resetting alpha here is what lets the fade-in on the next expansion start from
            // invisible.
            holder.dropDown.alpha = 0f
        }



        //history
        holder.btnHistory.setOnClickListener {

            holder.dropDown.visibility = View.VISIBLE

            val intent = Intent(context, LogHistoryActivity::class.java)
            // Extras carry the displayed text, so for an "Unknown" caller contactTitle is the
            // phone number.
            intent.putExtra("number", holder.txtCNum.text)
            intent.putExtra("contactTitle", holder.txtCName.text)
            context.startActivity(intent)
       }

        //add contact
        holder.btnAdd.setOnClickListener {

            // Opens the contacts app's new-contact screen with only the number filled in.
            val intent = Intent(ContactsContract.Intents.Insert.ACTION)
            intent.type = ContactsContract.Contacts.CONTENT_TYPE
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, holder.txtCNum.text)
            context.startActivity(intent)
       }

        //edit contact
        holder.btnEdit.setOnClickListener {
            // Insert-or-edit lets the user choose an existing contact or create one, prefilled
            // with the displayed name and number.
            val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
            intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
            intent.putExtra(ContactsContract.Intents.Insert.NAME, holder.txtCName.text)
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, holder.txtCNum.text)
            context.startActivity(intent)
       }


        //blockContact
        holder.btnBlock.setOnClickListener {
            // Uses displayed text, so an unsaved caller is blocked with the number as its name.
            dialogBlockContact(
                activity, holder.txtCName.text.toString(), holder.txtCNum.text.toString()
            )
        }


        //message
        holder.btnSms.setOnClickListener {

            // An sms: URI built from the number opens the messaging app addressed to that number.
            val smsIntent = Intent(
                Intent.ACTION_VIEW, Uri.fromParts(
                    "sms", holder.txtCNum.text.toString(), null
                )
            )
            context.startActivity(smsIntent)

        }



    }

    override fun onViewRecycled(holder: CallLogViewHolder) {
        super.onViewRecycled(holder)

    }

    override fun getItemCount(): Int {
        return callLogList.size
    }

    //popup block contact
    private fun dialogBlockContact(
        activity: FragmentActivity,
        name: String,
        num: String
    ) {
        // A new dialog is built on every tap; the field points at the latest so its buttons
        // dismiss the right one.
        blockDialog = Dialog(context)
        val dialogBinding = DialogBlockContactBinding.inflate(activity.layoutInflater)
        blockDialog!!.setContentView(dialogBinding.root)
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        blockDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        blockDialog!!.setCancelable(true)


        dialogBinding.btnBlock.setOnClickListener {
            // If the insert throws, no toast appears but the dialog still closes.
            addToBlockListDB(context, MyContact(0, name, num))
            blockDialog!!.dismiss()

        }
        dialogBinding.btnCancleBlock.setOnClickListener {
            blockDialog!!.dismiss()
        }

        blockDialog!!.show()
    }

    //searchbar
    private val searchedFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {

            val filteredList: ArrayList<CallLogModel> = ArrayList()

            // An empty query restores every entry from the snapshot without touching fullList's
            // nullability.
            if (constraint.isEmpty()) {
                fullList?.let { filteredList.addAll(it) }

            } else {
                // Trims leading and trailing spaces and control characters; a query of only spaces
                // becomes "" and matches every entry, since every string contains "".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                // Requires fullList to be set, which happens once the first row view is created.
                for (model in fullList!!) {
                    // Case-insensitive substring match on name or number; for example "55" matches
                    // the number "555-1234".
                    if (model.name.lowercase(Locale.getDefault()).contains(filterPattern) ||
                        model.phoneNumber.lowercase(Locale.getDefault()).contains(filterPattern)
                    )
                        filteredList.add(model)
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {

            dataSet?.clear()
            // Refills the shared list in place; expandedItemIndex is not reset, so whichever row
            // lands at that position stays expanded.
            dataSet?.addAll(results.values as ArrayList<CallLogModel>)
            notifyDataSetChanged()

        }
    }

    override fun getFilter(): Filter {
        return searchedFilter
    }

    //add contact to blockList in local database
    fun addToBlockListDB(context: Context, myContact: MyContact) {
        // Obtained per call from getDBInstance rather than cached from construction.
        db = ApplicationDatabase.getDBInstance(context)
        try {
            db.contactDao().insertAll(myContact)
            Toast.makeText(context, "Blocked contact", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {

        }
    }


    fun loadBlockList(context: Context): ArrayList<MyContact> {
        db = ApplicationDatabase.getDBInstance(context)
        return db.contactDao().getAll() as ArrayList<MyContact>
    }


}

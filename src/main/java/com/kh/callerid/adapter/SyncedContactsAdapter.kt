package com.kh.callerid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.example.callerid.phonedialer.R
import com.kh.callerid.interfaces.SaveContactsInterface
import com.kh.callerid.models.ContactModelContacts

/**
 * Lists stored contacts with their name and number, and each row has a save button. The holder
 * caches the three views once per inflated row. onBindViewHolder fills them from dbContactList and
 * wires the button to pass that contact's name and number to saveContactsinterfaceObj. Because
 * dbContactList is a var, the row count follows whichever list it holds at the time.
 */
class SyncedContactsAdapter(var dbContactList: ArrayList<ContactModelContacts>, saveContactsinterfaceObj: SaveContactsInterface) :
    RecyclerView.Adapter<SyncedContactsAdapter.SyncedContacts>(){

    var saveContactsinterfaceObj: SaveContactsInterface? = saveContactsinterfaceObj

    class SyncedContacts(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The casts fail as soon as the holder is built if a view id is missing, so these fields
         * are non-null afterwards unless they are reassigned.
         */
        var name: TextView? = view.findViewById<View>(R.id.contactName) as TextView
        var number: TextView? = view.findViewById<View>(R.id.contactNumber) as TextView
        var saveContact: AppCompatImageView? = view.findViewById<View>(R.id.tv_saveContact) as AppCompatImageView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncedContacts = SyncedContacts(
        LayoutInflater.from(parent.context).inflate(R.layout.synced_contacts_list_holder, parent, false))

    override fun onBindViewHolder(holder: SyncedContacts, position: Int) {
        val contact = dbContactList[position]
        val name = holder.name
        val number = holder.number
        val saveContact = holder.saveContact

        name!!.text = contact.name
        // Selecting the TextView lets a name set to marquee ellipsizing scroll.
        name.isSelected = true
        number!!.text = contact.number

        saveContact!!.setOnClickListener{
            // Reads the list when the button is clicked, using the position from bind time, so it
            // picks up the entry at that index at that moment.
            saveContactsinterfaceObj!!.saveContact(dbContactList[position].name, dbContactList[position].number)
        }
    }

    override fun getItemCount(): Int = dbContactList.size

}

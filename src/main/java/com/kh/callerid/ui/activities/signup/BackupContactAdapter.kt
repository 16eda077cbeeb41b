/*
 * Shows a list of contacts with a name and either a checkbox or, when the contact's number is
 * already in dbContactList, a cloud icon. Checkbox taps and select-all send choices to the
 * SelectContactsInterface listener. selectAll and unselectAll only flip a flag and rebind every
 * row, and onBindViewHolder applies that flag. The SectionIndexer methods support fast scrolling
 * by letter. getSections must run before getPositionForSection, because it builds the position
 * list and translator map that the lookup reads.
 */
package com.kh.callerid.ui.activities.signup

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SectionIndexer
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.callerid.phonedialer.R
import com.kh.callerid.interfaces.SelectContactsInterface
import com.kh.callerid.models.ContactModelContacts
import com.kh.callerid.models.Helpers

import java.util.Locale

class BackupContactAdapter(var contactList: List<ContactModelContacts>,
                           var selectContactsListener: SelectContactsInterface,
                           var dbContactList: ArrayList<ContactModelContacts>)
    : RecyclerView.Adapter<BackupContactAdapter.ContactListHolder>(), SectionIndexer {
    var filteredlist = ArrayList<ContactModelContacts>()
    /**
     * Maps a fixed section index to an index in mSectionPositions. It is filled by getSections.
     */
    private var sectionsTranslator = HashMap<Int, Int>()
    /**
     * Adapter position of the first contact for each distinct first letter, in list order.
     */
    private var mSectionPositions = mutableListOf<Int>()
    private lateinit var syncedNumbers: ArrayList<String>
    private var isSelectedAll : Boolean = false

    fun selectAll(){
        isSelectedAll = true
        notifyDataSetChanged()
    }

    fun unselectAll(){
        isSelectedAll = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactListHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.backup_contact_listholder, parent, false)
        return ContactListHolder(itemView)
    }

    override fun getItemCount() = contactList.size

    override fun onBindViewHolder(holder: ContactListHolder, position: Int) {
        // Rows are never reused, so each row keeps the checkbox and cloud visibility set here. The
        // bind code only ever hides the checkbox and never makes it visible again.
        holder.setIsRecyclable(false)
        // Rebuilt from dbContactList on every bind, so it always matches the current database
        // list.
        syncedNumbers = ArrayList<String>()

        val contact = contactList[position]
        val name = holder.name
        val checkBox = holder.checkBox
        val cloudImage = holder.cloudImage

        name.text = contact.name

        val image = contact.image

        // Contacts already stored in the database show the cloud icon instead of a checkbox
        try {
            // Numbers are compared with spaces stripped, so "555 123" in the database matches
            // "555123" in the list. A stored contact without a number matches no row.
            for (syncedContact in dbContactList) {
                syncedContact.number?.let { syncedNumbers.add(it.replace(" ", "")) }
            }

            for (syncedNumber in syncedNumbers) {
                if (syncedNumber == contact.number?.replace(" ", "")) {
                    cloudImage.visibility = View.VISIBLE
                    checkBox.visibility = View.GONE
                }
            }
        }catch (e :Exception){
            Log.e("Exception", " No data in db $e" )
        }
        // Without select-all, every visible checkbox is unchecked on each bind. This does not
        // notify the listener.
        if (isSelectedAll != true){
            if (checkBox.visibility == View.VISIBLE){
                checkBox.isChecked = false
            }
        }else{
            if (checkBox.visibility == View.VISIBLE){
                // The full-list report runs once per visible, unchecked row bound after selectAll.
                // For example, three such rows report the whole list three times.
                if (checkBox.isChecked != true) {
                    Log.e("list", " Checkbox " + checkBox.isChecked)
                    checkBox.isChecked = true
                    contactList.size.let {
                        for (i in 0 until it) {
                            // Reports each contact in contactList each time this branch runs,
                            // except those already backed up, shown with the cloud icon.
                            if (contactList[i].number?.replace(" ", "") !in syncedNumbers)
                                addSelectedItemsToList(contactList[i].name.toString(), contactList[i].number,contactList[i].image, checkBox.isChecked)
                        }
                    }
                }
            }
        }
        // By the time the click listener runs, the click has already toggled the box, so isChecked
        // is the new state.
        checkBox.setOnClickListener {
            addSelectedItemsToList(name.text.toString(), contact.number, image, checkBox.isChecked)
        }
    }

    /**
     * Contacts with a null number are dropped without a call to the listener.
     */
    fun addSelectedItemsToList(name: String, number: String?, contactimage : String?, isChecked: Boolean) {
        number?.run {
            selectContactsListener.run {
                selectedContacts(name, number,contactimage, isChecked)
            }
        }
    }

    override fun getSections(): Array<out Any?>? {
        val letters = ArrayList<String>(27)
        val sections = ArrayList<String>()

        mSectionPositions = ArrayList()
        for (i in 0 until contactList.size) {
            // A null name gives the letter key "null" through the string template below.
            var firstLetter = contactList[i].name?.get(0)?.toString()?.uppercase(Locale.ROOT)
            if (!letters.contains("$firstLetter")) {
                letters.add("$firstLetter");
                mSectionPositions.add(i)
            }
        }
        // The returned sections are always "#" followed by A–Z, whatever letters the list holds.
        // For names Anna, Ben and Bob, letters is [A, B] and mSectionPositions is [0, 1].
        for (i in mSections.indices) {
            sections.add(mSections[i].toString())
        }
        sectionsTranslator = Helpers.sectionsHelper(letters, sections)

        return sections.toTypedArray()
    }

    private val mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    override fun getPositionForSection(sectionIndex: Int): Int {
        // Throws if getSections has not built a translator entry for this section index.
        return mSectionPositions[sectionsTranslator[sectionIndex]!!]
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    class ContactListHolder(v: View) : RecyclerView.ViewHolder(v) {
        var name: TextView = v.findViewById(R.id.name)
        var image = v.findViewById<ImageView>(R.id.image)
        var cloudImage = v.findViewById<ImageView>(R.id.cloudimage)
        var checkBox = v.findViewById<CheckBox>(R.id.checkbox)
        var progress_bar = v.findViewById<ProgressBar>(R.id.progress_bar)

    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeader: TextView = itemView.findViewById(R.id.tv_header)
    }
}

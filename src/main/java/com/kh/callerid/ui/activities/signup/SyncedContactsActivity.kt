/*
 * Lists contacts loaded from a local database helper, lets the user narrow them by name, and
 * offers any entry for saving to the device address book. onCreate binds the views, fills dblist
 * through getData and passes that list to an adapter. A text watcher on the search field then
 * calls filter after each edit: typed text gets a new adapter over the matching entries, and empty
 * text reloads dblist from the database. saveContact is the SaveContactsInterface callback handed
 * to each adapter as this, and it opens the system insert-contact screen prefilled with a name and
 * number.
 */
package com.kh.callerid.ui.activities.signup

import android.Manifest
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.callerid.phonedialer.R
import com.kh.callerid.adapter.SyncedContactsAdapter
import com.kh.callerid.interfaces.SaveContactsInterface
import com.kh.callerid.models.ContactModelContacts
import com.kh.callerid.util.Progressbar

class SyncedContactsActivity : AppCompatActivity(), SaveContactsInterface {
    var recyclerView: RecyclerView? = null
    var adapter: SyncedContactsAdapter? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    private var progressbar: Progressbar? = null
    /**
     * Holds the loaded contacts, with at most one entry per number. getData clears and refills
     * this same list in place, and setAdapter wraps it directly, so the unfiltered adapter and
     * this field share one list.
     */
    var dblist: ArrayList<ContactModelContacts> = ArrayList()
    lateinit var ed_search_view_synced_contacts: EditText
    lateinit var tv_label_contact_not_found: TextView
    lateinit var progress: ProgressDialog

    /**
     * Walks every row the helper returns and keeps only the first row seen for each number. For
     * example, rows (A, 555), (B, 555) and (C, 777) leave A/555 and C/777. Each row scans the
     * whole list, so load time grows with the square of the row count.
     */
    private fun getData() {
        dblist.clear()
        val helper = DBHelper(this, null)

        val cursor = helper.getAllContacts()

        // An empty or null cursor leaves dblist empty; the cursor and helper are closed after.
        if (cursor != null && cursor.count > 0 && cursor.moveToFirst()) {
            do {
                val name = cursor.getString(cursor.getColumnIndex(DBHelper.NAME_COl))
                val number = cursor.getString(cursor.getColumnIndex(DBHelper.NUMBER_COL))
                // Numbers are compared as exact strings, so one number written with different
                // spacing or a prefix is kept twice.
                val isExists = dblist.any { it.number == number }
                if (!isExists) {
                    dblist.add(ContactModelContacts(name, number, ""))
                }

            } while (cursor.moveToNext())
        }
        cursor?.close()
        helper.close()

        // Logs each kept name at error level under the tag TESTTAG.
        for (contact in dblist) {
            Log.e("TESTTAG", "dbContacts  ${contact.name}${"\n"}")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_synced_contacts)

        // Views must be bound before setAdapter uses recyclerView and before the watcher is
        // attached. getData must run before setAdapter so the first adapter sees loaded rows.
        initViews()
        getData()
        setAdapter(dblist)
        ed_search_view_synced_contacts.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // filter's empty-text branch never changes the not-found label, so clearing the field
            // hides it here instead.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
                if (s != null) {
                    if (s.length == 0) {
                        tv_label_contact_not_found.visibility = View.GONE
                    }
                }
            }
        })
    }


    /**
     * Typed text is matched as a trimmed, case-insensitive substring of each name. For example, "
     * jo " matches "John" and "Major". Contacts with a null name never match. Each call builds a
     * fresh adapter and layout manager rather than updating the existing ones.
     */
    private fun filter(text: String) {

        val filteredContacts = ArrayList<ContactModelContacts>()

        if (text.isNotEmpty()) {
            //looping through existing elements
            for (contact in dblist) {
                if (contact.name?.trim()?.lowercase()
                        ?.contains(text.lowercase().trim()) == true
                ) {
                    filteredContacts.add(contact)
                }
            }

            recyclerView?.layoutManager = LinearLayoutManager(this)
            adapter = SyncedContactsAdapter(filteredContacts, this)
            recyclerView?.adapter = adapter
            // The label appears only when the text is non-empty and nothing matched.
            if (filteredContacts.size > 0) {
                tv_label_contact_not_found.visibility = View.GONE
            } else {
                tv_label_contact_not_found.visibility = View.VISIBLE
            }
        } else {
            // An empty query restores the full list by rereading the database. This happens only
            // while both READ_CONTACTS and WRITE_CONTACTS are granted; otherwise the last filtered
            // list stays on screen.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                filteredContacts.clear()
                getData()
                setAdapter(dblist)
            }
        }
    }

    private fun initViews() {
        recyclerView = findViewById(R.id.rv_created_files)
        ed_search_view_synced_contacts = findViewById(R.id.ed_search_view_synced_contacts)
        tv_label_contact_not_found = findViewById(R.id.tv_label_contact_not_found)
    }

    /**
     * The parameter shadows the field of the same name. The adapter wraps whatever list is passed
     * rather than a copy.
     */
    private fun setAdapter(dblist: ArrayList<ContactModelContacts>) {

        adapter = SyncedContactsAdapter(dblist, this)
        layoutManager = LinearLayoutManager(this)

        recyclerView?.layoutManager = layoutManager

        recyclerView?.adapter = adapter
    }

    private fun setProgressDialog() {
        progressbar = Progressbar(this, "Please Wait")
        progressbar!!.alertDialogShow()
    }

    /**
     * The name and number go into the intent extras as given, including null. The insert screen is
     * started with request code 1.
     */
    override fun saveContact(name: String?, number: String?) {

        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
            .putExtra(ContactsContract.Intents.Insert.PHONE, number)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startActivityForResult(intent, 1)
        } else {
            // Before Android R the insert intent is launched only if an activity resolves it; from
            // R on it is launched unchecked.
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, 1)
            }
        }
    }

    private fun getRawContactId(): Long {
        // Inserts an empty record into the raw contacts table and returns the associated row ID
        val values = ContentValues()
        val rawContactUri = contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, values)
        return ContentUris.parseId(rawContactUri!!)
    }

    private fun insertContactDisplayName(
        addContactsUri: Uri,
        rawContactId: Long,
        displayName: String?
    ) {
        val values = ContentValues()
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
        values.put(
            ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName
                .CONTENT_ITEM_TYPE
        )

        // Put the display name into the values map.
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, displayName)
        contentResolver.insert(addContactsUri, values)
    }

    private fun insertContactPhoneNumber(
        addContactsUri: Uri,
        rawContactId: Long,
        phoneNumber: String?
    ) {
        val values = ContentValues()
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        // Adds the phone's number to the values map
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
        contentResolver.insert(addContactsUri, values)
    }

    /**
     * Runs the default back handling and then calls finish, closing this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}

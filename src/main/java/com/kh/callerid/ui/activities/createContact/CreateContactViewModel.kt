/*
 * Writes contacts into the Android contacts provider and keeps the app's shared contact list in
 * step. addContact inserts a device-local raw contact with a name row, a work phone row and a home
 * email row in one batch. updateContact rewrites those same kinds of rows for an aggregate contact
 * id, and it matches the phone and email by the types that addContact stored. deleteContact finds
 * a raw contact by its display name, removes its rows and then sends a local broadcast.
 * saveContact instead opens the system contact editor with the values filled in.
 */
package com.kh.callerid.ui.activities.createContact

import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.database.Cursor
import android.os.RemoteException
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.kh.callerid.models.ContactModel
import com.kh.callerid.ui.activities.bottomNavigation.SharedViewModel

class CreateContactViewModel : ViewModel() {

    /**
     * deleteContact and addContact each fetch this from the caller's context before using it. Only
     * deleteContact sends a broadcast through it.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager

    lateinit var mCursor: Cursor;
    fun saveContact(
        context: Context,
        name: String,
        email: String,
        number: String
    ) {

        try {
            // Passing CONTENT_URI here has no lasting effect, because setType below clears the
            // intent's data. The intent ends up carrying only the raw contact MIME type and the
            // extras.
            val addContactIntent: Intent = Intent(
                Intent.ACTION_INSERT,
                ContactsContract.Contacts.CONTENT_URI
            )
            addContactIntent.setType(ContactsContract.RawContacts.CONTENT_TYPE)
            addContactIntent.putExtra(
                ContactsContract.Intents.Insert.NAME,
                name
            )
            addContactIntent.putExtra(
                ContactsContract.Intents.Insert.EMAIL, email
            )
            addContactIntent.putExtra(
                ContactsContract
                    .Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK
            )
            addContactIntent.putExtra(
                ContactsContract.Intents.Insert.PHONE,
                number
            )

            addContactIntent.putExtra(
                ContactsContract.Intents.Insert.PHONE_TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK
            )
            // startActivity returns as soon as the editor is launched, so the "saved" toast
            // reflects the launch and not the user's later save. If no app handles the intent, the
            // exception lands in the catch and the failure toast shows instead.
            context.startActivity(addContactIntent)
            Toast.makeText(context, "Contact saved", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Contact failed to save", Toast.LENGTH_SHORT).show()

        }
    }

    fun deleteContact(
        givenName: String,
        givenNum: String,
        givenEmail: String,
        context: Context,
        activity: AppCompatActivity,
    ) {

        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // The lookup returns -1 when no raw contact has that display name. Each selection below
        // then compares an id against -1, so no row is deleted, but the list removal and the
        // broadcast still run.
        val rawContactId = getRawContactIdByName(givenName, context)
        val cr = context.contentResolver
        // Rows are deleted in order: data rows, then the raw contact, then the aggregate contact
        // whose name comes from that raw contact.
        cr.delete(
            ContactsContract.Data.CONTENT_URI, StringBuffer()
                .append(ContactsContract.Data.RAW_CONTACT_ID)
                .append(" = ").append(rawContactId).toString(), null
        )
        cr.delete(
            ContactsContract.RawContacts.CONTENT_URI, StringBuffer()
                .append(ContactsContract.RawContacts._ID)
                .append(" = ").append(rawContactId).toString(), null
        )
        cr.delete(
            ContactsContract.Contacts.CONTENT_URI, StringBuffer()
                .append(ContactsContract.Contacts.NAME_RAW_CONTACT_ID)
                .append(" = ?").toString(), arrayOf(rawContactId.toString())
        )
        // remove contact from array list
        val contact = ContactModel("", "", givenName, givenNum, givenEmail)
        // The model is built with two empty leading fields plus the given name, number and email.
        // Removal therefore depends on ContactModel's equality finding an entry with those values.
        // A null list is skipped.
        SharedViewModel.myContactList?.remove(contact)
        // The broadcast is sent only after the three deletes return, so any receiver that re-reads
        // the provider sees the contact gone.
        localBroadcastManager.sendBroadcast(Intent("ACTION_UPDATE_CONTACTS"))
    }


    /**
     * The name must match DISPLAY_NAME_PRIMARY exactly, and the query sets no sort order. For
     * example, if two raw contacts are named "Ann", whichever the cursor returns first supplies
     * the id, so deleteContact removes only that one and the other keeps its rows.
     */
    private fun getRawContactIdByName(name: String, context: Context): Long {
        var id: Long = -1
        val cr = context.contentResolver
        val projection = arrayOf(ContactsContract.RawContacts._ID)
        val selection = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY + " = ?"
        val cursor = cr.query(
            ContactsContract.RawContacts.CONTENT_URI,
            projection, selection, arrayOf(name), null
        )
        // The cursor is closed on both paths. A null cursor or an empty result leaves id at -1.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            var columnIndex = cursor.getColumnIndex(ContactsContract.RawContacts._ID)
            id = cursor.getLong(columnIndex)
            cursor.close()
            return id
        }
        cursor?.close()
        return id
    }

    fun addContact(
        context: Context,
        activity: AppCompatActivity,
        name: String,
        email: String,
        number: String,
    ) {

        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // Operation order matters here. Each data insert uses
        // withValueBackReference(RAW_CONTACT_ID, 0), which fills in the id returned by operation
        // 0, so the raw contact insert must stay first. Null ACCOUNT_TYPE and ACCOUNT_NAME make
        // the result a local contact with no sync account. The values are not checked, so a blank
        // email still produces an email row with an empty address.
        val ops = ArrayList<ContentProviderOperation>()
        //First, we are creating new Insert to the RawContact
        //It insert row for new Contact in RawContacts table.

        ops.add(
            ContentProviderOperation.newInsert(
                ContactsContract.RawContacts.CONTENT_URI
            ).withValue(
                ContactsContract.RawContacts.ACCOUNT_TYPE, null
            )
                .withValue(
                    ContactsContract.RawContacts.ACCOUNT_NAME, null
                ).build()
        )

        //We’re inserting Name data here in StructuredName.CONTENT_ITEM_TYPE

        ops.add(
            ContentProviderOperation.newInsert(
                ContactsContract.Data.CONTENT_URI
            ).withValueBackReference(
                ContactsContract.Data.RAW_CONTACT_ID, 0
            ).withValue(
                ContactsContract.Data.MIMETYPE,
                StructuredName.CONTENT_ITEM_TYPE
            ).withValue(
                StructuredName.DISPLAY_NAME,
                name
            ).build()
        )

        //We’re inserting Number here.

        ops.add(
            ContentProviderOperation.newInsert(
                ContactsContract.Data.CONTENT_URI
            ).withValueBackReference(
                ContactsContract.Data.RAW_CONTACT_ID, 0
            ).withValue(
                ContactsContract.Data.MIMETYPE,
                Phone.CONTENT_ITEM_TYPE
            ).withValue(
                Phone.NUMBER,
                number
            ).withValue(
                Phone.TYPE,
                Phone.TYPE_WORK
            ).build()
        )

        //inserting Email, of the home type that updateContact looks for
        ops.add(
            ContentProviderOperation.newInsert(
                ContactsContract.Data.CONTENT_URI
            ).withValueBackReference(
                ContactsContract.Data.RAW_CONTACT_ID, 0
            ).withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
            ).withValue(
                ContactsContract.CommonDataKinds.Email.ADDRESS,
                email
            ).withValue(
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.TYPE_HOME
            ).build()
        )

        // Only OperationApplicationException and RemoteException are caught. The first is only
        // printed, with no toast, while the second also shows the failure toast. Any other
        // exception, such as a SecurityException from a missing contacts permission, reaches the
        // caller.
        try {
            // We’re using Batch Operation to perform database operation.
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            Toast.makeText(context, "Contact saved", Toast.LENGTH_SHORT).show()
        } catch (e: OperationApplicationException) {
            e.printStackTrace()
        } catch (e: RemoteException) {
            e.printStackTrace()
            Toast.makeText(context, "Contact failed to save", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * contactId is matched against Data.CONTACT_ID, the aggregate contact id. Rows of every raw
     * contact joined into that contact are therefore updated, not only the rows of one raw
     * contact.
     */
    fun updateContact(
        context: Context,
        name: String,
        number: String,
        email: String,
        contactId: String
    ) {
        // Create a list to hold the batch operations
        val operations = ArrayList<ContentProviderOperation>()
        // Create a new operation to update the contact name
        val nameOp =
            ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(
                    ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
                    arrayOf(contactId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    name
                )
        // Every StructuredName row of the contact gets the new DISPLAY_NAME.
        operations.add(nameOp.build())

        // Create a new operation to update the contact phone number
        val phoneOp =
            ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(
                    ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + "=?",
                    arrayOf(contactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, Phone.TYPE_WORK.toString())
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    number
                )
        // Only phone rows of Phone.TYPE_WORK, the type addContact stores the number under, get the
        // new number. Other phone types keep their old values.
        operations.add(phoneOp.build())

        // Create a new operation to update the contact email
        val emailOp =
            ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(
                    ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=? AND " + ContactsContract.CommonDataKinds.Email.TYPE + "=?",
                    arrayOf(contactId, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_HOME.toString())
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Email.ADDRESS,
                    email
                )
        // Only home-type email rows change, so a contact whose email is stored under another type
        // keeps it. An update that matches no row is not an error, so the batch still succeeds and
        // the "updated" toast shows.
        operations.add(emailOp.build())

        // Apply the batch of operations to update the contact
        try {
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            Toast.makeText(context, "Contact updated", Toast.LENGTH_SHORT).show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Contact failed to update", Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(RemoteException::class, OperationApplicationException::class)
    fun updateContactNew(context: Context, contactId: String, newName: String, newNumber: String, phoneType: String) {

    }

}

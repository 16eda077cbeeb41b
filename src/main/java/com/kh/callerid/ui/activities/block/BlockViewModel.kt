/*
 * Keeps a block list of MyContact rows in ApplicationDatabase and reads or deletes device contacts
 * through the Android contacts provider. Each database method gets the database instance from the
 * passed context and stores it in db before using it. fetchContacts fills the shared
 * MyContactsContentProvider.contactList on an IO coroutine, with one entry for each contact that
 * has a phone number. deleteContact finds a raw contact by display name and removes its data, raw
 * and aggregate rows. hasPermissions is a standalone check that none of the other methods call.
 */
package com.kh.callerid.ui.activities.block

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.RemoteException
import android.provider.ContactsContract
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel

import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.MyContact
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.models.ContactModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlockViewModel : ViewModel() {

    /**
     * Reassigned from ApplicationDatabase.getDBInstance on every database call, so it holds
     * whatever instance the last call returned; every method here assigns it before reading it.
     */
    lateinit var db: ApplicationDatabase
    /**
     * Row cursor for fetchContacts, kept as a field so the catch blocks can test whether it was
     * ever assigned before closing it; a later call replaces it.
     */
    lateinit var mCursor: Cursor
    /**
     * Returns every stored MyContact row by casting the DAO's list to ArrayList.
     */
    fun getAllData(context: Context): ArrayList<MyContact> {
        db = ApplicationDatabase.getDBInstance(context)
        return db.contactDao().getAll() as ArrayList<MyContact>
    }
    /**
     * Returns false at the first permission that is not granted, so the list (granted, denied,
     * granted) stops at the second entry; a null context or an empty list yields true without any
     * check.
     */
    fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission!!) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    fun addToBlockListDB(context: Context, myContact: MyContact) {
        db = ApplicationDatabase.getDBInstance(context)
        try {
            db.contactDao().insertAll(myContact)
            // The toast runs only when insertAll did not throw; any exception from the insert is
            // dropped with no message.
            Toast.makeText(context, "Blocked contact", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    fun removeFromBlockList(context: Context, myContact: MyContact) {
        db = ApplicationDatabase.getDBInstance(context)
        try {
            // Errors from delete are dropped silently, and unlike adding, no toast is shown.
            db.contactDao().delete(myContact)
        } catch (e: Exception) {
        }
    }


    /**
     * Deletes the data rows and the raw contact whose ids equal the raw id found by name, and the
     * aggregate contact named by that raw contact; with no match the id is -1.
     */
    fun deleteContact(givenName: String, context: Context) {
        val rawContactId = getRawContactIdByName(givenName, context)
        context.contentResolver.delete(
            ContactsContract.Data.CONTENT_URI,
            "${ContactsContract.RawContacts.Data.RAW_CONTACT_ID} = $rawContactId",
            null
        )
        context.contentResolver.delete(
            ContactsContract.RawContacts.CONTENT_URI,
            "${ContactsContract.RawContacts._ID} = $rawContactId",
            null
        )
        // The aggregate contact is matched by NAME_RAW_CONTACT_ID, the raw contact that supplies
        // its display name, and the id is passed as a bound argument rather than spliced into the
        // selection text.
        context.contentResolver.delete(
            ContactsContract.Contacts.CONTENT_URI,
            "${ContactsContract.Contacts.NAME_RAW_CONTACT_ID} = ?",
            arrayOf(rawContactId.toString())
        )
    }

    private fun getRawContactIdByName(givenName: String, context: Context): Long {
        // Stays -1 when the query returns no cursor or no rows.
        var rawContactId: Long = -1

        val contentResolver: ContentResolver = context.contentResolver
        val projection = arrayOf(ContactsContract.RawContacts._ID)
        val selection = "${ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY} = ?"
        val cursor = contentResolver.query(
            ContactsContract.RawContacts.CONTENT_URI,
            projection,
            selection,
            arrayOf(givenName),
            null
        )

        if (cursor != null && cursor.count > 0) {
            // When several raw contacts share the display name, only the first row's id is
            // returned.
            cursor.moveToFirst()
            val rawContactIdIndex = cursor.getColumnIndex(ContactsContract.RawContacts._ID)
            rawContactId = cursor.getLong(rawContactIdIndex)
        }
        // Closed on both the match and the no-match paths; the safe call skips a null cursor.
        cursor?.close()

        return rawContactId
    }

    fun fetchContacts(context: Context) {
        val resolver: ContentResolver = context.contentResolver
        val contactsUri = ContactsContract.Contacts.CONTENT_URI
        // The client is acquired on the calling thread and released only at the end of the IO
        // block.
        val provider = resolver.acquireContentProviderClient(contactsUri)
        // The shared list is replaced with an empty one before the coroutine starts, so the method
        // returns at once and readers see the list fill in as rows are read on the IO dispatcher.
        MyContactsContentProvider.contactList = ArrayList()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // A null client or a null query result makes the !! throw, and the general
                    // catch below handles it.
                    mCursor = provider?.query(contactsUri, null, null, null, null)!!
                    if (mCursor.count > 0) {
                        mCursor.moveToFirst()
                        // With 3 rows, the loop handles rows 0 and 1, the last moveToNext lands on
                        // row 2 where isLast ends the loop, and the block below handles row 2;
                        // with 1 row the loop never runs.
                        while (!mCursor.isLast) {
                            val hasPhone =
                                mCursor.getString(mCursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))

                            val id: String =
                                mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID))

                            var displayName: String? = null
                            if (null != mCursor.getString(
                                    mCursor.getColumnIndex(
                                        ContactsContract.Contacts.DISPLAY_NAME
                                    )
                                )
                            ) displayName =
                                mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            // Contacts whose HAS_PHONE_NUMBER is 0 are skipped without a phone
                            // query.
                            if (mCursor.getInt(
                                    mCursor.getColumnIndex(
                                        ContactsContract.Contacts.HAS_PHONE_NUMBER
                                    )
                                ) > 0
                            ) {

                                // Phone rows are matched by the contact _ID read above.
                                val phoneCursor: Cursor = resolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    arrayOf(id),
                                    null
                                )!!
                                // Only the first phone number of each contact is taken
                                if (phoneCursor.moveToNext()) {
                                    val number: String = phoneCursor.getString(
                                        phoneCursor.getColumnIndex(
                                            ContactsContract.CommonDataKinds.Phone.NUMBER
                                        )
                                    )
                                    // A contact with a phone number but no display name gets an
                                    // empty name, as in the other readers.
                                    val info = ContactModel("", "", displayName ?: "", number, "")

                                    MyContactsContentProvider.contactList!!.add(info)
                                }

                                phoneCursor.close()
                            }
                            mCursor.moveToNext()
                        }
                    }
                    // The loop stops before the last row, so it is handled here
                    if (mCursor.isLast) {
                        // With no rows isLast is false, so an empty contacts table skips this
                        // block and leaves the list empty.
                        val id: String =
                            mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID))
                        var displayName: String? = null
                        if (null != mCursor.getString(
                                mCursor.getColumnIndex(
                                    ContactsContract.Contacts.DISPLAY_NAME
                                )
                            )
                        ) displayName =
                            mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        if (mCursor.getInt(
                                mCursor.getColumnIndex(
                                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                                )
                            ) > 0
                        ) {

                            val phoneCursor: Cursor = resolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(id),
                                null
                            )!!
                            if (phoneCursor.moveToNext()) {
                                val number: String = phoneCursor.getString(
                                    phoneCursor.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER
                                    )
                                )
                                // Built the same way as in the loop, with the display name third,
                                // the number fourth and the other fields empty.
                                val info = ContactModel("", "", displayName ?: "", number, "")

                                MyContactsContentProvider.contactList!!.add(info)
                            }

                            phoneCursor.close()
                        }
                    }
                    // This close covers the normal path; the catch blocks close the cursor when an
                    // exception skips this line.
                    mCursor.close()
                } catch (e: RemoteException) {
                    // A failure before mCursor was first assigned leaves no cursor to close.
                    if (::mCursor.isInitialized) mCursor.close()
                    e.printStackTrace()
                } catch (e: Exception) {
                    if (::mCursor.isInitialized) mCursor.close()
                    e.printStackTrace()
                }
                // Reached after success and after either catch, so the client is released in every
                // case the catches handle.
                provider?.release()
            }
        }
    }
}

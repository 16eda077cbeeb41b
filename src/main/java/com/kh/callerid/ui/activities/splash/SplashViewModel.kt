/*
 * Reads the device contacts through the contacts content provider and fills the shared list on
 * MyContactsContentProvider with one ContactModel per contact that has a phone number, holding the
 * display name and the first number found. fetchContacts replaces that list with an empty one on
 * the caller's thread, then scans on an IO coroutine it does not wait for, so the list fills only
 * after the call returns. The main cursor sits in the lateinit field so the catch branches can
 * close it. getContactList runs the same scan on the calling thread and appends to whatever list
 * is already there.
 */
package com.kh.callerid.ui.activities.splash

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.RemoteException
import android.provider.ContactsContract

import androidx.lifecycle.ViewModel

import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.models.ContactModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel : ViewModel() {
    /**
     * Stays uninitialized until the first query in fetchContacts succeeds; after a scan it still
     * refers to the closed cursor.
     */
    lateinit var mCursor: Cursor

    /**
     * True on Android 10 (API level 29) and later.
     */
    fun isQPlus(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    }

    fun fetchContacts(context: Context) {

        val contentResolver = context.contentResolver

        // The client is acquired on the caller's thread and released at the end of the coroutine,
        // after the try/catch, so it is released whether the scan succeeds or fails.
        val provider = contentResolver.acquireContentProviderClient(
            ContactsContract.Contacts.CONTENT_URI
        )
        // The list is replaced before the background work starts, so earlier entries are gone even
        // if the scan then fails, and readers may see a partly filled list.
        MyContactsContentProvider.contactList = ArrayList()

        // The coroutine is not awaited, so fetchContacts returns at once; the provider query and
        // one phone query per contact all run on the IO dispatcher.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {

                try {
                    // The cursor is null if the provider client could not be acquired or the query
                    // returned null. The assertion then throws and goes to the generic catch,
                    // which has no cursor to close when none was ever assigned.
                    mCursor = provider?.query(
                        ContactsContract.Contacts.CONTENT_URI, null, null, null, null
                    )!!

                    // With no rows the scan is skipped and the cursor is only closed.
                    if (mCursor.count > 0) {
                        mCursor.moveToFirst()

                        // The loop handles every row but the last. For example, with 3 rows it
                        // handles rows 0 and 1, and moveToNext then lands on row 2, where isLast
                        // stops it. With a single row the body never runs.
                        while (!mCursor.isLast) {
                            // The value is not kept; if the column is absent,
                            // getColumnIndexOrThrow throws and the scan ends in the generic catch.
                            mCursor.getString(mCursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                            val contactId =
                                mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID))
                            var name: String? = null
                            // The display name may be null; such a contact is added with an empty
                            // name, and the scan goes on.
                            if (mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) != null) {
                                name =
                                    mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            }
                            // Contacts with a HAS_PHONE_NUMBER of 0 are never added to the list.
                            if (mCursor.getInt(mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                                // The contact id is bound as a selection argument; a null result
                                // fails the assertion and ends the whole scan in the generic
                                // catch.
                                val cursorPhone = contentResolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    arrayOf(contactId),
                                    null
                                )!!
                                // Only the first phone row is read, so a contact with several
                                // numbers yields one entry.
                                if (cursorPhone.moveToNext()) {
                                    val phoneNumber =
                                        cursorPhone.getString(
                                            cursorPhone.getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.NUMBER
                                            )
                                        )
                                    // The name falls back to an empty string, and the other three
                                    // text fields are always empty here.
                                    MyContactsContentProvider.contactList?.add(
                                        ContactModel("", "", name ?: "", phoneNumber, "")
                                    ) // here get all the data related to contact with help of contact model
                                }
                                cursorPhone.close()
                            }
                            mCursor.moveToNext() // move to the next row
                        }

                        // the loop stops before the last row, so handle it here
                        if (mCursor.isLast) {
                            // Repeats the loop body for the final row, but without the
                            // getColumnIndexOrThrow check.
                            val contactId =
                                mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts._ID))
                            var name: String? = null
                            if (mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) != null) {
                                name =
                                    mCursor.getString(mCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            }
                            if (mCursor.getInt(mCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                                val cursorPhone = contentResolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    arrayOf(contactId),
                                    null
                                )!!
                                if (cursorPhone.moveToNext()) {
                                    val phoneNumber =
                                        cursorPhone.getString(
                                            cursorPhone.getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.NUMBER
                                            )
                                        )
                                    MyContactsContentProvider.contactList?.add(
                                        ContactModel("", "", name ?: "", phoneNumber, "")
                                    )

                                }
                                cursorPhone.close()
                            }
                        }
                    }
                    // On success the main cursor is closed here. Each catch branch closes it on
                    // failure, when one was assigned.
                    mCursor.close()
                } catch (e: RemoteException) {
                    if (::mCursor.isInitialized) mCursor.close()
                    e.printStackTrace()
                } catch (e: Exception) {
                    if (::mCursor.isInitialized) mCursor.close()
                    e.printStackTrace()
                }
                provider?.release()
            }
        }
    }

    /**
     * Starts before the first row and calls moveToNext, so every row, the last included, is
     * visited once. It does not reset contactList and has no try/catch, so exceptions from the
     * queries or the assertion reach the caller.
     */
    private fun getContactList(context: Context) {

        val cr = context.contentResolver
        val cur = cr.query(
            ContactsContract.Contacts.CONTENT_URI,
            null, null, null, null
        )

        // A null cursor counts as zero rows, so nothing is scanned and only the null-safe close
        // runs.
        if ((if (cur != null) cur.count else 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                val id = cur.getString(
                    cur.getColumnIndex(ContactsContract.Contacts._ID)
                )
                var name: String? = null
                if (cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) != null) {
                    name =
                        cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                }
                if (cur.getInt(
                        cur.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    ) > 0
                ) {
                    // If this query returns null, the assertion throws to the caller before the
                    // main cursor is closed.
                    val pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id), null
                    )!!
                    if (pCur.moveToNext()) {
                        val phoneNo =
                            pCur.getString(
                                pCur.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                        MyContactsContentProvider.contactList?.add(
                            ContactModel("", "", name ?: "", phoneNo, "")
                        ) // here get all the data related to contact with help of contact model
                    }
                    pCur.close()
                }
            }
        }
        cur?.close()
    }
}

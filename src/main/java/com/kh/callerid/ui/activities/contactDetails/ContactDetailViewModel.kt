/*
 * Manages contacts from the device provider and from the app's local database for the contact
 * detail screen. deleteContact removes one raw contact, found by display name, from the contacts
 * provider and from the shared list in SharedViewModel.myContactList. fetchContacts rebuilds that
 * list on a background coroutine. Both send the "ACTION_UPDATE_CONTACTS" local broadcast when they
 * finish. The other methods fetch the database through ApplicationDatabase.getDBInstance on each
 * call, then add, remove or read blocked contacts and favourites, showing a toast when a change
 * succeeds.
 */
package com.kh.callerid.ui.activities.contactDetails

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.RemoteException
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.FavoriteModel
import com.kh.callerid.db.MyContact
import com.kh.callerid.models.ContactModel
import com.kh.callerid.ui.activities.bottomNavigation.SharedViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactDetailViewModel : ViewModel() {
    /**
     * Every database method reassigns db before using it, so it holds whatever getDBInstance
     * returned on the latest call.
     */
    lateinit var db: ApplicationDatabase
    /**
     * Because this is a lateinit property, the catch blocks in fetchContacts can test
     * ::mCursor.isInitialized before closing it.
     */
    lateinit var mCursor: Cursor
    /**
     * deleteContact and fetchContacts both set this at their start. fetchContacts reads it again
     * later, inside its coroutine.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * The deletes run in this order: data rows of the raw contact, then the raw contact itself,
     * then the aggregate contact named by it. Only the first raw contact matching the name is
     * affected, so a second raw contact named "Ann" stays.
     */
    fun deleteContact(
        givenName: String,
        givenNum: String,
        givenEmail: String,
        context: Context,
        activity: AppCompatActivity
    ) {
        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val contentResolver = context.contentResolver
        // The raw contact id found by display name also finds the aggregate contact whose name it
        // gives. When no raw contact matches, the id is -1, so all three deletes match no rows.
        val rawContactId = getRawContactIdByName(givenName, context)

        // rawContactId is a Long, so it is written straight into the selection text instead of
        // being passed as an argument.
        contentResolver.delete(
            ContactsContract.Data.CONTENT_URI,
            "${ContactsContract.Data.RAW_CONTACT_ID} = $rawContactId",
            null
        )
        contentResolver.delete(
            ContactsContract.RawContacts.CONTENT_URI,
            "${ContactsContract.RawContacts._ID} = $rawContactId",
            null
        )
        contentResolver.delete(
            ContactsContract.Contacts.CONTENT_URI,
            "${ContactsContract.Contacts.NAME_RAW_CONTACT_ID} = ?",
            arrayOf(rawContactId.toString())
        )
        // The list entry is removed only if equals counts it as the same as this newly built
        // ContactModel. When myContactList is null, ?. skips the removal.
        SharedViewModel.myContactList?.remove(
            ContactModel(
                "",
                "",
                givenName,
                givenNum,
                givenEmail
            )
        )
        // Receivers registered for this action string are told that the contact list has changed.
        localBroadcastManager.sendBroadcast(Intent("ACTION_UPDATE_CONTACTS"))
    }

    /**
     * Queries raw contacts whose primary display name exactly equals givenName. It returns the _ID
     * of the first row, or -1 when there is no match.
     */
    private fun getRawContactIdByName(givenName: String, context: Context): Long {
        val rawContactId: Long
        val contentResolver = context.contentResolver
        val projection = arrayOf(ContactsContract.RawContacts._ID)
        val selection = "${ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY} = ?"
        val cursor = contentResolver.query(
            ContactsContract.RawContacts.CONTENT_URI,
            projection,
            selection,
            arrayOf(givenName),
            null
        )

        // A null cursor and an empty cursor both lead to -1.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(ContactsContract.RawContacts._ID)
            rawContactId = cursor.getLong(columnIndex)
        } else {
            rawContactId = -1
        }
        // The cursor is closed on both branches before the id is returned.
        cursor?.close()

        return rawContactId
    }
    /**
     * The list is replaced on the calling thread right away. Anyone reading it before the
     * coroutine fills it sees an empty list.
     */
    fun fetchContacts(context: Context, activity: FragmentActivity) {
        SharedViewModel.myContactList = ArrayList()
        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val contentResolver = context.contentResolver
        // The provider client is taken here on the calling thread, queried on the IO dispatcher and
        // released there. If it is null, the !! on the query throws and the catch blocks handle it.
        val contentProviderClient = contentResolver.acquireContentProviderClient(Contacts.CONTENT_URI)
        // launch returns at once. The query, the list building and the broadcast all happen later,
        // off the caller's stack.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // name is declared outside the loop and overwritten for every row, including the
                // last row handled after the loop.
                var name: String? = null
                try {
                    // If the query fails before this assignment completes, mCursor is still
                    // uninitialised, and the catch blocks have no cursor to close.
                    mCursor = contentProviderClient?.query(Contacts.CONTENT_URI, null, null, null, null)!!
                    // With no rows, the code goes straight to closing the cursor, and the
                    // broadcast is still sent afterwards.
                    if (mCursor.count > 0) {
                        mCursor.moveToFirst()
                        // This loop handles every row except the last one. With 3 rows it handles
                        // rows 1 and 2, and the block after the loop handles row 3. With 1 row,
                        // isLast is already true, so the loop body never runs.
                        while (!mCursor.isLast) {
                            // The value read here is discarded. getColumnIndexOrThrow still throws
                            // IllegalArgumentException if the column is missing, which sends
                            // control to the generic catch.
                            mCursor.getString(mCursor.getColumnIndexOrThrow(Contacts.HAS_PHONE_NUMBER))
                            val contactId = mCursor.getString(
                                mCursor.getColumnIndex(Contacts._ID)
                            )
                            // A null display name leaves name null, and the entry is later stored
                            // with an empty string instead.
                            name = if (mCursor.getString(
                                    mCursor.getColumnIndex(
                                        Contacts.DISPLAY_NAME
                                    )
                                ) != null
                            ) {
                                mCursor.getString(mCursor.getColumnIndex(Contacts.DISPLAY_NAME))
                            } else {
                                null
                            }
                            // Only contacts with HAS_PHONE_NUMBER above zero are looked up and
                            // added. Contacts without a phone never enter the list.
                            if (mCursor.getInt(
                                    mCursor.getColumnIndex(
                                        Contacts.HAS_PHONE_NUMBER
                                    )
                                ) > 0
                            ) {
                                // If this query returns null, the !! throws. The Exception catch
                                // then ends processing, so no further rows are read.
                                val pCur: Cursor = contentResolver.query(
                                    Phone.CONTENT_URI,
                                    null,
                                    Phone.CONTACT_ID + " = ?",
                                    arrayOf(contactId),
                                    null
                                )!!
                                // Only the first phone row is used. Further numbers for the same
                                // contact are ignored, and the email field is left empty.
                                if (pCur.moveToNext()) {
                                    val number =
                                        pCur.getString(pCur.getColumnIndex(Phone.NUMBER))
                                    SharedViewModel.myContactList?.add(
                                        ContactModel(
                                            "",
                                            "",
                                            name ?: "",
                                            number,
                                            ""
                                        )
                                    )
                                    Log.d(
                                        "ddddd",
                                        name.toString()
                                    )
                                }
                                pCur.close()
                            }
                            mCursor.moveToNext()
                        }
                        // The loop stops before the last row, so it is read here
                        if (mCursor.isLast) {
                            // The same steps as the loop body are repeated here for the final row.
                            val contactId = mCursor.getString(
                                mCursor.getColumnIndex(Contacts._ID)
                            )
                            name = if (mCursor.getString(
                                    mCursor.getColumnIndex(
                                        Contacts.DISPLAY_NAME
                                    )
                                ) != null
                            ) {
                                mCursor.getString(mCursor.getColumnIndex(Contacts.DISPLAY_NAME))
                            } else {
                                null
                            }
                            if (mCursor.getInt(
                                    mCursor.getColumnIndex(
                                        Contacts.HAS_PHONE_NUMBER
                                    )
                                ) > 0
                            ) {
                                val pCur: Cursor = contentResolver.query(
                                    Phone.CONTENT_URI,
                                    null,
                                    Phone.CONTACT_ID + " = ?",
                                    arrayOf(contactId),
                                    null
                                )!!
                                if (pCur.moveToNext()) {
                                    val number =
                                        pCur.getString(pCur.getColumnIndex(Phone.NUMBER))
                                    SharedViewModel.myContactList?.add(
                                        ContactModel(
                                            "",
                                            "",
                                            name ?: "",
                                            number,
                                            ""
                                        )
                                    )
                                    Log.d(
                                        "ddddd",
                                        name.toString()
                                    )
                                }
                                pCur.close()
                            }
                        }
                    }
                    // This close runs on the success path. The catch blocks close the cursor when
                    // an exception is thrown.
                    mCursor.close()
                } catch (ex: RemoteException) {
                    // A RemoteException from the provider client query lands here. The cursor is
                    // closed only if it had been assigned.
                    if (::mCursor.isInitialized) mCursor.close()
                    ex.printStackTrace()
                } catch (e: Exception) {
                    if (::mCursor.isInitialized) mCursor.close()
                    e.printStackTrace()
                }
                // The client is released after the try/catch, so this runs both after success and
                // after a caught failure.
                contentProviderClient?.release()
            }
            // The broadcast runs on the main thread once the IO block has returned, whether or not
            // the query succeeded.
            activity.runOnUiThread {
                localBroadcastManager.sendBroadcast(Intent("ACTION_UPDATE_CONTACTS"))
            }
        }
    }

    /**
     * The insert runs on the calling thread. Any exception skips the toast and is dropped without
     * any message.
     */
    fun addToBlockListDB(context: Context, myContact: MyContact) {
        db = ApplicationDatabase.getDBInstance(context)
        try {
            db.contactDao().insertAll(myContact)
            Toast.makeText(context, "Blocked contact", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    /**
     * Works like addToBlockListDB, but inserts into the favourites table.
     */
    fun addToFvDB(context: Context, favoriteModel: FavoriteModel) {
        db = ApplicationDatabase.getDBInstance(context)
        try {
            db.favouriteDao().insertAll(favoriteModel)
            Toast.makeText(context, "Added To Favourite", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }

    }
    fun deleteConFvItem(fvContact: FavoriteModel, context: Context) {
        db = ApplicationDatabase.getDBInstance(context)
        try {
            // If cName or cNum is null, the !! throws. The catch drops the exception, so nothing
            // is deleted and no toast is shown.
            db.favouriteDao().delete(fvContact.cName!!,fvContact.cNum!!)
            Toast.makeText(context, "Remove To Favourite", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }

    }
    /**
     * Returns null on any exception. This includes a ClassCastException when getAll does not
     * return an ArrayList.
     */
    fun getFavList(context: Context): ArrayList<FavoriteModel>? {
        db = ApplicationDatabase.getDBInstance(context)
        return try {
            db.favouriteDao().getAll() as ArrayList<FavoriteModel>
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Deletes the row matching this MyContact entity. As with the other writes, a failure skips
     * the toast.
     */
    fun removeFromBlockedLIst(context: Context, myContact: MyContact) {
        db = ApplicationDatabase.getDBInstance(context)
        try {
            db.contactDao().delete(myContact)
            Toast.makeText(context, "Unblocked contact", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    /**
     * There is no try here, so database errors and a failed cast to ArrayList reach the caller.
     */
    fun getBlockedLIst(context: Context): ArrayList<MyContact> {
        db = ApplicationDatabase.getDBInstance(context)
        return db.contactDao().getAll() as ArrayList<MyContact>
    }
}

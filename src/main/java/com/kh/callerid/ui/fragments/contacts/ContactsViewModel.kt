/*
 * Loads device contacts through ContactsContract into ContactModel lists. getAllContacts and
 * getNewContacts each replace the shared MyContactsContentProvider.contactList and fill it.
 * getContacts only returns that shared list, so it yields data only after one of them has run.
 * initeContacts builds a separate list from a single query over phone and email data rows, keeps
 * one entry per run of rows with the same name, and stores the resulting count in preferences.
 */
package com.kh.callerid.ui.fragments.contacts

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.ContactsContract.Contacts
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kh.callerid.app.CallerApp
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.models.ContactModel
import com.kh.callerid.util.PrefUtils

import java.util.LinkedList

class ContactsViewModel : ViewModel() {

  private val _text = MutableLiveData<String>().apply {
    value = "This is notifications Fragment"
  }

  val text: LiveData<String> = _text


  /**
   * Makes one query over contacts, then up to two more per contact: one for email and one for
   * phone, each taking only the first row. Names containing "@" are excluded on JELLY_BEAN and
   * later. A contact with no email or phone keeps "" in that field. Any exception is swallowed,
   * and the method returns whatever was collected up to that point.
   */
  fun getAllContacts(context: Context): ArrayList<ContactModel> {
    var selectionClause: String? = null
    var selectionArgs: Array<String?>? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      selectionClause = ContactsContract.Contacts.DISPLAY_NAME + " NOT LIKE '%@%'"
      selectionArgs = null
    }

    // The NOCASE collation sorts without regard to case, so "alice" comes before "Bob" rather than
    // after it.
    val sortOrder = String.format(
      "%1\$s COLLATE NOCASE",
      Contacts.DISPLAY_NAME
    )
    val projection = arrayOf(
      ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER

    )

    // The shared list is replaced before querying, so repeated calls start empty, and getContacts
    // sees only the latest load.
    MyContactsContentProvider.contactList = arrayListOf()

    try {
      val contentresolver = context.contentResolver
      val curs = contentresolver.query(Contacts.CONTENT_URI, projection, selectionClause, selectionArgs, sortOrder)
      if (curs != null) {
        if (curs.moveToFirst()) {
          do {
            var strPhone: String? = ""
            var strEmail: String? = ""
            val id = curs.getString(curs.getColumnIndex(Contacts._ID))
            val name = curs.getString(curs.getColumnIndex(Contacts.DISPLAY_NAME))
            val hasPhoneNumber = curs.getInt(curs.getColumnIndex(Contacts.HAS_PHONE_NUMBER))
            val curEmail = contentresolver.query(
              ContactsContract.CommonDataKinds.Email.CONTENT_URI,  // Uri

              null,  // Projection
              ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",  // Selection
              arrayOf(id),  // Selection Args
              null
            )
            if (curEmail != null) {
              if (curEmail.moveToFirst()) {
                strEmail = curEmail.getString(
                  curEmail.getColumnIndex(
                    ContactsContract.CommonDataKinds.Email.DATA
                  )
                )
              }
              curEmail.close()
            }

            var curPhones: Cursor? = null
            // The phone query runs only when HAS_PHONE_NUMBER is positive. Otherwise curPhones
            // stays null and strPhone keeps "".
            if (hasPhoneNumber > 0) {
              curPhones = contentresolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,  // Uri

                null,  // Projection
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",  // Selection
                arrayOf(id),  // Selection Args

                null
              )
            }
            if (curPhones != null) {
              if (curPhones.moveToFirst()) {
                strPhone = curPhones.getString(
                  curPhones.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.DATA
                  )
                )
              }

              curPhones.close()
            }

            Log.d("uuuu", "$name : $strPhone : $strEmail")
            MyContactsContentProvider.contactList?.add(ContactModel("", "", name, strPhone!!, strEmail!!))
          } while (curs.moveToNext())
          Log.d("uuuu", "${MyContactsContentProvider.contactList?.size}")
        }
        curs.close()
      }
    } catch (e: Exception) {
    }
    return MyContactsContentProvider.contactList!!
  }

  /**
   * Returns null both when no loader has run yet and when the last load found nothing.
   */
  fun getContacts(): ArrayList<ContactModel>? {
    return if (!MyContactsContentProvider.contactList.isNullOrEmpty()) {
      MyContactsContentProvider.contactList
    } else null

  }


  /**
   * Rebuilds the shared list from scratch, like getAllContacts, so repeated calls add no
   * duplicates.
   */
  fun getNewContacts(context: Context): ArrayList<ContactModel> {
    MyContactsContentProvider.contactList = arrayListOf()
    val cr = context.contentResolver
    val cur = cr.query(
      ContactsContract.Contacts.CONTENT_URI,
      null,
      null,
      null,
      ContactsContract.Contacts.DISPLAY_NAME + " ASC"
    )

    // Rows are read only when the cursor is non-null and has at least one row.
    if ((if (cur != null) cur.count else 0) > 0) {
      while (cur != null && cur.moveToNext()) {

        val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
        val name = cur.getString(
          cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
        )

        // Contacts without a phone number get no entry at all, unlike in getAllContacts. Only the
        // first phone row is used, and the email is left empty.
        if (cur.getString(
            cur.getColumnIndex(
              ContactsContract.Contacts.HAS_PHONE_NUMBER
            )
          ).toInt() > 0
        ) {
          val pCur = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(id), null
          )

          if (pCur != null && pCur.moveToNext()) {
            val phoneNo = pCur.getString(
              pCur.getColumnIndex(
                ContactsContract.CommonDataKinds.Phone.NUMBER
              )
            )
            MyContactsContentProvider.contactList?.add(ContactModel("", "", name, phoneNo, ""))
          }

          pCur?.close()
        }

      }
    }

    cur!!.close()
    return MyContactsContentProvider.contactList!!
  }

  /**
   * Unlike the two loaders above, this builds its own list and leaves the shared contactList
   * untouched.
   */
  fun initeContacts(context: Context): ArrayList<ContactModel> {

    val contacts: MutableList<ContactModel> = LinkedList()
    val contactsModelArrayList: ArrayList<ContactModel>

    contactsModelArrayList = ArrayList()
    val startTime: Long = System.currentTimeMillis()

    val columnsToReturn = arrayOf(
      ContactsContract.Data.MIMETYPE,
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.DISPLAY_NAME,
      ContactsContract.Data.PHOTO_URI,
      ContactsContract.Data.STARRED,
      ContactsContract.RawContacts.ACCOUNT_TYPE,
      ContactsContract.Data.DATA1,
      ContactsContract.Data.DATA2
    )


    // The two MIME types come from the selection arguments. The phone flag means email rows are
    // returned only for contacts that also have a phone number.
    val select = (ContactsContract.Data.MIMETYPE + " in (?, ?)"
        + " AND " + ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = '1'")

    val MIMETYPES = arrayOf(
      ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
      ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
    )

    // Rows come sorted by the alternative sort key, which places rows of the same contact next to
    // each other. The deduplication below relies on that. Within a contact, the descending MIME
    // type puts phone rows (".../phone_v2") before email rows (".../email_v2"), so the first row
    // of a run, which decides the number, is a phone row.
    val sortOrder = ContactsContract.Data.SORT_KEY_ALTERNATIVE + ", " + ContactsContract.Data.MIMETYPE + " DESC"
    // Contactables, available from JELLY_BEAN_MR2, holds only phone and email rows. Older versions
    // fall back to the general data table, which the selection then narrows.
    val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      ContactsContract.CommonDataKinds.Contactables.CONTENT_URI
    } else {
      ContactsContract.Data.CONTENT_URI
    }

    val cursor = context.contentResolver.query(
      contentUri,
      columnsToReturn,
      select,
      MIMETYPES,
      sortOrder
    )

    // Column indexes are resolved once before the loop rather than on every row.
    val mimeTypeColumnIndex = cursor!!.getColumnIndex(ContactsContract.Data.MIMETYPE)
    val idColumnIndex = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
    val nameColumnIndex = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
    val dataColumnIndex = cursor.getColumnIndex(ContactsContract.Data.DATA1)
    val photoUriColumnIndex = cursor.getColumnIndex(ContactsContract.Data.PHOTO_URI)
    // DATA2 holds the phone or email type.
    val typeColumnIndex = cursor.getColumnIndex(ContactsContract.Data.DATA2)
    val accountTypeColumnIndex = cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)

    while (cursor.moveToNext()) {
      val contactId = cursor.getInt(idColumnIndex)

      // A null name becomes "Unknown" and a null value becomes "", so the comparisons and models
      // below never see null.
      val displayName = if (cursor.getString(nameColumnIndex) != null) {
        cursor.getString(
          nameColumnIndex
        )
      } else {
        "Unknown"
      }

      val type = cursor.getInt(typeColumnIndex)
      val numberOrEmail = if (cursor.getString(dataColumnIndex) != null) {
        cursor.getString(
          dataColumnIndex
        )
      } else {
        ""
      }

      val mimeType = cursor.getString(mimeTypeColumnIndex)


      val contactsModel: ContactModel
      // A row adds an entry only when its display name differs from the name of the last entry
      // added. Later rows with the same name are dropped. For example, the rows Ann phone, Ann
      // email, Ben phone give two entries, one for Ann and one for Ben.
      if (mimeType == ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) {
        if (contactsModelArrayList.size > 0) {
          if (contactsModelArrayList[contactsModelArrayList.size - 1].name != displayName) {
            // An email row that starts a new name stores its address in both the number and email
            // fields.
            contactsModel = ContactModel(contactId.toString(), type.toString(), displayName, numberOrEmail, numberOrEmail)
            contactsModelArrayList.add(contactsModel)
          }
        } else {

          // If the very first row is an email row, its address goes in the number field and the
          // email field is "".
          contactsModel = ContactModel(contactId.toString(), type.toString(), displayName, numberOrEmail, "")
          contactsModelArrayList.add(contactsModel)

        }
      } else {
        if (contactsModelArrayList.size > 0) {
          if (contactsModelArrayList[contactsModelArrayList.size - 1].name != displayName) {
            contactsModel = ContactModel(contactId.toString(), type.toString(), displayName, numberOrEmail, "")
            contactsModelArrayList.add(contactsModel)
          }
        } else {
          contactsModel = ContactModel(contactId.toString(), type.toString(), displayName, numberOrEmail, "")
          contactsModelArrayList.add(contactsModel)
        }
      }
    }
    cursor.close()
    // The entry count is saved under "TOTAL_CONTACTS" using the application context.
    PrefUtils.setInt(CallerApp.getContext(), "TOTAL_CONTACTS", contactsModelArrayList.size)
    return contactsModelArrayList
  }
}

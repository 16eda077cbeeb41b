/*
 * Checks the Contacts tab and holds helpers the contact tests share. phoneWithContacts fills the
 * phone and empties the app's database. openContactsTab builds the main screen, selects the third
 * tab and waits until its list has an adapter. Rows are read with rows(), which first idles the
 * main looper so the list lays them out. phoneBook and emails query the contacts provider directly
 * to see what was stored. The tests cover listing, sorting and filtering, a contact whose email
 * row comes first, loading after the permission is granted, what rows and buttons start, and
 * creating and editing a contact.
 */
package com.kh.callerid.contacts

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.callerid.phonedialer.R
import com.google.android.material.tabs.TabLayout
import com.kh.callerid.TestPhone
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import com.kh.callerid.ui.activities.contactDetails.ContactDetailActivity
import com.kh.callerid.ui.activities.createContact.CreateContactActivity
import com.kh.callerid.ui.fragments.contacts.ContactsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standins.PhoneStandIns
import java.util.concurrent.TimeUnit

/** The phone with three contacts with a number and one without; the app's database emptied. */
internal fun phoneWithContacts(): Map<String, Long> {
    TestPhone.setUp()
    // Empties every table, so favourites, blocks and speed-dial slots left by other tests do not
    // carry over.
    ApplicationDatabase.getDBInstance(TestPhone.app).clearAllTables()
    val resolver = TestPhone.app.contentResolver
    // This contact has no number, so the tab is expected to leave it out: three rows, not four.
    PhoneStandIns.addContact(resolver, "Only Mail", null, "mail@example.org")
    // Added out of name order (Dylan, Anna, Bob), so the tab's sorting is really checked; the
    // returned map goes from name to the id addContact returned.
    return listOf("Dylan Cole" to "+1 202-555-0102", "Anna Berg" to "+1 202-555-0101", "Bob Dean" to "+1 202-555-0103")
        .associate { (name, num) -> name to PhoneStandIns.addContact(resolver, name, num) }
}

/** The main screen switched to its Contacts tab, as a user taps it, once the tab has read the phone. */
internal fun openContactsTab(): BottomNavigationActivity {
    val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
    main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
    // A set adapter marks that the tab has read the phone and built its list.
    TestPhone.waitFor { main.contactsTab().findViewById<RecyclerView>(R.id.rvContactList).adapter != null }
    return main
}

/** The Contacts tab's own view (the Recent tab uses some of the same ids). */
internal fun BottomNavigationActivity.contactsTab(): View =
    supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().single().requireView()

/**
 * Each row as its texts from TestPhone.texts: the name first, then the number.
 */
internal fun BottomNavigationActivity.contactRows(): List<List<String>> =
    contactsTab().findViewById<RecyclerView>(R.id.rvContactList).rows()

/**
 * Reads only the children the list has laid out; the few contacts used here fit on screen.
 */
internal fun RecyclerView.rows(): List<List<String>> {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a frame: the list lays out its rows
    return (0 until childCount).map { TestPhone.texts(getChildAt(it)) }
}

/** The row of the Contacts tab showing this name. */
internal fun BottomNavigationActivity.contactRow(name: String) =
    contactsTab().findViewById<RecyclerView>(R.id.rvContactList).let { rv ->
        rv.rows()
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtName).text.toString() == name }
    }

/** A contact saved with an email first and given a number afterwards, so its email row comes before its phone row. */
internal fun contactWithEmailBeforeNumber(name: String, email: String, number: String) {
    val resolver = TestPhone.app.contentResolver
    // The id addContact returned is used as the raw contact id for the phone Data row inserted
    // after the email row.
    val id = PhoneStandIns.addContact(resolver, name, null, email)
    resolver.insert(Data.CONTENT_URI, ContentValues().apply {
        put(Data.RAW_CONTACT_ID, id); put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE); put(Phone.NUMBER, number)
    })
}

/** The phone's number rows as "name: number". */
internal fun phoneBook(): List<String> =
    TestPhone.app.contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)!!
        .use { c -> generateSequence { if (c.moveToNext()) "${c.getString(0)}: ${c.getString(1)}" else null }.toList() }

@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {
    /**
     * Name to id, as returned by phoneWithContacts, used to check the cId extra.
     */
    private lateinit var ids: Map<String, Long>

    @Before
    fun phone() {
        ids = phoneWithContacts()
    }

    @Test
    fun listsThePhonesContactsWithANumberSortedAndFiltersByName() {
        val main = openContactsTab()
        // Sorted by name even though Dylan was added first.
        assertEquals(
            listOf(listOf("Anna Berg", "+1 202-555-0101"), listOf("Bob Dean", "+1 202-555-0103"),
                listOf("Dylan Cole", "+1 202-555-0102")),
            main.contactRows()
        )
        // "O" matches Bob Dean and Dylan Cole by their lowercase o, but not Anna Berg, so the
        // filter ignores case.
        main.contactsTab().findViewById<EditText>(R.id.etContactName).setText("O")
        assertEquals(listOf("Bob Dean", "Dylan Cole"), main.contactRows().map { it[0] })
        // A letter more that matches nothing leaves the last rows on screen, still opening their contact.
        main.contactsTab().findViewById<EditText>(R.id.etContactName).setText("Ox")
        main.contactRow("Bob Dean").performClick()
        // The contact opened here is passed on in the cName extra.
        assertEquals("Bob Dean", shadowOf(main).nextStartedActivity.getStringExtra("cName"))
        // An empty filter brings back all three rows.
        main.contactsTab().findViewById<EditText>(R.id.etContactName).setText("")
        assertEquals(3, main.contactRows().size)
    }

    @Test
    fun aContactWhoseEmailRowComesFirstIsListedWithItsNumber() {
        contactWithEmailBeforeNumber("Cara Mail", "cara@example.org", "+1 202-555-0104")
        // The number is found even though the contact's email row comes before its phone row.
        assertTrue(openContactsTab().contactRows().contains(listOf("Cara Mail", "+1 202-555-0104")))
    }

    @Test
    fun contactsLoadWhenTheTabResumesAfterThePermissionIsGranted() {
        // The permission is denied before the screen exists, so the first load happens without it.
        shadowOf(TestPhone.app).denyPermissions(Manifest.permission.READ_CONTACTS)
        val screen = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup()
        screen.get().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        TestPhone.idle()
        shadowOf(TestPhone.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Pausing and resuming is what makes the tab read the phone now that the permission is
        // granted.
        screen.pause().resume()
        assertEquals(3, screen.get().contactRows().size)
    }

    @Test
    fun rowOpensDetailsCallButtonOpensTheDialerAndFloatingButtonCreates() {
        val main = openContactsTab()
        main.contactRow("Bob Dean").performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Bob Dean", detail.getStringExtra("cName"))
        assertEquals("+1 202-555-0103", detail.getStringExtra("cNum"))
        // The id is passed as a String, not as a Long.
        assertEquals(ids.getValue("Bob Dean").toString(), detail.getStringExtra("cId"))

        // The row's call button only opens the dialer (ACTION_DIAL), unlike the detail screen,
        // which calls directly.
        main.contactRow("Bob Dean").findViewById<View>(R.id.call).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+1 202-555-0103", dial.data.toString())

        main.contactsTab().findViewById<View>(R.id.btnAddContactFloating).performClick()
        assertEquals(CreateContactActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun createStoresNameAndNumberInThePhoneAndEditChangesThem() {
        val main = openContactsTab()
        main.contactsTab().findViewById<View>(R.id.btnAddContactFloating).performClick()
        val create = Robolectric.buildActivity(CreateContactActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        assertEquals("Add Contact", create.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The spaces around the name and after the number are trimmed before saving, as the phone
        // book check below shows.
        create.findViewById<EditText>(R.id.etName).setText(" Eve Stone ")
        create.findViewById<EditText>(R.id.etNumber).setText("+1 202-555-0199 ")
        create.findViewById<EditText>(R.id.etEmail).setText("eve@example.org")
        create.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Contact saved", ShadowToast.getTextOfLatestToast())
        assertTrue(create.isFinishing)
        assertTrue(phoneBook().contains("Eve Stone: +1 202-555-0199"))
        assertEquals(listOf("eve@example.org"), emails())

        // Looks up the new contact's id by display name to build the edit intent.
        val id = TestPhone.app.contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.CONTACT_ID),
            "${Phone.DISPLAY_NAME} = ?", arrayOf("Eve Stone"), null)!!.use { it.moveToFirst(); it.getLong(0) }
        // The extras the edit screen reads: "status" set to "edit", the id as a String in "id1",
        // and the current name and number.
        val editIntent = Intent(TestPhone.app, CreateContactActivity::class.java).putExtra("status", "edit")
            .putExtra("id1", id.toString()).putExtra("name", "Eve Stone").putExtra("number", "+1 202-555-0199")
        val edit = Robolectric.buildActivity(CreateContactActivity::class.java, editIntent).setup().get()
        // In edit mode the title and save button change, and the number field is prefilled.
        assertEquals("Edit Contact", edit.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Update", edit.findViewById<TextView>(R.id.tvSaveText).text.toString())
        assertEquals("+1 202-555-0199", edit.findViewById<EditText>(R.id.etNumber).text.toString())
        edit.findViewById<EditText>(R.id.etName).setText("Eve Stone-Hill")
        edit.findViewById<EditText>(R.id.etNumber).setText("+1 202-555-0177")
        edit.findViewById<EditText>(R.id.etEmail).setText("eve@stone.example")
        edit.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Contact updated", ShadowToast.getTextOfLatestToast())
        val book = phoneBook()
        assertTrue(book.toString(), book.contains("Eve Stone-Hill: +1 202-555-0177"))
        // The update replaces the contact's old name and number rather than adding a second entry.
        assertTrue(book.none { it.startsWith("Eve Stone:") || it.endsWith("0199") })
        // Other contacts are left unchanged.
        assertTrue(book.contains("Anna Berg: +1 202-555-0101"))
        // The email is replaced too, not added beside the old one.
        assertEquals(listOf("eve@stone.example"), emails())
    }

    /** The addresses of the phone's email rows other than the sample contact's. */
    private fun emails(): List<String> =
        TestPhone.app.contentResolver.query(Email.CONTENT_URI, arrayOf(Email.ADDRESS), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } - "mail@example.org"
}

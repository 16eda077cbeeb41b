/*
 * Checks the contact detail screen for "Bob Dean": showing and calling the contact, favourites,
 * blocking, sharing, editing and deleting. Before each test, the phone is filled by
 * phoneWithContacts, the Contacts tab is opened and the contact's row tapped, and the intent it
 * started is kept. Each test builds screens from that intent with detail(). A second screen built
 * the same way shows what the first one saved in the database. Confirmation dialogs are answered
 * with confirm() on the latest dialog.
 */
package com.kh.callerid.contacts

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.example.callerid.phonedialer.R
import com.kh.callerid.TestPhone
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import com.kh.callerid.ui.activities.contactDetails.ContactDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactDetailTest {
    /**
     * Kept because the call started from the detail screen is looked for among this activity's
     * started intents.
     */
    private lateinit var main: BottomNavigationActivity
    /**
     * The intent the row tap started; every detail() builds from it, so each screen gets the same
     * extras.
     */
    private lateinit var opened: Intent
    private val db get() = ApplicationDatabase.getDBInstance(TestPhone.app)

    /** The main screen on its Contacts tab, and the intent its row "Bob Dean" starts. */
    @Before
    fun openFromTheContactsTab() {
        phoneWithContacts()
        main = openContactsTab()
        main.contactRow("Bob Dean").performClick()
        opened = shadowOf(main).nextStartedActivity
    }

    /**
     * setup() takes the activity through create, start and resume; each call gives a new screen.
     */
    private fun detail() = Robolectric.buildActivity(ContactDetailActivity::class.java, opened).setup().get()

    private fun ContactDetailActivity.view(id: Int) = findViewById<View>(id)

    private fun ContactDetailActivity.menu() = findViewById<Toolbar>(R.id.toolbar).menu

    /**
     * Taps a button in the most recently shown dialog, so it must follow the click that opened
     * that dialog.
     */
    private fun confirm(button: Int) = ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()

    @Test
    fun showsTheContactAndCallsItsNumber() {
        val screen = detail()
        assertEquals("Bob Dean", (screen.view(R.id.tvContactName) as TextView).text.toString())
        assertEquals("+1 202-555-0103", (screen.view(R.id.tvContactNumValue) as TextView).text.toString())
        screen.view(R.id.tvCall).performClick()
        // Lets queued work run before the call intent is looked for.
        TestPhone.idle(1)
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The tel URI keeps the number exactly as shown, spaces and dash included.
        assertEquals("tel" to "+1 202-555-0103", call.data!!.scheme to call.data!!.schemeSpecificPart)
    }

    @Test
    fun addsAndRemovesAFavourite() {
        val screen = detail()
        // One tap both saves the favourite and swaps the visible button to tvUnFavorite.
        screen.view(R.id.tvFavorite).performClick()
        assertEquals("Added To Favourite", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.view(R.id.tvUnFavorite).visibility)
        assertEquals(listOf("Bob Dean" to "+1 202-555-0103"), db.favouriteDao().getAll().map { it.cName to it.cNum })

        // A new screen hides tvFavorite, so it reads the favourite state back from the database.
        val again = detail()
        assertEquals(View.GONE, again.view(R.id.tvFavorite).visibility)
        again.view(R.id.tvUnFavorite).performClick()
        // Cancel leaves the favourite row in place.
        confirm(R.id.btnCancel)
        assertEquals(1, db.favouriteDao().getAll().size)
        again.view(R.id.tvUnFavorite).performClick()
        confirm(R.id.btnDel)
        assertEquals("Remove To Favourite", ShadowToast.getTextOfLatestToast())
        assertEquals(0, db.favouriteDao().getAll().size)
        assertEquals(View.VISIBLE, again.view(R.id.tvFavorite).visibility)
        assertEquals(View.GONE, again.view(R.id.tvUnFavorite).visibility)
        // After removal the contact can be added again: the count goes back to 1.
        again.view(R.id.tvFavorite).performClick()
        assertEquals(1, db.favouriteDao().getAll().size)
    }

    @Test
    fun blocksAndUnblocksFromTheMenu() {
        val screen = detail()
        assertEquals("Block", screen.menu().findItem(R.id.tvBlock).title.toString())
        // performIdentifierAction runs the same handler as a tap on the menu item.
        screen.menu().performIdentifierAction(R.id.tvBlock, 0)
        confirm(R.id.btnBlock)
        assertEquals("Blocked contact", ShadowToast.getTextOfLatestToast())
        // Confirming a block finishes the screen, and the blocked contact is stored by name and
        // number.
        assertTrue(screen.isFinishing)
        assertEquals(listOf("Bob Dean" to "+1 202-555-0103"), db.contactDao().getAll().map { it.cName to it.cNum })

        val again = detail()
        assertEquals("Unblock", again.menu().findItem(R.id.tvBlock).title.toString())
        // Unblocking needs no confirmation: the toast shows and the table is empty right away.
        again.menu().performIdentifierAction(R.id.tvBlock, 0)
        assertEquals("Unblocked contact", ShadowToast.getTextOfLatestToast())
        assertEquals(0, db.contactDao().getAll().size)
        val menu = again.menu()
        // The same screen's menu already reads "Block" again, and a second block through it stores
        // the contact once more.
        assertEquals(listOf("Share", "Edit", "Block"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        menu.performIdentifierAction(R.id.tvBlock, 0)
        confirm(R.id.btnBlock)
        assertEquals(1, db.contactDao().getAll().size)
    }

    @Test
    fun sharesAndEditsThroughTheSystemApps() {
        val screen = detail()
        screen.menu().performIdentifierAction(R.id.tvShare, 0)
        // Sharing goes through a chooser; the wrapped ACTION_SEND carries the name and number on
        // two lines.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Bob Dean\n+1 202-555-0103", share.getStringExtra(Intent.EXTRA_TEXT))

        screen.menu().performIdentifierAction(R.id.tvEdit, 0)
        val edit = shadowOf(screen).nextStartedActivity
        // Editing hands the contact to the system contacts app as an insert-or-edit with name and
        // phone prefilled.
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, edit.action)
        assertEquals(ContactsContract.Contacts.CONTENT_ITEM_TYPE, edit.type)
        assertEquals("Bob Dean", edit.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("+1 202-555-0103", edit.getStringExtra(ContactsContract.Intents.Insert.PHONE))
    }

    @Test
    fun deletesTheContactFromThePhoneAndTheTab() {
        val screen = detail()
        screen.view(R.id.tvDelete).performClick()
        // Cancel leaves all three numbered contacts in the phone.
        confirm(R.id.btnCancel)
        assertEquals(3, phoneBook().size)
        screen.view(R.id.tvDelete).performClick()
        confirm(R.id.btnDel)
        assertEquals("Contact deleted", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        // Only Bob's number row is gone; the rest keep the order phoneWithContacts added them in,
        // Dylan before Anna.
        assertEquals(listOf("Dylan Cole: +1 202-555-0102", "Anna Berg: +1 202-555-0101"), phoneBook())
        // Lets the tab reload, after which it lists the remaining two sorted by name.
        TestPhone.idle()
        assertEquals(listOf("Anna Berg", "Dylan Cole"), main.contactRows().map { it[0] })
    }
}

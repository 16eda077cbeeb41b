/*
 * Tests the contacts backup screen, ContactsActivity, which is reached by signing in. It covers
 * selecting contacts and uploading them, restoring the synced list from a file already in storage
 * or in the received folder, the dialer-role request, the synced list's search and save, and a
 * backup with no connection. Each test starts from the three contacts of phoneWithContacts and
 * closes its screens afterwards. Results are read from the contacts file in the test's storage
 * folder, from DBHelper's rows and from the texts on screen.
 */
package com.kh.callerid.account

import android.app.role.RoleManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.callerid.phonedialer.R
import com.kh.callerid.TestPhone
import com.kh.callerid.ui.activities.signup.ContactsActivity
import com.kh.callerid.ui.activities.signup.DBHelper
import com.kh.callerid.ui.activities.signup.SyncedContactsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var storage: File

    @Before
    fun phone() {
        storage = phoneWithContacts(folder)
    }

    @After
    fun close() = closeOpened()

    /**
     * signIn returns the intent that sign-in starts, and open builds ContactsActivity from it, so
     * each call signs in again.
     */
    private fun backupScreen(): ContactsActivity = open(signIn())

    /** The list's rows by the name they show. */
    private fun rows(list: RecyclerView): Map<String, View> =
        (0 until list.childCount).map { list.getChildAt(it) }.associateBy {
            // Synced-list rows carry their label in R.id.name and contact rows in
            // R.id.contactName, so whichever is found first is used. If two rows show the same
            // name, only the last one is kept.
            it.findViewById<TextView>(R.id.name)?.text?.toString() ?: it.findViewById<TextView>(R.id.contactName).text.toString()
        }

    private fun contactRows(screen: ContactsActivity) = rows(screen.findViewById(R.id.recyclerview))

    /**
     * Collects all visible texts anywhere in the window, so messages shown on screen are found as
     * well as the layout's own views.
     */
    private fun onScreen(screen: android.app.Activity) = TestPhone.texts(screen.window.decorView)

    private fun backUp(screen: ContactsActivity) {
        screen.findViewById<View>(R.id.fab_createFile).performClick()
        // The backup counts as done once "Contacts synced" shows; otherwise waitFor fails the test
        // after 20 s.
        TestPhone.waitFor("the backup") { "Contacts synced" in onScreen(screen) }
    }

    private fun openSynced(screen: ContactsActivity): SyncedContactsActivity {
        screen.findViewById<View>(R.id.tv_syncedContacts).performClick()
        return open(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun backingUpTwoSelectedContactsUploadsThemAndListsThemAsSynced() {
        val screen = backupScreen()
        screen.findViewById<View>(R.id.tv_syncedContacts).performClick()
        TestPhone.idle()
        // With nothing synced yet, the synced tab shows its empty message.
        assertTrue("No contacts synced yet" in onScreen(screen))

        val rows = contactRows(screen)
        assertEquals(setOf("Ann Example", "Bob Sample", "Cid Third"), rows.keys)
        // The checkbox clicks select Ann and Bob; Cid stays unselected.
        rows.getValue("Ann Example").findViewById<CheckBox>(R.id.checkbox).performClick()
        rows.getValue("Bob Sample").findViewById<CheckBox>(R.id.checkbox).performClick()
        backUp(screen)

        // Only the two selected contacts are uploaded, with spaces stripped, and they are stored
        // locally with the phone's own spacing.
        assertEquals(listOf("AnnExample:+1202-555-0143", "BobSample:+1202-555-0178"), cloudFile(storage).readLines().filter { it.isNotBlank() })
        assertEquals(listOf("Ann Example:+1 202-555-0143", "Bob Sample:+1 202-555-0178"), syncedRows())
        assertEquals(setOf("Ann Example", "Bob Sample"), rows(openSynced(screen).findViewById(R.id.rv_created_files)).keys)
    }

    @Test
    fun selectAllSelectsAndBacksUpEveryContact() {
        val screen = backupScreen()
        screen.findViewById<View>(R.id.tv_selectAll).performClick()
        TestPhone.idle()
        // Select all checks both the header checkbox and the checkbox on every row.
        assertTrue(screen.findViewById<CheckBox>(R.id.select_all_checkbox).isChecked)
        assertTrue(contactRows(screen).values.all { it.findViewById<CheckBox>(R.id.checkbox).isChecked })

        backUp(screen)
        assertEquals(
            listOf("AnnExample:+1202-555-0143", "BobSample:+1202-555-0178", "CidThird:+1202-555-0199"),
            cloudFile(storage).readLines().filter { it.isNotBlank() }
        )
        assertEquals(3, syncedRows().size)
    }

    @Test
    fun aFreshInstallRestoresTheSyncedListFromTheUploadedFile() {
        // A file already in storage, as after a reinstall, holding two contacts.
        cloudFile(storage).apply { parentFile!!.mkdirs(); writeText("\nAnnExample:+1202-555-0143\nBobSample:+1202-555-0178") }
        val screen = backupScreen()
        // Advances the main clock by 3 s so that a restore posted with a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        TestPhone.idle()

        // Only the numbers are compared; the names the restore stores aren't checked.
        assertEquals(listOf("+1202-555-0143", "+1202-555-0178"), syncedRows().map { it.substringAfter(':') })
        val rows = contactRows(screen)
        for (name in listOf("Ann Example", "Bob Sample")) {
            // Synced contacts show the cloud icon in place of the checkbox, while Cid, which is
            // unsynced, keeps its checkbox.
            assertEquals(View.VISIBLE, rows.getValue(name).findViewById<View>(R.id.cloudimage).visibility)
            assertEquals(View.GONE, rows.getValue(name).findViewById<View>(R.id.checkbox).visibility)
        }
        assertEquals(View.VISIBLE, rows.getValue("Cid Third").findViewById<View>(R.id.checkbox).visibility)

        // Select all then backs up the one contact not yet synced, and the synced two once.
        screen.findViewById<View>(R.id.tv_selectAll).performClick()
        TestPhone.idle()
        backUp(screen)
        assertEquals(3, syncedRows().size)
        assertEquals(3, cloudFile(storage).readLines().count { it.isNotBlank() })
    }

    @Test
    fun aDownloadedFileLeftUnreadIsRestoredOnTheNextOpen() {
        // A file already in the app's external "received" folder is read when the screen opens,
        // and its line is stored as it is.
        File(TestPhone.app.getExternalFilesDir("received"), "ContactsFile.csv").apply { parentFile!!.mkdirs(); writeText("\nAnnExample:+1202-555-0143") }
        backupScreen()
        TestPhone.idle()
        assertEquals(listOf("AnnExample:+1202-555-0143"), syncedRows())
    }

    @Test
    fun decliningToBeTheDialerIsAskedOnceAndSelectAllThenHasNothingToSelect() {
        // Another package holds the dialer role and the role can be requested, so the screen asks
        // for it.
        shadowOf(TestPhone.app.getSystemService(android.telecom.TelecomManager::class.java)).setDefaultDialerPackage("com.android.dialer")
        shadowOf(TestPhone.app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_DIALER)
        val screen = Robolectric.buildActivity(ContactsActivity::class.java, signIn()).setup()
        // A second resume must not ask again.
        screen.pause().resume()
        // Pops every intent started for a result until none is left and counts the role requests
        // among them; there must be exactly one.
        assertEquals(1, generateSequence { shadowOf(screen.get()).nextStartedActivityForResult }.count { it.intent.action == RoleManager.ACTION_REQUEST_ROLE })
        screen.get().findViewById<View>(R.id.tv_selectAll).performClick()
        // With the role refused there is nothing to select, and the screen must stay open.
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun syncedListFiltersAndSavesAContactBackToThePhone() {
        // The synced rows are put into the table directly, with no sign-in or upload.
        val db = DBHelper(TestPhone.app, null)
        db.addContact("Ann Example", "+1 202-555-0143", "")
        db.addContact("Bob Sample", "+1 202-555-0178", "")
        // Here ContactsActivity is opened without signing in.
        val synced = openSynced(open(Intent(TestPhone.app, ContactsActivity::class.java)))
        val list = synced.findViewById<RecyclerView>(R.id.rv_created_files)
        assertEquals(setOf("Ann Example", "Bob Sample"), rows(list).keys)

        // The lower-case query still finds Bob Sample, so the filter ignores case.
        synced.findViewById<EditText>(R.id.ed_search_view_synced_contacts).setText("bob")
        TestPhone.idle()
        val bob = rows(list)
        assertEquals(setOf("Bob Sample"), bob.keys)
        bob.getValue("Bob Sample").findViewById<View>(R.id.tv_saveContact).performClick()
        val insert = shadowOf(synced).nextStartedActivity
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.action)
        assertEquals("Bob Sample", insert.getStringExtra(ContactsContract.Intents.Insert.NAME))
        // The intent carries the stored name and number, spaces included.
        assertEquals("+1 202-555-0178", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE))
    }

    @Test
    fun backupWithNoConnectionSaysSoAndUploadsNothing() {
        val screen = backupScreen()
        // The connection drops after the screen has loaded its contacts.
        val connectivity = TestPhone.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED
            )
        )
        contactRows(screen).getValue("Ann Example").findViewById<CheckBox>(R.id.checkbox).performClick()
        screen.findViewById<View>(R.id.fab_createFile).performClick()
        TestPhone.idle()

        assertTrue("No internet connection" in onScreen(screen))
        // No file and no rows: when offline, nothing is sent or stored.
        assertFalse(cloudFile(storage).exists())
        assertEquals(emptyList<String>(), syncedRows())
    }
}

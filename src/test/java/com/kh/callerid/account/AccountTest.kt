/*
 * Drives the account screens end to end: signing in with a Google account on the phone, deleting
 * the account, the profile counts and the screens Settings opens. The top-level helpers here are
 * shared with BackupTest. phoneWithContacts prepares each test's phone and storage folder, open
 * builds a screen and records its controller in opened, and closeOpened, run after each test,
 * closes those controllers and empties the list. Tests check results through the "User"
 * preferences, the rows DBHelper holds and the contacts file under the temporary storage folder.
 */
package com.kh.callerid.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.callerid.phonedialer.R
import com.google.android.gms.auth.api.signin.GoogleAccounts
import com.kh.callerid.TestPhone
import com.kh.callerid.ui.activities.block.BlockedListActivity
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import com.kh.callerid.ui.activities.setting.SettingActivity
import com.kh.callerid.ui.activities.signup.ContactsActivity
import com.kh.callerid.ui.activities.signup.DBHelper
import com.kh.callerid.ui.activities.signup.SignUpActivity
import com.kh.callerid.ui.activities.speedDial.SpeedDialpadActivity
import com.kh.callerid.ui.activities.userprofile.UserProfileActivity
import com.kh.callerid.util.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standins.PhoneStandIns
import java.io.File

const val EMAIL = "ann@example.org"

/** The cloud copy of [EMAIL]'s contacts file in the storage stand-in's folder. */
fun cloudFile(storage: File) = File(storage, "users/emails/$EMAIL/ContactsFile.csv")

/**
 * The "User" file holds the signed-in state; the tests read its "user", "username" and "token"
 * keys.
 */
fun userPrefs() = TestPhone.app.getSharedPreferences("User", Context.MODE_PRIVATE)

/** Rows of the synced-contacts table as "name:number". */
fun syncedRows(): List<String> = DBHelper(TestPhone.app, null).getAllContacts()!!.use { c ->
    generateSequence { if (c.moveToNext()) c.getString(1) + ":" + c.getString(2) else null }.toList()
}

/**
 * This is top-level, so it outlives one test instance; closeOpened empties it after each test so
 * controllers don't pile up.
 */
private val opened = mutableListOf<ActivityController<*>>()

/**
 * The activity class comes from the intent's explicit component, so the intent must name one.
 * setup runs create, start and resume, and the idle afterwards lets background loads post their
 * results.
 */
fun <T : Activity> open(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get().also { TestPhone.idle() }
}

/** Closes the screens the test opened, as leaving them does, so a snackbar left showing can't hold back the next test's. */
fun closeOpened() {
    // Screens are closed newest first, so a screen opened from another goes before the one that
    // opened it.
    opened.asReversed().forEach { it.close() }
    opened.clear()
    // Runs what closing posted to the main looper.
    ShadowLooper.idleMainLooper()
}

/** Signs in on SignUpActivity (opened as Settings opens it) with a Google account on the phone; the next screen. */
fun signIn(): Intent {
    // Puts a device account for EMAIL on the phone, so the sign-in click finds one.
    GoogleAccounts.setDeviceAccount(EMAIL, "Ann", null)
    val signUp = open<SignUpActivity>(Intent(TestPhone.app, SignUpActivity::class.java))
    signUp.findViewById<View>(R.id.tv_google_login).performClick()
    TestPhone.idle()
    // nextStartedActivity hands over the started intent and removes it from the shadow's queue, so
    // a second read returns a later intent or null.
    return shadowOf(signUp).nextStartedActivity
}

/** The test's own folder for the storage stand-in, and a phone with contacts, this app as the dialer. */
fun phoneWithContacts(storage: TemporaryFolder): File {
    // The system property points storage at this test's own temporary folder, so cloud files don't
    // carry over between tests.
    System.setProperty("amplify.storage.dir", storage.root.path)
    // There is no device account unless a test calls signIn, which adds one.
    GoogleAccounts.clearDeviceAccount()
    TestPhone.setUp()
    // This app becomes the default dialer for every test that starts here; BackupTest overrides
    // this where it needs another dialer.
    shadowOf(TestPhone.app.getSystemService(android.telecom.TelecomManager::class.java))
        .setDefaultDialerPackage(TestPhone.app.packageName)
    val resolver = TestPhone.app.contentResolver
    // There are three contacts, so the contact counts on the screens start at 3.
    PhoneStandIns.addContact(resolver, "Ann Example", "+1 202-555-0143")
    PhoneStandIns.addContact(resolver, "Bob Sample", "+1 202-555-0178")
    PhoneStandIns.addContact(resolver, "Cid Third", "+1 202-555-0199")
    return storage.root
}

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * TemporaryFolder gives each test a new folder and deletes it afterwards.
     */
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
     * Opens the main screen without recording its controller, taps Settings and opens the screen
     * that tap started, the way a user reaches it from the drawer.
     */
    private fun settingsFromDrawer(): SettingActivity {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tvSetting).performClick()
        return open(shadowOf(main).nextStartedActivity)
    }

    /**
     * Null when nothing was started since the last read.
     */
    private fun nextOf(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun agreeToBackup(settings: SettingActivity): String? {
        settings.findViewById<View>(R.id.backupContactClick).performClick()
        // Agreeing in the backup dialog starts the next screen, which is read straight away.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree).performClick()
        return nextOf(settings)
    }

    private fun signedIn() {
        // commit writes synchronously, so the values are in place before the next screen reads
        // them.
        userPrefs().edit().putString("user", EMAIL).putString("username", "Ann").commit()
    }

    @Test
    fun settingsOpensBlockedListSpeedDialAndBackupBySignInState() {
        val settings = settingsFromDrawer()
        settings.findViewById<View>(R.id.blockContactClick).performClick()
        assertEquals(BlockedListActivity::class.java.name, nextOf(settings))
        settings.findViewById<View>(R.id.speedDialClick).performClick()
        assertEquals(SpeedDialpadActivity::class.java.name, nextOf(settings))

        // When not signed in, backup leads to sign-up; once "user" is set, the same tap opens
        // ContactsActivity.
        assertEquals(SignUpActivity::class.java.name, agreeToBackup(settings))
        signedIn()
        assertEquals(ContactsActivity::class.java.name, agreeToBackup(settings))
    }

    @Test
    fun signingInStoresTheUserAndOpensBackup() {
        val next = signIn()
        assertEquals(ContactsActivity::class.java.name, next.component!!.className)
        val prefs = userPrefs()
        assertEquals(EMAIL, prefs.getString("user", null))
        assertEquals("Ann", prefs.getString("username", null))
        // Only checks that sign-in stored a non-empty token, not its value.
        assertFalse(prefs.getString("token", null).isNullOrEmpty())
    }

    @Test
    fun signInWithNoAccountOnThePhoneFailsVisibly() {
        // phoneWithContacts cleared the device account, so sign-in fails with a toast, starts
        // nothing and stores no user.
        val signUp = open<SignUpActivity>(Intent(TestPhone.app, SignUpActivity::class.java))
        signUp.findViewById<View>(R.id.tv_google_login).performClick()
        TestPhone.idle()
        assertEquals("Sign in failed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(signUp).nextStartedActivity)
        assertNull(userPrefs().getString("user", null))
    }

    private fun deleteAccount() {
        val settings = open<SettingActivity>(Intent(TestPhone.app, SettingActivity::class.java))
        settings.findViewById<View>(R.id.deleteAccountClick).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteAccountAccept).performClick()
        // Deleting runs off the main thread; the wait ends once every key in the "User" file is
        // gone.
        TestPhone.waitFor("the account to go") { userPrefs().all.isEmpty() }
    }

    @Test
    fun deleteAccountRemovesTheUploadedFileAndClearsLocalData() {
        signedIn()
        // Lines in the cloud file hold the name and number with spaces taken out, after a leading
        // blank line.
        cloudFile(storage).apply { parentFile!!.mkdirs(); writeText("\nAnnExample:+1202-555-0143") }
        DBHelper(TestPhone.app, null).addContact("Ann Example", "+1 202-555-0143", "")

        deleteAccount()
        assertFalse(cloudFile(storage).exists())
        assertEquals(emptyList<String>(), syncedRows())
    }

    @Test
    fun deleteAccountOfAUserWhoNeverBackedUpStillSignsOut() {
        signedIn()
        deleteAccount()
        assertEquals(emptyList<String>(), syncedRows())
    }

    @Test
    fun profileShowsTheUserAndTotalSyncedAndUnsyncedCounts() {
        signedIn()
        // One synced row against three phone contacts.
        DBHelper(TestPhone.app, null).addContact("Ann Example", "+1 202-555-0143", "")
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        // Waits until the main screen has counted the three phone contacts into TOTAL_CONTACTS.
        TestPhone.waitFor("the contacts count") { PrefUtils.getInt(TestPhone.app, "TOTAL_CONTACTS") == 3 }
        main.findViewById<View>(R.id.txtProfile).performClick()
        val profile = open<UserProfileActivity>(shadowOf(main).nextStartedActivity)

        assertEquals("Ann", profile.findViewById<TextView>(R.id.userNameTv).text.toString())
        assertEquals(EMAIL, profile.findViewById<TextView>(R.id.userEmailTV).text.toString())
        val hints = listOf(R.id.etNumber, R.id.etSynNumber, R.id.etUnsynNumber)
            .map { profile.findViewById<EditText>(it).hint.toString().replace(Regex("\\s+"), " ") }
        // The total of 3 comes from the phone, synced 1 from the table row added above, and
        // unsynced 2 is 3 minus 1.
        assertEquals(listOf("Total Number 3", "Sync Number 1", "Unsynced Number 2"), hints)

        // Clearing the prefs signs out; a new profile screen then shows the signed-out text and
        // the default image resource.
        userPrefs().edit().clear().commit()
        val signedOut = open<UserProfileActivity>(Intent(TestPhone.app, UserProfileActivity::class.java))
        assertEquals("Not signed in", signedOut.findViewById<TextView>(R.id.userEmailTV).text.toString())
        val photo = signedOut.findViewById<android.widget.ImageView>(R.id.ivUseProfile).drawable
        assertEquals(R.drawable.profile_image, shadowOf(photo).createdFromResId)
    }
}

/*
 * Tests the dialpad screen opened from the Recent tab's floating button. Digits typed with its
 * keys filter the phone's contacts by number, tapping a row fills in the number or calls it, and
 * the create-contact link passes the number on. Each test starts from CallScreens.fresh, three
 * contacts and the dialpad's list loaded, and closeAll closes every screen afterwards. Calls are
 * checked on the screen that starts them: main for the call key, and the dialpad itself for a
 * row's call button.
 */
package com.kh.callerid.calls

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import com.example.callerid.phonedialer.R
import com.kh.callerid.TestPhone
import com.kh.callerid.contacts.contactWithEmailBeforeNumber
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import com.kh.callerid.ui.activities.createContact.CreateContactActivity
import com.kh.callerid.ui.activities.dialpad.DialpadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standins.PhoneStandIns

@RunWith(RobolectricTestRunner::class)
class DialpadTest {
    /**
     * Every screen opened through screens is closed after the test.
     */
    private val screens = CallScreens()
    private lateinit var main: BottomNavigationActivity
    private lateinit var dialpad: DialpadActivity

    /** The main screen, and the dialpad its Recent tab's floating button opens, with three contacts in the phone. */
    @Before
    fun openDialpad() {
        // fresh comes first, so statics and database rows left by an earlier test are gone before
        // the phone is set up.
        screens.fresh()
        TestPhone.setUp()
        val resolver = TestPhone.app.contentResolver
        PhoneStandIns.addContact(resolver, "Ann Example", "+12025550143")
        PhoneStandIns.addContact(resolver, "Bob Sample", "+12025550199")
        PhoneStandIns.addContact(resolver, "Cy Other", "+447700900123")
        main = screens.main()
        main.findViewById<View>(R.id.btnFloating).performClick()
        // Built from the intent main started, the way the app opens it.
        dialpad = screens.open(DialpadActivity::class.java, shadowOf(main).nextStartedActivity)
        // Waits until the list has an adapter before any test reads it.
        screens.loaded(dialpad.findViewById(R.id.rvDialPadList))
    }

    @After
    fun close() = screens.closeAll()

    /**
     * Keys are clicked in the order given, and each adds its character.
     */
    private fun press(vararg keys: Int) = keys.forEach { dialpad.findViewById<View>(it).performClick() }

    private fun typed() = dialpad.findViewById<EditText>(R.id.edtPhoneNo).text.toString()

    private fun listed() = screens.rows(dialpad.findViewById(R.id.rvDialPadList)).map { it.text(R.id.txtName) }

    @Test
    fun keysTypeAndDeleteAndTheContactsWhoseNumberMatchesAreListed() {
        assertEquals(listOf("Ann Example", "Bob Sample", "Cy Other"), listed())
        // 55501 appears in Ann's 2025550143 and Bob's 2025550199 but not in Cy's 447700900123; the
        // next 9 leaves only Bob's ...550199.
        press(R.id.dialPad5Holder, R.id.dialPad5Holder, R.id.dialPad5Holder, R.id.dialPad0Holder, R.id.dialPad1Holder)
        assertEquals("55501" to listOf("Ann Example", "Bob Sample"), typed() to listed())
        press(R.id.dialPad9Holder)
        assertEquals("555019" to listOf("Bob Sample"), typed() to listed())
        press(R.id.btndel)
        assertEquals("55501" to listOf("Ann Example", "Bob Sample"), typed() to listed())
        // The * and # keys type as characters after the digits.
        press(R.id.dialPadAsteriskHolder, R.id.dialPadHashtagHolder, R.id.dialPad2Holder, R.id.dialPad3Holder,
            R.id.dialPad4Holder, R.id.dialPad6Holder, R.id.dialPad7Holder, R.id.dialPad8Holder)
        assertEquals("55501*#234678", typed())
    }

    @Test
    fun aContactWhoseEmailRowComesFirstIsMatchedByItsNumber() {
        // The dialpad is reopened so it loads the newly added contact; 111 matches only that
        // contact's +12025550111.
        contactWithEmailBeforeNumber("Dee Mail", "dee@example.org", "+12025550111")
        dialpad = screens.open(DialpadActivity::class.java, Intent(TestPhone.app, DialpadActivity::class.java))
        screens.loaded(dialpad.findViewById(R.id.rvDialPadList))
        press(R.id.dialPad1Holder, R.id.dialPad1Holder, R.id.dialPad1Holder)
        assertEquals(listOf("Dee Mail"), listed())
    }

    @Test
    fun createContactNeedsANumberAndOpensTheFormWithIt() {
        dialpad.findViewById<View>(R.id.txtCreateNewContact).performClick()
        // With nothing typed, the link gives a toast and opens no screen.
        assertEquals("Please enter number", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(dialpad).nextStartedActivity)

        press(R.id.dialPad1Holder, R.id.dialPad2Holder)
        dialpad.findViewById<View>(R.id.txtCreateNewContact).performClick()
        val form = screens.open(CreateContactActivity::class.java, shadowOf(dialpad).nextStartedActivity)
        assertEquals("12", form.findViewById<EditText>(R.id.etNumber).text.toString())
    }

    @Test
    fun tappedContactFillsTheNumberAndTheCallKeyCallsIt() {
        // 99 matches only Bob's number.
        press(R.id.dialPad9Holder, R.id.dialPad9Holder)
        screens.row(dialpad.findViewById(R.id.rvDialPadList), "Bob Sample").findViewById<View>(R.id.mainView).performClick()
        // Tapping the row puts the contact's full number in the field.
        assertEquals("+12025550199", typed())
        press(R.id.ivCall)
        // The call from the call key is started by main, not by the dialpad.
        screens.assertCall(main, Intent.ACTION_CALL, "+12025550199")
    }

    @Test
    fun rowLeftOnScreenAfterANoMatchDigitStillCallsItsContact() {
        press(R.id.dialPad9Holder, R.id.dialPad9Holder, R.id.dialPad8Holder)
        // No contact's number holds 998, yet Bob's row from the 99 match stays listed.
        assertEquals("998" to listOf("Bob Sample"), typed() to listed())
        screens.row(dialpad.findViewById(R.id.rvDialPadList), "Bob Sample").findViewById<View>(R.id.call).performClick()
        screens.assertCall(dialpad, Intent.ACTION_CALL, "+12025550199")
    }

    @Test
    fun contactRowCallWaitsForThePermissionAnswerThenCallsOrDials() {
        // The permission stays denied for both rounds; only the answer delivered to the dialpad
        // differs.
        shadowOf(TestPhone.app).denyPermissions(Manifest.permission.CALL_PHONE)
        for ((answer, action) in listOf(PackageManager.PERMISSION_GRANTED to Intent.ACTION_CALL,
                PackageManager.PERMISSION_DENIED to Intent.ACTION_DIAL)) {
            screens.row(dialpad.findViewById(R.id.rvDialPadList), "Bob Sample").findViewById<View>(R.id.call).performClick()
            val asked = shadowOf(dialpad).nextStartedActivity
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.action)
            // Delivers the answer as the result of the permission request.
            shadowOf(dialpad).receiveResult(asked, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CALL_PHONE))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(answer)))
            screens.assertCall(dialpad, action, "+12025550199")
        }
    }
}

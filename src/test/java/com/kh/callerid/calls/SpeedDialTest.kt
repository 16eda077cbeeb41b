/*
 * Checks speed dial end to end under Robolectric: a slot is filled from the phone's contacts
 * through Settings and a picker dialog, then read back by the dialpad's long press. Each test
 * starts from a fresh phone holding two contacts, with the splash screen already run and its
 * contact list loaded. Results are checked both on screen and in the database's speed-dial table.
 * Activities are opened through one CallScreens instance, reset before each test and closed after
 * it.
 */
package com.kh.callerid.calls

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.callerid.phonedialer.R
import com.kh.callerid.TestPhone
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.SpeedDialModel
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.ui.activities.dialpad.DialpadActivity
import com.kh.callerid.ui.activities.setting.SettingActivity
import com.kh.callerid.ui.activities.speedDial.SpeedDialpadActivity
import com.kh.callerid.ui.activities.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standins.PhoneStandIns

@RunWith(RobolectricTestRunner::class)
class SpeedDialTest {
    private val screens = CallScreens()
    /**
     * A getter, so each use asks the database for the dao again rather than keeping one from
     * before TestPhone.setUp ran.
     */
    private val speedDials get() = ApplicationDatabase.getDBInstance(TestPhone.app).speedDialDao()

    /** Two contacts in the phone, read by the start for speed dial. */
    @Before
    fun phone() {
        screens.fresh()
        TestPhone.setUp()
        PhoneStandIns.addContact(TestPhone.app.contentResolver, "Ann Example", "+12025550143")
        PhoneStandIns.addContact(TestPhone.app.contentResolver, "Bob Sample", "+12025550199")
        // The splash screen is what fills MyContactsContentProvider.contactList; waitFor polls
        // until it holds exactly the two contacts added above, so the picker has rows to show.
        screens.open(SplashActivity::class.java)
        TestPhone.waitFor { MyContactsContentProvider.contactList?.size == 2 }
    }

    @After
    fun close() = screens.closeAll()

    /** Speed dial as Settings opens it. */
    private fun speedDial(): SpeedDialpadActivity {
        // Opens the pad from the intent Settings itself starts on the click, so the pad gets
        // exactly what Settings puts in it.
        val settings = screens.open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.speedDialClick).performClick()
        return screens.open(SpeedDialpadActivity::class.java, shadowOf(settings).nextStartedActivity)
    }

    /** Slot 3 as shown: name, number, and whether its delete icon shows. */
    private fun slot3(pad: Activity) = listOf(pad.findViewById<TextView>(R.id.txtName3).text.toString(),
        pad.findViewById<TextView>(R.id.txtNum3).text.toString(), pad.findViewById<View>(R.id.imgDel3).visibility == View.VISIBLE)

    /**
     * Fills slot 3 by tapping its label, finding the named row in the latest dialog's list and
     * tapping that row's mainView; the picker must have closed itself after the choice.
     */
    private fun pick(pad: Activity, name: String) {
        pad.findViewById<View>(R.id.txtSpeedDial3).performClick()
        val picker = ShadowDialog.getLatestDialog()
        screens.row(picker.findViewById(R.id.rvAdSpeedContacts), name).findViewById<View>(R.id.mainView).performClick()
        assertFalse(picker.isShowing)
    }

    @Test
    fun slotIsFilledFromTheContactsReplacedKeptAndCleared() {
        val pad = speedDial()
        pick(pad, "Bob Sample")
        assertEquals(listOf("Bob Sample", "+12025550199", true), slot3(pad))
        // Picking Ann after Bob replaces the slot: the table keeps a single row with option "3",
        // not one per pick.
        pick(pad, "Ann Example")
        assertEquals(listOf("3" to "+12025550143"), speedDials.getAll().map { it.option to it.cNum })

        // A fresh pad shows Ann, so the slot is read back from the database rather than kept in
        // the first screen.
        val reopened = speedDial()
        assertEquals(listOf("Ann Example", "+12025550143", true), slot3(reopened))
        reopened.findViewById<View>(R.id.imgDel3).performClick()
        // The delete icon only opens a confirmation; btnDel is what clears the slot.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDel).performClick()
        assertEquals(listOf("", "", false), slot3(reopened))
        assertEquals(emptyList<SpeedDialModel>(), speedDials.getAll())
        // A third pad opened after the delete still shows the slot empty.
        assertEquals(listOf("", "", false), slot3(speedDial()))
    }

    @Test
    fun longPressOnADialpadDigitCallsItsSpeedDialContact() {
        // Slot 7 is written straight into the table, without going through the picker.
        speedDials.insertAll(SpeedDialModel(cName = "Bob Sample", cNum = "+12025550199", option = "7"))
        val main = screens.main()
        main.findViewById<View>(R.id.btnFloating).performClick()
        val dialpad = screens.open(DialpadActivity::class.java, shadowOf(main).nextStartedActivity)

        // Digit 2 has no slot: after queued work has run, nothing has been started.
        dialpad.findViewById<View>(R.id.dialPad2Holder).performLongClick()
        TestPhone.idle()
        assertNull(shadowOf(main).nextStartedActivity)
        dialpad.findViewById<View>(R.id.dialPad7Holder).performLongClick()
        // Digit 7 starts an ACTION_CALL to the number stored for slot 7.
        screens.assertCall(main, Intent.ACTION_CALL, "+12025550199")
    }
}

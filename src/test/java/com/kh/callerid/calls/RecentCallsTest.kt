/*
 * Tests the Recent tab of the main screen and the call paths behind it. It covers the order and
 * text of the call rows, search, the row options, history and blocking, and how a call is placed
 * with one SIM, two SIMs or no default account. CallScreens, shared with DialpadTest, resets the
 * app's statics, local broadcasts and database, sets UTC, opens screens so they can be closed,
 * lays out lists to read their rows and checks the call intent a screen started. Each test first
 * calls phone, which sets up TestPhone and adds four calls around a fixed time, and then opens
 * main.
 */
package com.kh.callerid.calls

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import android.provider.ContactsContract
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.example.callerid.phonedialer.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kh.callerid.TestPhone
import com.kh.callerid.adapter.CallLogAdapter
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.MyContact
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import com.kh.callerid.ui.activities.bottomNavigation.SharedViewModel
import com.kh.callerid.ui.activities.history.LogHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standins.PhoneStandIns
import java.time.Duration
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RecentCallsTest {
    private val screens = CallScreens()

    @Before
    fun fresh() = screens.fresh()

    /** The phone with its SIMs and four calls: Ann, an unknown number, and a blocked and an answered call of Spam Co. */
    private fun phone(sims: Int = 1, defaultSim: Boolean = true) {
        TestPhone.setUp(sims = sims, defaultSim = defaultSim)
        call("+12025550143", "Ann Example", NOV14_2213, CallLog.Calls.INCOMING_TYPE)
        call("+12025550177", null, NOV14_2213 + HOUR, CallLog.Calls.MISSED_TYPE)
        call("+12025550166", "Spam Co", NOV14_2213 + 2 * HOUR, CallLog.Calls.BLOCKED_TYPE)
        call("+12025550166", "Spam Co", NOV14_2213 - 3 * HOUR, CallLog.Calls.INCOMING_TYPE)
    }

    @After
    fun close() = screens.closeAll()

    private fun call(number: String, name: String?, date: Long, type: Int) =
        PhoneStandIns.addCall(TestPhone.app.contentResolver, number, name, date, type, 65)

    @Test
    fun recentListIsNewestFirstWithNameOrNumberWithoutABlockedNumbersBlockedCalls() {
        phone()
        // Spam Co's number goes into the block table before main opens.
        ApplicationDatabase.getDBInstance(TestPhone.app).contactDao().insertAll(MyContact(cName = "Spam Co", cNum = "+12025550166"))
        val main = screens.main()
        val rows = screens.rows(main.findViewById(R.id.rvCallLogList))
        // Newest first: the unknown number (+1 h), Ann (0 h) and Spam Co's answered call (-3 h).
        // The blocked call at +2 h is left out, and a call with no name shows its number.
        assertEquals(listOf("+12025550177", "Ann Example", "Spam Co"), rows.map { it.text(R.id.txtName) })
        // The unknown call's time in UTC: 22:13:20 plus one hour is 23:13:20, still on 14 Nov.
        assertEquals(listOf("+12025550177", "14 Nov 2023", "23:13:20"),
            listOf(rows[0].text(R.id.txtNum), rows[0].text(R.id.tvDate), rows[0].text(R.id.tvTime)))
    }

    @Test
    fun searchByNameLeavesTheMatchingCallsAndANoMatchKeepsThemCallable() {
        phone()
        val main = screens.main()
        // The lower-case query "ann" matches Ann Example.
        main.findViewById<EditText>(R.id.etContactName).setText("ann")
        assertEquals(listOf("Ann Example"), screens.rows(main.findViewById(R.id.rvCallLogList)).map { it.text(R.id.txtName) })

        // A query that matches nothing leaves the earlier row on screen, and its call button still
        // works.
        main.findViewById<EditText>(R.id.etContactName).setText("annx")
        screens.row(main.findViewById(R.id.rvCallLogList), "Ann Example").findViewById<View>(R.id.ivCall).performClick()
        screens.assertCall(main, Intent.ACTION_CALL, "+12025550143")
    }

    @Test
    fun rowHistoryOpensTheNumbersCallsWithoutBlockedOnesAndItsCallButtonCalls() {
        phone()
        // Ann gets an outgoing call at +3 h and a blocked one at +4 h.
        call("+12025550143", "Ann Example", NOV14_2213 + 3 * HOUR, CallLog.Calls.OUTGOING_TYPE)
        call("+12025550143", "Ann Example", NOV14_2213 + 4 * HOUR, CallLog.Calls.BLOCKED_TYPE)
        // Both numbers are in the block table, so their blocked-type calls are dropped from the
        // history.
        ApplicationDatabase.getDBInstance(TestPhone.app).contactDao().insertAll(
            MyContact(cName = "Spam Co", cNum = "+12025550166"), MyContact(cName = "Ann Example", cNum = "+12025550143"))
        val main = screens.main()
        val ann = screens.expand(main.findViewById(R.id.rvCallLogList), "Ann Example")
        ann.findViewById<View>(R.id.history).performClick()
        val history = screens.open(LogHistoryActivity::class.java, shadowOf(main).nextStartedActivity)

        assertEquals(listOf("Ann Example", "+12025550143"),
            listOf(history.findViewById<TextView>(R.id.txtName).text.toString(), history.findViewById<TextView>(R.id.txtNum).text.toString()))
        // History rows put the call type in txtName and "time | date" in txtNum, newest first. The
        // +3 h call is 01:13:20 on 15 Nov, Ann's 0 h call is 22:13:20 on 14 Nov, and the blocked
        // +4 h call is absent.
        assertEquals(listOf("Outgoing", "01:13:20 | 15 Nov 2023", "Incoming", "22:13:20 | 14 Nov 2023"),
            screens.rows(screens.loaded(history.findViewById(R.id.rvCallHistory))).flatMap { listOf(it.text(R.id.txtName), it.text(R.id.txtNum)) })

        history.findViewById<View>(R.id.call).performClick()
        // The history screen's call is started by main.
        screens.assertCall(main, Intent.ACTION_CALL, "+12025550143")
    }

    @Test
    fun rowOptionsAddAnUnknownNumberEditANamedOneAndSendAnSms() {
        phone()
        val main = screens.main()
        val unknown = screens.expand(main.findViewById(R.id.rvCallLogList), "+12025550177")
        // An unknown number offers add but not edit, and a named one offers edit but not add.
        assertEquals(View.GONE, unknown.findViewById<View>(R.id.editContact).visibility)
        unknown.findViewById<View>(R.id.addContact).performClick()
        val add = shadowOf(main).nextStartedActivity
        assertEquals(listOf(ContactsContract.Intents.Insert.ACTION, "+12025550177"),
            listOf(add.action, add.getStringExtra(ContactsContract.Intents.Insert.PHONE)))
        unknown.findViewById<View>(R.id.sms).performClick()
        // decode undoes any escaping of + in the sms: data.
        assertEquals("sms:+12025550177", Uri.decode(shadowOf(main).nextStartedActivity.dataString))

        val ann = screens.expand(main.findViewById(R.id.rvCallLogList), "Ann Example")
        assertEquals(View.GONE, ann.findViewById<View>(R.id.addContact).visibility)
        ann.findViewById<View>(R.id.editContact).performClick()
        val edit = shadowOf(main).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_INSERT_OR_EDIT, "Ann Example", "+12025550143"), listOf(edit.action,
            edit.getStringExtra(ContactsContract.Intents.Insert.NAME), edit.getStringExtra(ContactsContract.Intents.Insert.PHONE)))
    }

    @Test
    fun blockFromARowAsksThenStoresTheNumber() {
        phone()
        val main = screens.main()
        val row = screens.expand(main.findViewById(R.id.rvCallLogList), "+12025550177")
        row.findViewById<View>(R.id.blockContact).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnBlock).performClick()

        assertFalse(dialog.isShowing)
        assertEquals("Blocked contact", ShadowToast.getTextOfLatestToast())
        // Since the call had no name, the blocked entry stores the number as its name too.
        assertEquals(listOf("+12025550177" to "+12025550177"),
            ApplicationDatabase.getDBInstance(TestPhone.app).contactDao().getAll().map { it.cName to it.cNum })
    }

    @Test
    fun rowCallButtonPlacesTheCallAndDialsWhenTheCallPermissionIsRefused() {
        phone()
        val main = screens.main()
        screens.row(main.findViewById(R.id.rvCallLogList), "Ann Example").findViewById<View>(R.id.ivCall).performClick()
        val placed = screens.assertCall(main, Intent.ACTION_CALL, "+12025550143")
        // With one SIM set as the default, no account is put on the intent.
        assertFalse(placed.hasExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE))

        // Once the permission is denied, the same tap asks for CALL_PHONE, and a denied answer
        // leads to a dial intent instead of a call.
        shadowOf(TestPhone.app).denyPermissions(Manifest.permission.CALL_PHONE)
        screens.row(main.findViewById(R.id.rvCallLogList), "Ann Example").findViewById<View>(R.id.ivCall).performClick()
        TestPhone.idle()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        // Delivers the refusal straight to main's permission callback.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        screens.assertCall(main, Intent.ACTION_DIAL, "+12025550143")
    }

    @Test
    fun twoSimsShowTheSimSheetAndCallThroughTheChosenSim() {
        phone(sims = 2)
        val main = screens.main()
        screens.row(main.findViewById(R.id.rvCallLogList), "Ann Example").findViewById<View>(R.id.ivCall).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Two SIMs bring up a bottom sheet to pick one.
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        sheet.findViewById<View>(R.id.tvSim2).performClick()

        val placed = screens.assertCall(main, Intent.ACTION_CALL, "+12025550143")
        // Handle ids are the SIM indexes from TestPhone.setUp, so SIM 2 is "2".
        assertEquals("2", placed.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)!!.id)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun defaultDialerWithoutDefaultAccountAsksForTheSimAndRemembersIt() {
        phone(defaultSim = false)
        // As the default dialer with no default outgoing account, the app shows its own SIM
        // picker.
        shadowOf(TestPhone.app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(TestPhone.app.packageName)
        val main = screens.main()
        screens.row(main.findViewById(R.id.rvCallLogList), "Ann Example").findViewById<View>(R.id.ivCall).performClick()
        TestPhone.idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Empty texts are dropped; the one account is listed by its index and label.
        assertEquals(listOf("Select SIM", "1 - SIM 1", "Always use this SIM"), TestPhone.texts(dialog.window!!.decorView).filter { it.isNotEmpty() })
        // Remember is checked before the SIM is chosen.
        dialog.findViewById<CheckBox>(R.id.select_sim_remember).isChecked = true
        dialog.findViewById<RadioGroup>(R.id.select_sim_radio_group).getChildAt(0).performClick()
        assertEquals("1", screens.assertCall(main, Intent.ACTION_CALL, "+12025550143")
            .getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)!!.id)

        screens.row(main.findViewById(R.id.rvCallLogList), "Ann Example").findViewById<View>(R.id.ivCall).performClick()
        assertEquals("1", screens.assertCall(main, Intent.ACTION_CALL, "+12025550143")
            .getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)!!.id)
        // No new dialog appeared, because the remembered SIM was used.
        assertEquals(dialog, ShadowDialog.getLatestDialog())

        // The remembered SIM is taken out: the call still goes, and the system picks the account.
        val telecom = TestPhone.app.getSystemService(TelecomManager::class.java)
        telecom.unregisterPhoneAccount(telecom.callCapablePhoneAccounts.single())
        screens.row(main.findViewById(R.id.rvCallLogList), "Ann Example").findViewById<View>(R.id.ivCall).performClick()
        assertFalse(screens.assertCall(main, Intent.ACTION_CALL, "+12025550143").hasExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE))
    }

    private companion object {
        const val NOV14_2213 = 1700000000000L // 14 Nov 2023 22:13:20 UTC
        /**
         * One hour in milliseconds.
         */
        const val HOUR = 3600_000L
    }
}

/** Shared set-up of the call tests: a clean call state, screens opened as the app opens them, rows read off the screen. */
internal class CallScreens {
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * The time zone at construction, which closeAll restores after fresh switches to UTC.
     */
    private val zone = TimeZone.getDefault()

    /** Forgets what earlier tests left in the app's statics, the local broadcast registry and the database. */
    fun fresh() {
        // UTC makes the shown times the same whatever the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Clears LocalBroadcastManager's singleton by reflection, so receivers registered by
        // earlier tests' screens are dropped with it.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // These statics outlive one test's application, so each test puts them back to their unset
        // values.
        SharedViewModel.myCallLogList = null
        SharedViewModel.myContactList = null
        SharedViewModel.currentActivity = null
        MyContactsContentProvider.toCall = null
        MyContactsContentProvider.simOption = -1
        MyContactsContentProvider.contactList = null
        MyContactsContentProvider.actionOnPermission = null
        // Empties every table of the app database, the block list included.
        ApplicationDatabase.getDBInstance(TestPhone.app).clearAllTables()
    }

    fun closeAll() {
        // Controllers close newest first, and then the zone is restored.
        controllers.asReversed().forEach { it.close() }
        TimeZone.setDefault(zone)
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        // A null intent builds the activity with a default intent.
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        TestPhone.idle()
        return controller.get()
    }

    /** The main screen on its Recent tab, after the reload it makes a second after it resumes. */
    fun main(): BottomNavigationActivity {
        val main = open(BottomNavigationActivity::class.java)
        // The list from the first load, kept to tell the reload's list apart from it.
        val read = SharedViewModel.myCallLogList
        // Advances the clock 1.1 s so the reload scheduled a second after resume runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        TestPhone.idle()
        // Only when the first load found calls does it wait, until SharedViewModel holds a new
        // list and the adapter shows that same object. With no calls there is nothing to wait for.
        if (!read.isNullOrEmpty()) TestPhone.waitFor {
            val shown = main.findViewById<RecyclerView>(R.id.rvCallLogList).adapter as CallLogAdapter?
            SharedViewModel.myCallLogList !== read && shown?.callLogList === SharedViewModel.myCallLogList
        }
        return main
    }

    /** A list once its adapter is set. */
    fun loaded(list: RecyclerView): RecyclerView = list.also { TestPhone.waitFor { it.adapter != null } }

    /** The rows a list shows, after a layout pass. */
    fun rows(list: RecyclerView): List<View> {
        // Measuring and laying out at exactly 1080 by 1920 makes the RecyclerView create and bind
        // the rows that fit; rows beyond that height aren't returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * first throws NoSuchElementException when no row shows that name.
     */
    fun row(list: RecyclerView, name: String): View = rows(list).first { it.text(R.id.txtName) == name }

    /** Taps the row and returns it, its options shown. */
    fun expand(list: RecyclerView, name: String): View {
        // The row is looked up again after the click, since the tap can rebind the list.
        row(list, name).findViewById<View>(R.id.mainView).performClick()
        return row(list, name).also { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.dropDownCallLog).visibility) }
    }

    /** The call the main screen started for the "ACTION_CALL" broadcast: its action and tel: number. */
    fun assertCall(main: Activity, action: String, number: String): Intent {
        // Idles first, so the broadcast reaches main and main starts the call.
        TestPhone.idle()
        val started = shadowOf(main).nextStartedActivity
        assertNotNull("No call started", started)
        // For tel:+12025550143 the schemeSpecificPart is +12025550143.
        assertEquals(listOf(action, "tel", number), listOf(started.action, started.data!!.scheme, started.data!!.schemeSpecificPart))
        return started
    }
}

/**
 * Fails when the view has no TextView with that id.
 */
internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

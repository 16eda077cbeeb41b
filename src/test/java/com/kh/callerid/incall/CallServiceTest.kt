/*
 * Exercises the in-call service through telecom's binder interface. setUp stores a contact, binds
 * CallService through Telecom so calls arrive by addCall and updateCall, and counts
 * ACTION_UPDATE_CALL_LOG local broadcasts. Each test feeds call states, opens CallActivity from
 * the intent the service started, and checks the screen texts, the posted notification and the
 * requests telecom recorded. Every telecom event is followed by idling the main looper, so work
 * the service posted has run before anything is asserted.
 */
package com.kh.callerid.incall

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telecom.Call
import android.telecom.ParcelableCall
import android.view.View
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.internal.telecom.IInCallService
import com.example.callerid.phonedialer.R
import com.kh.callerid.TestPhone
import com.kh.callerid.helper.CallManager
import com.kh.callerid.services.CallService
import com.kh.callerid.ui.activities.call.CallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standins.PhoneStandIns

@RunWith(RobolectricTestRunner::class)
class CallServiceTest {
    private val app get() = TestPhone.app
    private val telecom = Telecom()
    private lateinit var inCall: IInCallService
    /**
     * Every opened screen is kept so tearDown can move it through pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<CallActivity>>()
    /**
     * Counts call-log refresh broadcasts received since setUp; tests compare it to 0, 1 or 2.
     */
    private var logRefreshes = 0
    private val logRefresh = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { logRefreshes++ }
    }

    @Before
    fun setUp() {
        TestPhone.setUp()
        // With this contact stored, +15550100 is shown by name, while +15550199 has no contact and
        // shows as a bare number.
        PhoneStandIns.addContact(app.contentResolver, "Ann Lee", "+15550100")
        // inCall is the binder telecom would hold, and tests reach the service only through it.
        inCall = telecom.bind(Robolectric.buildService(CallService::class.java).create().get())
        // The receiver is registered after binding, so broadcasts sent while binding are not
        // counted.
        LocalBroadcastManager.getInstance(app).registerReceiver(logRefresh, IntentFilter("ACTION_UPDATE_CALL_LOG"))
    }

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        LocalBroadcastManager.getInstance(app).unregisterReceiver(logRefresh)
        // CallManager and LocalBroadcastManager are process-wide: nothing may outlive its test.
        while (true) CallManager.onCallRemoved(CallManager.getPrimaryCall() ?: break)
    }

    /**
     * Idling after each binder call runs what the service posted to the main looper, so the
     * started activity and the notification exist when the test looks.
     */
    private fun telecomAdds(call: ParcelableCall) { inCall.addCall(call); ShadowLooper.idleMainLooper() }
    private fun telecomUpdates(call: ParcelableCall) { inCall.updateCall(call); ShadowLooper.idleMainLooper() }

    /** The call screen the service started, opened with the service's intent. */
    private fun openedScreen(): CallActivity {
        // Each call takes one intent off the queue, so a test that opens two screens needs two
        // starts from the service.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component!!.className)
        // The controller is added before setup(), so tearDown still destroys it if setup throws.
        return Robolectric.buildActivity(CallActivity::class.java, started).also { screens += it }.setup().get()
    }

    private fun screenTexts(screen: CallActivity) = TestPhone.texts(screen.findViewById(R.id.call_holder))

    /** The call notification as the user sees it, or null when none is posted. */
    private fun notification(): View? {
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // With two or more notifications posted, singleOrNull also gives null. The content view is
        // inflated into a FrameLayout so its texts can be read.
        return posted.singleOrNull()?.contentView?.apply(app, FrameLayout(app))
    }

    @Test
    fun ringingCallShowsTheCallScreenAndANotification() {
        telecomAdds(Telecom.call("1", "+15550100", Call.STATE_RINGING))

        val screen = openedScreen()
        // Only the first three texts are compared: name, number and status.
        assertEquals(listOf("Ann Lee", "+15550100", "is calling…"), screenTexts(screen).take(3))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.incoming).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ongoing).visibility)
        // The notification shows the name and the status, but not the number.
        assertEquals(listOf("Ann Lee", "is calling…"), TestPhone.texts(notification()!!))
    }

    @Test
    fun answerAndEndGoToTelecomAndTheLastCallTakesScreenAndNotificationAway() {
        telecomAdds(Telecom.call("1", "+15550100", Call.STATE_RINGING))
        val screen = openedScreen()

        screen.findViewById<View>(R.id.call_accept).performClick()
        // The accept click only asks telecom. The ongoing state appears after telecom's ACTIVE
        // update.
        assertEquals(listOf("answerCall 1"), telecom.requests)
        telecomUpdates(Telecom.call("1", "+15550100", Call.STATE_ACTIVE))
        assertEquals("Ongoing call", screenTexts(screen)[2])
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ongoing).visibility)
        assertEquals(listOf("Ann Lee", "Ongoing call"), TestPhone.texts(notification()!!))

        screen.findViewById<View>(R.id.call_end).performClick()
        assertEquals("disconnectCall 1", telecom.requests.last())
        // Ending the call refreshes nothing by itself; the refresh comes with telecom's
        // DISCONNECTED update.
        assertEquals(0, logRefreshes)
        telecomUpdates(Telecom.call("1", "+15550100", Call.STATE_DISCONNECTED))
        assertNull(notification())
        assertEquals(1, logRefreshes)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun declineRejectsARingingCallAndHangsUpAnAnsweredOne() {
        telecomAdds(Telecom.call("1", "+15550100", Call.STATE_RINGING))
        openedScreen().findViewById<View>(R.id.call_decline).performClick()
        // The notification button is handled through posted work, hence the idle before checking
        // requests.
        notification()!!.findViewById<View>(R.id.notification_decline_call).performClick()
        ShadowLooper.idleMainLooper()
        // Telecom has not changed the state between the two clicks, so both declines reject the
        // ringing call.
        assertEquals(listOf("rejectCall 1", "rejectCall 1"), telecom.requests)

        // Once the call is active, the same notification button disconnects instead of rejecting.
        telecomUpdates(Telecom.call("1", "+15550100", Call.STATE_ACTIVE))
        notification()!!.findViewById<View>(R.id.notification_decline_call).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("disconnectCall 1", telecom.requests.last())
    }

    @Test
    fun whenOneOfTwoCallsEndsTheOtherKeepsScreenAndNotification() {
        telecomAdds(Telecom.call("1", "+15550100", Call.STATE_ACTIVE))
        openedScreen()
        telecomAdds(Telecom.call("2", "+15550199", Call.STATE_RINGING))
        val screen = openedScreen()
        // The second call's screen starts with the number, since no contact is stored for it.
        assertEquals(listOf("+15550199", "is calling…"), screenTexts(screen).take(2))

        telecomUpdates(Telecom.call("2", "+15550199", Call.STATE_DISCONNECTED))
        assertEquals(listOf("Ann Lee", "Ongoing call"), TestPhone.texts(notification()!!))
        // Opening the screen again shows the service restarted it for the call that remains, now
        // displayed by name.
        assertEquals(listOf("Ann Lee", "+15550100", "Ongoing call"), screenTexts(openedScreen()).take(3))
        // Only the second call's disconnect refreshed the log.
        assertEquals(1, logRefreshes)
    }

    @Test
    fun anOutgoingCallRefreshesTheCallLogWhenAddedAndWhenDialing() {
        // An outgoing call refreshes the log when it is added (count 1) and again on the DIALING
        // update (count 2).
        val outgoing = Call.Details.DIRECTION_OUTGOING
        telecomAdds(Telecom.call("1", "+15550100", Call.STATE_CONNECTING, outgoing))
        assertEquals("Dialing", screenTexts(openedScreen())[2])
        assertEquals(1, logRefreshes)
        telecomUpdates(Telecom.call("1", "+15550100", Call.STATE_DIALING, outgoing))
        assertEquals(2, logRefreshes)
    }
}

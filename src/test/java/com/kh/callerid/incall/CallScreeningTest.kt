/*
 * Runs the app's call screening service against a recording telecom. blockOne empties the database
 * and blocks one number through BlockViewModel. Each test then builds a fresh service, hands it a
 * ringing call and reads the response Robolectric's shadow captured. The response is flattened to
 * four flags: a blocked number expects all true, any other number all false. telecom.requests
 * shows the service replied once, naming the call id.
 */
package com.kh.callerid.incall

import android.telecom.Call
import com.kh.callerid.TestPhone
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.MyContact
import com.kh.callerid.services.SimpleCallScreeningService
import com.kh.callerid.ui.activities.block.BlockViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallScreeningTest {
    /**
     * JUnit builds a new test instance per test, so the recorded requests start empty each time.
     */
    private val telecom = Telecom()

    @Before
    fun blockOne() {
        ApplicationDatabase.getDBInstance(TestPhone.app).clearAllTables()
        BlockViewModel().addToBlockListDB(TestPhone.app, MyContact(cName = "Spam", cNum = "+15550123"))
    }

    private fun screened(number: String): SimpleCallScreeningService {
        // A new service per screened call, so no response left from a previous call can be read
        // back.
        val service = Robolectric.buildService(SimpleCallScreeningService::class.java).create().get()
        telecom.screen(service, Telecom.call("1", number, Call.STATE_RINGING))
        return service
    }

    /** The answer the service gives a call from [number]: disallow, reject, skip the log, skip the notification. */
    private fun answer(number: String): List<Boolean> =
        shadowOf(screened(number)).lastRespondToCallInput.get().callResponse
            .let { listOf(it.disallowCall, it.rejectCall, it.skipCallLog, it.skipNotification) }

    @Test
    fun blockedNumberIsRefusedUnloggedAndUnnotified() {
        assertEquals(listOf(true, true, true, true), answer("+15550123"))
        // The recorder logs the method name followed by its first argument, here the call id 1.
        assertEquals(listOf("onScreeningResponse 1"), telecom.requests)
    }

    @Test
    fun unknownNumberIsAnsweredAndLetThrough() {
        assertEquals(listOf(false, false, false, false), answer("+15550999"))
        assertEquals(listOf("onScreeningResponse 1"), telecom.requests)
    }

    @Test
    fun storedNumberOfOneCharacterBlocksNoCall() {
        // The incoming number contains the digit 5, yet the expected answer is all false. A
        // one-character stored number must not match by containment.
        BlockViewModel().addToBlockListDB(TestPhone.app, MyContact(cName = "Typo", cNum = "5"))
        assertEquals(listOf(false, false, false, false), answer("+15550999"))
    }
}

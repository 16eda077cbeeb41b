package com.kh.callerid.incall

import android.telecom.Call
import com.kh.callerid.TestPhone
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.MyContact
import com.kh.callerid.services.SimpleCallScreeningService
import com.kh.callerid.ui.activities.block.BlockViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallScreeningTest {
    private val telecom = Telecom()

    @Before
    fun blockOne() {
        ApplicationDatabase.getDBInstance(TestPhone.app).clearAllTables()
        BlockViewModel().addToBlockListDB(TestPhone.app, MyContact(cName = "Spam", cNum = "+15550123"))
    }

    private fun screened(number: String): SimpleCallScreeningService {
        val service = Robolectric.buildService(SimpleCallScreeningService::class.java).create().get()
        telecom.screen(service, Telecom.call("1", number, Call.STATE_RINGING))
        return service
    }

    @Test
    fun blockedNumberIsRefusedUnloggedAndUnnotified() {
        val response = shadowOf(screened("+15550123")).lastRespondToCallInput.get().callResponse
        assertEquals(listOf(true, true, true, true),
            listOf(response.disallowCall, response.rejectCall, response.skipCallLog, response.skipNotification))
        assertEquals(listOf("onScreeningResponse 1"), telecom.requests)
    }

    @Test
    fun unknownNumberIsAnsweredAndLetThrough() {
        val response = shadowOf(screened("+15550999")).lastRespondToCallInput.get().callResponse
        assertEquals(listOf(false, false, false, false),
            listOf(response.disallowCall, response.rejectCall, response.skipCallLog, response.skipNotification))
        assertEquals(listOf("onScreeningResponse 1"), telecom.requests)
    }

    @Test
    fun storedNumberOfOneCharacterBlocksNoCall() {
        BlockViewModel().addToBlockListDB(TestPhone.app, MyContact(cName = "Typo", cNum = "5"))
        assertFalse(shadowOf(screened("+15550999")).lastRespondToCallInput.get().callResponse.disallowCall)
    }
}

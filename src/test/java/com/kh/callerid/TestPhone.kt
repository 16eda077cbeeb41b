/*
 * Prepares the Robolectric app as a phone for the tests. setUp registers the contacts and call-log
 * providers, grants the phone permissions and registers SIM accounts; idle and waitFor drain the
 * main looper while background work posts to it; texts reads what a view tree shows. setUp has to
 * run before a screen opens so that the screen finds these providers and accounts, and the other
 * helpers are used after it opens.
 */
package com.kh.callerid

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standins.CallLogStandInProvider
import standins.ContactsStandInProvider

/** Sets up the phone stand-ins for a test: providers, permissions, SIMs. */
object TestPhone {
    /**
     * Read through RuntimeEnvironment on each access, so it follows the application of the current
     * test rather than one captured earlier.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * With grant false no permission is granted. sims sets how many accounts are registered, and
     * zero registers none.
     */
    fun setUp(grant: Boolean = true, sims: Int = 1, defaultSim: Boolean = true) {
        Robolectric.setupContentProvider(ContactsStandInProvider::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(CallLogStandInProvider::class.java, CallLog.AUTHORITY)
        if (grant) {
            shadowOf(app).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE
            )
        }
        val telecom = app.getSystemService(TelecomManager::class.java)
        val service = ComponentName("com.android.phone", "com.android.services.telephony.TelephonyConnectionService")
        for (i in 1..sims) {
            // Each handle's id is the SIM's index as text, so SIM 2 has id "2"; the tests check
            // that id on the calls they start.
            val handle = PhoneAccountHandle(service, "$i")
            telecom.registerPhoneAccount(
                PhoneAccount.builder(handle, "SIM $i").setAddress(Uri.parse("tel:+120255501$i"))
                    .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER or PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)
                    .addSupportedUriScheme(PhoneAccount.SCHEME_TEL).build()
            )
            shadowOf(telecom).enablePhoneAccount(handle, true)
            // Only SIM 1 can become the default outgoing tel: account, and only when defaultSim is
            // true; otherwise no default is set.
            if (i == 1 && defaultSim) shadowOf(telecom).setDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL, handle)
        }
    }

    /** Runs what the background threads posted to the main thread, until both are quiet. */
    fun idle(rounds: Int = 20) {
        // With the default 20 rounds this sleeps at least 400 ms in total, which gives background
        // threads time to post, and it runs the main looper after each sleep.
        repeat(rounds) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    /** Runs the main thread, while background threads work, until [done] holds (fails after 20 s), then once more. */
    fun waitFor(what: String = "the screen", done: () -> Boolean) {
        // The deadline is 20 s from the start. done is checked before each 10 ms sleep, so a
        // condition that already holds skips straight to the final pass.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        // The extra 50 ms and one more looper pass let work posted right after the condition
        // turned true run before the test asserts.
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    fun texts(view: View): List<String> = when {
        // A GONE or INVISIBLE view hides its whole subtree, including any TextViews inside it.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children are walked depth first in index order. EditText and Button are TextViews too,
        // so their text is included.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

package launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.telecom.TelecomManager
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleAccounts
import com.kh.callerid.TestPhone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standins.PhoneStandIns
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of a start, not a test (surefire leaves it out unless asked for by name): Robolectric makes
 * CallerApp, the phone stand-ins are filled from the sample files, then the manifest's launcher activity opens.
 * -Dclick=id1,id2 clicks those views in turn, following each activity they start; -Daccount=email puts a Google
 * account on the sign-in stand-in. Prints the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        TestPhone.setUp()
        val app = TestPhone.app
        // Makes the app the default dialer, so checks for that role pass as on a phone where it
        // was chosen.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        PhoneStandIns.loadContacts(app.contentResolver, File(PhoneStandIns.SAMPLE_CONTACTS))
        PhoneStandIns.loadCalls(app.contentResolver, File(PhoneStandIns.SAMPLE_CALLS))
        System.getProperty("account")?.let { GoogleAccounts.setDeviceAccount(it, it.substringBefore('@'), null) }

        // The activity class is loaded by name from the intent's component, so any activity the
        // app starts can be opened.
        fun open(intent: Intent): Activity = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // An unset or empty -Dclick gives no clicks. Blank names, as from "a,,b", are skipped.
        for (name in System.getProperty("click", "").split(',').filter { it.isNotBlank() }) {
            TestPhone.idle()
            // An unknown id name gives 0, which finds no view, and the run stops with an
            // exception.
            activity.findViewById<View>(app.resources.getIdentifier(name, "id", app.packageName)).performClick()
            // A click that starts no activity keeps the current one for the next name.
            val next = shadowOf(activity).nextStartedActivity ?: continue
            activity = open(next)
        }
        TestPhone.idle()

        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        TestPhone.texts(root).filter { it.isNotBlank() }.forEach { println("  $it") }
        // A fixed 1080×1920 layout matches the bitmap below, so the PNG always has that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality argument of 100 has no effect.
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote target/screen.png")
    }
}

/*
 * Covers smaller screens reached from the main screen's drawer, plus two activities built
 * directly. openFromDrawer builds the main screen, clicks a drawer link and builds the started
 * activity from that intent, so the screen gets what the app passes. The language test follows a
 * chain: each choice stores the code in PrefUtils, finishes the screen and starts a new
 * LanguageActivity, which the test builds and checks for its tick and translated labels. The
 * default Locale is saved and restored so a chosen language cannot carry into later tests.
 */
package com.kh.callerid.misc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.callerid.phonedialer.R
import com.google.android.material.tabs.TabLayout
import com.kh.callerid.TestPhone
import com.kh.callerid.ui.activities.AwsSignInActivity
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import com.kh.callerid.ui.activities.languages.LanguageActivity
import com.kh.callerid.ui.activities.main.MainActivity
import com.kh.callerid.ui.activities.premium.PremiumScreen
import com.kh.callerid.util.PrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Premium, Languages, MainActivity and AwsSignInActivity. */
@RunWith(RobolectricTestRunner::class)
class MiscScreensTest {
    /**
     * Read when the test instance is created, before any language is chosen.
     */
    private val locale = Locale.getDefault()

    @Before
    fun phone() = TestPhone.setUp()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** Clicks a drawer link of the main screen and opens the activity it starts. */
    private fun <T : Activity> openFromDrawer(link: Int, type: Class<T>): T {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        main.findViewById<View>(link).performClick()
        return Robolectric.buildActivity(type, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun tick(activity: Activity, id: Int): Int? =
        activity.findViewById<ImageView>(id).drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun goPremiumWithoutPlayStoreLeavesTheAppUnpaidAndCloseFinishes() {
        val premium = openFromDrawer(R.id.premiumBtn, PremiumScreen::class.java)
        premium.findViewById<View>(R.id.goToPremium).performClick()
        TestPhone.idle()
        assertEquals("Purchase unavailable: nothing was bought", ShadowToast.getTextOfLatestToast())
        // The ad-removal flag stays false when no purchase completed.
        assertFalse(PrefUtils.getBoolean(premium, "com.removeallads"))

        premium.findViewById<View>(R.id.close).performClick()
        assertTrue(premium.isFinishing)
    }

    @Test
    fun choosingGermanThenFrenchStoresItTicksItAndReopensInThatLanguage() {
        val languages = openFromDrawer(R.id.languagesTv, LanguageActivity::class.java)
        // English is ticked before any choice is made.
        assertEquals(R.drawable.tick, tick(languages, R.id.englishTick))

        languages.findViewById<View>(R.id.german).performClick()
        assertEquals("de", PrefUtils.getString(languages, "language"))
        // Choosing a language finishes this screen and starts a new one, which is built from the
        // intent that was started.
        assertTrue(languages.isFinishing)
        val german = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(languages).nextStartedActivity).setup().get()
        assertEquals(R.drawable.tick, tick(german, R.id.germanTick))
        assertNull(tick(german, R.id.englishTick))
        // The new screen's configuration uses the stored language code.
        assertEquals("de", german.resources.configuration.locales[0].language)
        // Labels come out in the chosen language, which shows the resources were reloaded.
        assertEquals(listOf("Englisch", "Deutsch", "Französisch"), labels(german))

        german.findViewById<View>(R.id.french).performClick()
        val french = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(german).nextStartedActivity).setup().get()
        assertEquals(R.drawable.tick, tick(french, R.id.frenchTick))
        assertEquals(listOf("Anglais", "Allemand", "Français"), labels(french))
        french.findViewById<View>(R.id.continueButton).performClick()
        // Continue leads back to the main screen.
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(french).nextStartedActivity.component!!.className)
    }

    private fun labels(activity: Activity) = listOf(R.id.englishText, R.id.germanText, R.id.frenchText)
        .map { activity.findViewById<TextView>(it).text.toString() }

    @Test
    fun mainActivityShowsTheThreeTabsAndAwsSignInOpens() {
        val app = TestPhone.app
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Find numbers", "Recent", "Contacts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val aws = Robolectric.buildActivity(AwsSignInActivity::class.java, Intent(app, AwsSignInActivity::class.java)).setup().get()
        assertFalse(aws.isFinishing)
        // The sign-in screen stays open and puts exactly one view into its content frame.
        assertEquals(1, aws.findViewById<android.view.ViewGroup>(android.R.id.content).childCount)
    }
}

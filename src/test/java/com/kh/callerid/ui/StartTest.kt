/*
 * Robolectric tests walk the app's first screens through full activity lifecycles: the launcher
 * intent to the splash, its start button to the tabbed main screen, then that screen's drawer
 * header, toolbar menu and privacy button. Robolectric does not launch started activities; each
 * one is read as an intent from the shadow's queue, and the test builds the next activity from
 * that intent when it needs that screen.
 */
package com.kh.callerid.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.example.callerid.phonedialer.R
import com.google.android.material.tabs.TabLayout
import com.kh.callerid.TestPhone
import com.kh.callerid.ui.activities.block.BlockedListActivity
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import com.kh.callerid.ui.activities.favorites.FavoritesContactActivity
import com.kh.callerid.ui.activities.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Runs before every test, so each one starts from TestPhone.setUp.
     */
    @Before
    fun phone() = TestPhone.setUp()

    /**
     * setup() runs create, start and resume, so the views and the toolbar menu are ready to query.
     */
    private fun mainScreen(): BottomNavigationActivity =
        Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()

    @Test
    fun launcherShowsSplashWhoseButtonOpensTheMainScreenOnRecent() {
        val app = TestPhone.app
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        splash.findViewById<android.view.View>(R.id.startBtn).performClick()
        // nextStartedActivity removes the intent from the queue, and passing it to the builder
        // gives the main screen the same extras.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Find numbers", "Recent", "Contacts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Index 1 in the list above is "Recent", so the main screen opens on the middle tab.
        assertEquals(1, main.findViewById<ViewPager>(R.id.main_viewpager).currentItem)
    }

    @Test
    fun drawerHeaderShowsNotSignedInOrTheSignedInUser() {
        val signedOut = mainScreen()
        assertEquals("Not signed in", signedOut.findViewById<android.widget.TextView>(R.id.userEmailTV).text.toString())

        // commit() writes at once, so the next mainScreen() reads these values in onCreate, while
        // the activity built above stays signed out.
        TestPhone.app.getSharedPreferences("User", Context.MODE_PRIVATE).edit()
            .putString("user", "ann@example.org").putString("username", "Ann").commit()
        val signedIn = mainScreen()
        assertEquals("ann@example.org", signedIn.findViewById<android.widget.TextView>(R.id.userEmailTV).text.toString())
        assertEquals("Ann", signedIn.findViewById<android.widget.TextView>(R.id.userNameTv).text.toString())
    }

    @Test
    fun toolbarMenuOpensFavouritesAndBlockedList() {
        val main = mainScreen()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // Each nextStartedActivity call takes the oldest unread intent, so each click must be read
        // before the next one.
        toolbar.menu.performIdentifierAction(R.id.tvFav, 0)
        assertEquals(FavoritesContactActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        toolbar.menu.performIdentifierAction(R.id.tvBlock, 0)
        assertEquals(BlockedListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun privacyLinkOpensTheBrowserOrSaysNothingCanOpenIt() {
        val main = mainScreen()
        val privacy = main.findViewById<android.view.View>(R.id.privacyBtn)
        privacy.performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://policy.example/privacy-policy", browser.dataString)

        // With checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException; nothing here handles the link, so the test expects the toast.
        shadowOf(TestPhone.app).checkActivities(true)
        privacy.performClick()
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Tests number lookup from the main screen's Find numbers tab against a local lookup server fed a
 * CSV file. setUp writes one known number to a temporary file, starts the server on it and puts
 * its URL in the system property named by ApiService.BASE_URL_PROPERTY. tearDown stops the server
 * and clears the property. UI tests type a number, tap Find and wait for a dialog holding txtName;
 * the searching and result dialogs are told apart by a view each contains. The last test drives
 * LookupNetworkViewModel directly and checks the sequence of statuses its LiveData emits.
 */
package com.kh.callerid.lookup

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cybereast.tmdbapi.source.remote.retrofit.ApiService
import com.example.callerid.phonedialer.R
import com.google.android.material.tabs.TabLayout
import com.kh.callerid.TestPhone
import com.kh.callerid.enums.NetworkStatus
import com.kh.callerid.models.ApiResponseStatus
import com.kh.callerid.models.LookupResponseData
import com.kh.callerid.source.remote.networkViewModel.LookupNetworkViewModel
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standins.LookupServer

/** Find a number: the Find numbers tab of the main screen against the lookup server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LookupTest {
    /**
     * The rule annotation goes on the getter so JUnit can see it. TemporaryFolder deletes the file
     * after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: LookupServer

    @Before
    fun setUp() {
        TestPhone.setUp()
        val data = folder.newFile("numbers.csv")
        // A header line and one row. The number stored with spaces is the form the result dialog
        // echoes back.
        data.writeText("phone,name,country\n+44 20 7946 0018,Carla Test,United Kingdom\n")
        // A new server per test, so stopping it inside a test cannot affect the next one.
        server = LookupServer.start(0, data)
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiService.BASE_URL_PROPERTY)
    }

    /** The main screen as the app opens it, switched to its Find numbers tab. */
    private fun lookupTab(): Activity {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        // Tab 0 is Find numbers.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.view.performClick()
        ShadowLooper.idleMainLooper()
        return main
    }

    /** Types the number, taps Find and waits for the answer on the main thread. */
    private fun find(main: Activity, number: String) {
        main.findViewById<EditText>(R.id.numberEt).setText(number)
        main.findViewById<View>(R.id.btnFindNmbr).performClick()
        TestPhone.waitFor { resultDialog() != null }
    }

    /**
     * getShownDialogs keeps earlier dialogs too, so lastOrNull picks the newest one holding
     * txtName.
     */
    private fun resultDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.txtName) != null }

    private fun searchingDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.anilooupSearching) != null }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun countryFollowsTheTypedNumberAndFindShowsTheKnownNameAndNumber() {
        val main = lookupTab()
        val field = main.findViewById<EditText>(R.id.numberEt)
        val country = main.findViewById<TextView>(R.id.txtCountryCode)
        field.text.append("4")
        // After one digit no country is shown yet; once the full number 442079460018 is typed, the
        // field reads GB.
        assertEquals("", country.text.toString())
        "42079460018".forEach { field.text.append(it) }
        assertEquals("GB", country.text.toString())

        main.findViewById<View>(R.id.btnFindNmbr).performClick()
        TestPhone.waitFor { resultDialog() != null }
        val result = resultDialog()!!
        assertEquals("Carla Test", result.text(R.id.txtName))
        assertEquals("+44 20 7946 0018", result.text(R.id.txtNumber))
        // The searching dialog was shown during the lookup and is closed once the result arrives.
        assertFalse(searchingDialog()!!.isShowing)
    }

    @Test
    fun unknownNumberShowsUnidentifiedWithTheUnidentifiedIcon() {
        val main = lookupTab()
        find(main, "12025550100")
        val result = resultDialog()!!
        assertEquals("Unidentified", result.text(R.id.txtName))
        assertEquals("Unavailable", result.text(R.id.txtAvailable))
        // createdFromResId names the drawable resource the image was loaded from.
        assertEquals(R.drawable.ic_unidentified, shadowOf(result.findViewById<ImageView>(R.id.ivContact).drawable).createdFromResId)
    }

    @Test
    fun turningThePhoneAfterALookupKeepsTheTabWorking() {
        val screen = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup()
        screen.get().findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.view.performClick()
        find(screen.get(), "442079460018")
        TestPhone.idle()
        // recreate replaces the activity as a configuration change does, so the second lookup runs
        // on a new instance.
        screen.recreate()
        screen.get().findViewById<EditText>(R.id.numberEt).setText("12025550100")
        screen.get().findViewById<View>(R.id.btnFindNmbr).performClick()
        // The wait is on the name text, because the first lookup's dialog would also satisfy
        // resultDialog() != null.
        TestPhone.waitFor { resultDialog()?.text(R.id.txtName) == "Unidentified" }
    }

    @Test
    fun emptyFieldShowsTheErrorAndAsksNothing() {
        val main = lookupTab()
        main.findViewById<View>(R.id.btnFindNmbr).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Please enter a number", main.findViewById<EditText>(R.id.numberEt).error.toString())
        // Both nulls show no request was started: neither the searching dialog nor a result
        // appeared.
        assertNull(searchingDialog())
        assertNull(resultDialog())
    }

    @Test
    fun stoppedServerTakesTheErrorPathAndClosesTheSearchingDialog() {
        val main = lookupTab()
        // With the server stopped before Find, the request fails. The dialog still shows
        // Unidentified and the searching dialog closes.
        server.stop()
        find(main, "442079460018")
        assertEquals("Unidentified", resultDialog()!!.text(R.id.txtName))
        assertFalse(searchingDialog()!!.isShowing)
    }

    @Test
    fun observerGivesLoadingThenSuccessOrErrorThenComplete() {
        val model = LookupNetworkViewModel()
        val seen = mutableListOf<ApiResponseStatus>()
        // observeForever needs no lifecycle owner, so emissions are recorded without an activity.
        model.mNumLoopUpResponse.observeForever { seen.add(it) }

        model.getNumber("+442079460018")
        TestPhone.waitFor { seen.lastOrNull()?.status == NetworkStatus.COMPLETED }
        assertEquals(listOf(NetworkStatus.LOADING, NetworkStatus.SUCCESS, NetworkStatus.COMPLETED), seen.map { it.status })
        // seen[1] is the SUCCESS status, whose data is the parsed row.
        assertEquals("Carla Test", (seen[1].data as LookupResponseData).name)

        // Cleared so the failing run's sequence is checked on its own.
        seen.clear()
        server.stop()
        model.getNumber("+442079460018")
        TestPhone.waitFor { seen.lastOrNull()?.status == NetworkStatus.COMPLETED }
        assertEquals(listOf(NetworkStatus.LOADING, NetworkStatus.ERROR, NetworkStatus.COMPLETED), seen.map { it.status })
    }
}

/*
 * Drives the favourites and blocked-numbers screens end to end under Robolectric. Each test seeds
 * the app database directly, opens the screen through the main screen's toolbar menu, reads the
 * list's rows and clicks through confirmation dialogs. phone() empties every table before it
 * builds the main activity, so a screen loads only the rows its test inserted. Assertions check
 * both the visible rows and the DAO contents, which separates a dialog that only closes from one
 * that deletes.
 */
package com.kh.callerid.contacts

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.callerid.phonedialer.R
import com.kh.callerid.TestPhone
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.FavoriteModel
import com.kh.callerid.db.MyContact
import com.kh.callerid.ui.activities.block.BlockedListActivity
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import com.kh.callerid.ui.activities.favorites.FavoritesContactActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FavouritesAndBlockedTest {
    /**
     * Set by phone() before each test. fromMenu and tapOnAFavouriteCallsIt read the intents
     * started through its shadow.
     */
    private lateinit var main: BottomNavigationActivity
    /**
     * A getter, so every use calls getDBInstance again instead of keeping the instance in a field.
     */
    private val db get() = ApplicationDatabase.getDBInstance(TestPhone.app)

    @Before
    fun phone() {
        TestPhone.setUp()
        // The tables are cleared before the activity is built, so the first screen cannot load
        // rows left over from an earlier test.
        db.clearAllTables()
        main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
    }

    /** Opens the screen the main screen's toolbar menu item starts, once its list [list] is loaded. */
    private fun <T : AppCompatActivity> fromMenu(item: Int, type: Class<T>, list: Int): T {
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
        // nextStartedActivity takes the intent off Robolectric's queue of started activities.
        // Building the screen from that intent gives it exactly what the main screen sent.
        val screen = Robolectric.buildActivity(type, shadowOf(main).nextStartedActivity).setup().get()
        // The wait is on the adapter being set, not on a row count, so a screen with an empty list
        // still returns.
        TestPhone.waitFor { screen.findViewById<RecyclerView>(list).adapter != null }
        return screen
    }

    /** Clicks a view of the row showing this name, then a button of the confirmation dialog. */
    private fun RecyclerView.clickThenConfirm(name: String, rowView: Int, button: Int) {
        // The first text of each row is matched against the name. With no match, indexOfFirst
        // gives -1, getChildAt returns null and the click throws. The index counts attached child
        // views, so it equals the list position only while every row is on screen.
        val row = rows().indexOfFirst { it[0] == name }
        getChildAt(row).findViewById<View>(rowView).performClick()
        // getLatestDialog is the most recently shown dialog, so the row click must be what opened
        // it.
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    }

    /** The rows once the screen's reload shows [count] of them. */
    private fun RecyclerView.rowsOnceReloaded(count: Int): List<List<String>> {
        // Only the count is waited on. A list with the right count but the wrong contents still
        // fails the caller's assertion.
        TestPhone.waitFor { adapter?.itemCount == count }
        return rows()
    }

    private fun favourites() = fromMenu(R.id.tvFav, FavoritesContactActivity::class.java, R.id.favRecyclerView)

    @Test
    fun favouritesListRemoveWithConfirmationAndEmptyState() {
        db.favouriteDao().insertAll(FavoriteModel(cName = "Anna Berg", cNum = "+12025550101"),
            FavoriteModel(cName = "Bob Dean", cNum = "+12025550103"))
        val screen = favourites()
        val list = screen.findViewById<RecyclerView>(R.id.favRecyclerView)
        // Rows read as name, then number, in insertion order.
        assertEquals(listOf(listOf("Anna Berg", "+12025550101"), listOf("Bob Dean", "+12025550103")), list.rows())

        // Cancel comes first, and the count check after it shows that cancelling deleted nothing.
        list.clickThenConfirm("Anna Berg", R.id.call, R.id.btnCancel)
        assertEquals(2, db.favouriteDao().getAll().size)
        list.clickThenConfirm("Anna Berg", R.id.call, R.id.btnDel)
        // Deleting one of two favourites leaves a single row once the list reloads.
        assertEquals(listOf(listOf("Bob Dean", "+12025550103")), list.rowsOnceReloaded(1))
        list.clickThenConfirm("Bob Dean", R.id.call, R.id.btnDel)
        assertEquals(0, db.favouriteDao().getAll().size)
        // After the last delete the list is hidden and the empty-state text and animation are
        // shown.
        TestPhone.waitFor { list.visibility == View.GONE }
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.txtNoFav).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.animationView).visibility)
    }

    @Test
    fun tapOnAFavouriteCallsIt() {
        db.favouriteDao().insertAll(FavoriteModel(cName = "Bob Dean", cNum = "+12025550103"))
        val list = favourites().findViewById<RecyclerView>(R.id.favRecyclerView)
        list.rows()
        list.getChildAt(0).performClick()
        // Runs pending work so the call intent has been started before it is read.
        TestPhone.idle(1)
        // Robolectric's activity shadows share one queue of started activities. fromMenu already
        // took the favourites screen's intent, so the next one is the call.
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // For a tel: URI, the scheme-specific part is the number itself.
        assertEquals("+12025550103", call.data!!.schemeSpecificPart)
    }

    @Test
    fun blockedListListsAndUnblocksWithConfirmationToTheEmptyState() {
        db.contactDao().insertAll(MyContact(cName = "Anna Berg", cNum = "+12025550101"),
            MyContact(cName = "Bob Dean", cNum = "+12025550103"))
        val screen = fromMenu(R.id.tvBlock, BlockedListActivity::class.java, R.id.rvBlockedContacts)
        val list = screen.findViewById<RecyclerView>(R.id.rvBlockedContacts)
        // Each blocked row carries a third text, its Unblock label.
        assertEquals(listOf(listOf("Anna Berg", "+12025550101", "Unblock"), listOf("Bob Dean", "+12025550103", "Unblock")),
            list.rows())

        list.clickThenConfirm("Bob Dean", R.id.tvUnblock, R.id.btnDeleteAccountCancel)
        assertEquals(2, db.contactDao().getAll().size)
        list.clickThenConfirm("Bob Dean", R.id.tvUnblock, R.id.btnUnblockNumber)
        // The DAO is checked before the list, so the deletion itself is proven apart from the
        // list's reload.
        assertEquals(listOf("Anna Berg"), db.contactDao().getAll().map { it.cName })
        assertEquals(listOf("Anna Berg"), list.rowsOnceReloaded(1).map { it[0] })
        list.clickThenConfirm("Anna Berg", R.id.tvUnblock, R.id.btnUnblockNumber)
        TestPhone.waitFor { list.visibility == View.GONE }
        assertEquals(View.GONE, list.visibility)
        // On the blocked screen the empty state is a single view, llNoContacts.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llNoContacts).visibility)
    }
}

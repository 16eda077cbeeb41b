/*
 * Checks DAO behaviour directly against the app's database, starting each test from tables emptied
 * in clear(). It pins three rules. A stored blocked contact is removed by deleting that entity.
 * Deleting a favourite by name and number removes every duplicate row. The speed-dial deleteItem
 * key is the row's generated sid, not its option.
 */
package com.kh.callerid.db

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaoRulesTest {
    private val db = ApplicationDatabase.getDBInstance(RuntimeEnvironment.getApplication())

    @Before
    fun clear() = db.clearAllTables()

    @Test
    fun blockedContactIsStoredAndDeleted() {
        db.contactDao().insertAll(MyContact(cName = "Ann", cNum = "+4420"))
        // single() fails if the insert stored zero rows or more than one.
        val stored = db.contactDao().getAll().single()
        assertEquals("+4420", stored.cNum)
        db.contactDao().delete(stored)
        assertEquals(0, db.contactDao().getAll().size)
    }

    @Test
    fun favouriteDeleteRemovesEveryRowWithThatNameAndNumber() {
        val dao = db.favouriteDao()
        dao.insertAll(FavoriteModel(cName = "Ann", cNum = "1"), FavoriteModel(cName = "Ann", cNum = "1"),
            FavoriteModel(cName = "Ann", cNum = "2"))
        // Of two identical rows and one with another number, only the row with the other number
        // survives.
        dao.delete("Ann", "1")
        assertEquals(listOf("2"), dao.getAll().map { it.cNum })
    }

    @Test
    fun speedDialDeleteItemMatchesTheKeySid() {
        val dao = db.speedDialDao()
        dao.insertAll(SpeedDialModel(cName = "Ann", cNum = "1", option = "5"))
        val row = dao.getAll().single()
        // Passing the option's value leaves the row in place, as the next assertion requires. Only
        // the sid string removes it.
        dao.deleteItem("5")
        assertEquals(1, dao.getAll().size)
        dao.deleteItem(row.sid.toString())
        assertEquals(0, dao.getAll().size)
    }
}

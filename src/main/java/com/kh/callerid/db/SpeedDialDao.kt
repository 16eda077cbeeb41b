/*
 * Room data-access interface for speed-dial entries; the lowercase table name still matches the
 * SpeedDialModel entity because SQLite table names are case-insensitive.
 */
package com.kh.callerid.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SpeedDialDao {
    @Query("select * from speeddialmodel where cName = :name and cNum = :number")
    fun findByNum(name: String, number: String): SpeedDialModel

    @Query("SELECT * FROM speeddialmodel")
    fun getAll(): List<SpeedDialModel>

    @Query("SELECT * FROM speeddialmodel WHERE sid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<SpeedDialModel>

    @Insert
    fun insertAll(vararg speedDialModel: SpeedDialModel)

    /**
     * Deletes the row whose sid primary key matches the given entity.
     */
    @Delete
    fun delete(speedDialModel: SpeedDialModel)

    @Query("DELETE FROM speeddialmodel WHERE sid = :option")
    fun deleteItem(option : String)
}

/*
 * Room data-access interface for the MyContact table; Room generates the implementation from these
 * annotated SQL queries.
 */
package com.kh.callerid.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ContactDao {
    @Query("select * from MyContact where cName = :name and cNum = :number")
    fun findByNum(name: String, number: String): UserModel

    @Query("SELECT * FROM MyContact")
    fun getAll(): List<MyContact>

    @Query("SELECT * FROM MyContact WHERE uid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<UserModel>

    @Insert
    fun insertAll(vararg myContact: MyContact)

    /**
     * Room matches the row to delete by its uid primary key and ignores the other fields.
     */
    @Delete
    fun delete(myContact: MyContact)
}

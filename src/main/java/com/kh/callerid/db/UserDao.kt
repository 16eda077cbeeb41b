/*
 * Room data-access interface for the UserModel table, whose rows are looked up by name and number,
 * by a list of uids, or read in full.
 */
package com.kh.callerid.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface UserDao {
    @Query("select * from usermodel where cName = :name and cNum = :number")
    fun findByNum(name: String, number: String): UserModel

    @Query("SELECT * FROM usermodel")
    fun getAll(): List<UserModel>

    /**
     * An empty array matches no rows.
     */
    @Query("SELECT * FROM usermodel WHERE uid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<UserModel>

    @Insert
    fun insertAll(vararg userModels: UserModel)

    @Delete
    fun delete(userModel: UserModel)
}

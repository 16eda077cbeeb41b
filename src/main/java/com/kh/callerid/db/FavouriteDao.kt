/*
 * Room data-access interface for the FavoriteModel table, which inserts whole entities but deletes
 * by name and number rather than by primary key.
 */
package com.kh.callerid.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FavouriteDao {
    @Query("select * from FavoriteModel where cName = :name and cNum = :number")
    fun findByNum(name: String, number: String): UserModel

    @Query("SELECT * FROM FavoriteModel")
    fun getAll(): List<FavoriteModel>

    @Query("SELECT * FROM FavoriteModel WHERE uid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<UserModel>

    @Insert
    fun insertAll(vararg favoriteModel: FavoriteModel)

    /**
     * Removes every row whose name and number both match, so duplicate favourites go together.
     */
    @Query("DELETE FROM FavoriteModel WHERE cName = :name AND cNum = :num")
    fun delete(name: String, num: String)
}

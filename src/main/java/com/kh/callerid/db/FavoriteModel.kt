/*
 * Room entity stored in table FavoriteModel; leaving uid at its default 0 lets Room assign the
 * next key on insert.
 */
package com.kh.callerid.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FavoriteModel")
data class FavoriteModel(
        @PrimaryKey(autoGenerate = true)
        var uid : Int = 0,

        @ColumnInfo(name = "cName")
        val cName : String?,
        @ColumnInfo(name = "cNum")
        val cNum : String?,
        )

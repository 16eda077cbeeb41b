package com.kh.callerid.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uid 0 tells Room to assign a new key on insert.
 */
@Entity(tableName = "MyContact")
data class MyContact(
        @PrimaryKey(autoGenerate = true)
        var uid : Int = 0,
        @ColumnInfo(name = "cName")
        val cName : String?,
        @ColumnInfo(name = "cNum")
        val cNum : String?,
        )

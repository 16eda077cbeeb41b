package com.kh.callerid.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uNumber is stored in column cNum, which the DAO queries use by that name.
 */
@Entity
data class UserModel(
        @PrimaryKey(autoGenerate = true)
        var uid : Int = 0,
        @ColumnInfo(name = "cName")
        val cName : String?,
        @ColumnInfo(name = "cCode")
        val cCode : String?,
        @ColumnInfo(name = "cNum")
        val uNumber : String?,
        @ColumnInfo(name = "Operator")
        val operator : String?,
        @ColumnInfo(name = "option")
        val option : String?
        )

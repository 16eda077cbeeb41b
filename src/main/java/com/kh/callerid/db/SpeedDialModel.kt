/*
 * Room entity for speed-dial entries, also Parcelable so an entry can be passed in a Bundle or
 * Intent. With no tableName given, the table is named after the class.
 */
package com.kh.callerid.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SpeedDialModel(
    @PrimaryKey(autoGenerate = true)
    var sid : Int = 0,
    @ColumnInfo(name = "cName")
    val cName : String?,
    @ColumnInfo(name = "cNum")
    val cNum : String?,
    @ColumnInfo(name = "option")
   val option : String?
):Parcelable{
    /**
     * Reads fields in the same order writeToParcel writes them: sid, cName, cNum, option; changing
     * one order without the other scrambles the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sid)
        parcel.writeString(cName)
        parcel.writeString(cNum)
        parcel.writeString(option)
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeedDialModel> {
        override fun createFromParcel(parcel: Parcel): SpeedDialModel {
            return SpeedDialModel(parcel)
        }

        override fun newArray(size: Int): Array<SpeedDialModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Parcelable contact holder whose four nullable String fields are written and read in one fixed
 * order.
 */
package com.kh.callerid.models

import android.os.Parcel
import android.os.Parcelable

data class ContactModelContacts(
    var name : String? = null,
    var number : String? = null,
    var image : String? = null,
    var id : String? = null
) : Parcelable {
    /**
     * Reads fields back in writeToParcel's order, so changing either order alone swaps values
     * between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(image)
        parcel.writeString(id)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactModelContacts> {
        override fun createFromParcel(parcel: Parcel): ContactModelContacts {
            return ContactModelContacts(parcel)
        }

        /**
         * arrayOfNulls fills every slot with null.
         */
        override fun newArray(size: Int): Array<ContactModelContacts?> {
            return arrayOfNulls(size)
        }
    }

}

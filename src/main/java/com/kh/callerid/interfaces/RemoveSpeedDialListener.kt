/*
 * Callback receiving a mutable ArrayList of integer ids in one call.
 */
package com.kh.callerid.interfaces

interface RemoveSpeedDialListener {
    fun removeSpeedDial(ids: ArrayList<Int>)
}

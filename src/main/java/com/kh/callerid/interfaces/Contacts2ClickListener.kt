/*
 * Callback passing a Context, a MyContact and a String option together.
 */
package com.kh.callerid.interfaces

import android.content.Context
import com.kh.callerid.db.MyContact

interface Contacts2ClickListener {
    fun onItemClickListener(context: Context, contact: MyContact, option: String)
}

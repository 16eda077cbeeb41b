/*
 * Declares two callbacks with identical Context and ContactModel parameters, so implementers tell
 * events apart only by method.
 */
package com.kh.callerid.interfaces

import android.content.Context
import com.kh.callerid.models.ContactModel

interface ContactsClickListener {
    fun onItemClickListener(context: Context,contact: ContactModel)
    fun onItemCallButtonClickListener(context: Context,contact: ContactModel)
}

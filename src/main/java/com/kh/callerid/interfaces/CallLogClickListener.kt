/*
 * Callback contract handing implementers a Context and the CallLogModel concerned.
 */
package com.kh.callerid.interfaces

import android.content.Context
import com.kh.callerid.models.CallLogModel

interface CallLogClickListener {
    fun onItemClickListener(context: Context,contact: CallLogModel)
}

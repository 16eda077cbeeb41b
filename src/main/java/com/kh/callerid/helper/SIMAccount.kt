package com.kh.callerid.helper

import android.telecom.PhoneAccountHandle

/**
 * One call-capable SIM: id is its 1-based position in telecom's list, label its display name.
 */
data class SIMAccount(val id: Int, val handle: PhoneAccountHandle, val label: String)

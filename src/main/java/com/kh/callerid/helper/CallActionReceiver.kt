package com.kh.callerid.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

const val ACCEPT_CALL = "com.kh.callerid.action.ACCEPT_CALL"
const val DECLINE_CALL = "com.kh.callerid.action.DECLINE_CALL"

/**
 * Takes the notification's decline/end button without bringing up the call screen. Answering opens
 * the call screen, so that button goes to CallActivity instead.
 */
class CallActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only the decline action is handled; any other action is ignored, because answering goes
        // through CallActivity.
        if (intent.action == DECLINE_CALL) CallManager.reject()
    }
}

/*
 * Telecom in-call service that hands each added call to CallManager, keeps the call notification
 * in step with call state, and opens CallActivity. One shared callListener is registered on every
 * added call and unregistered when that call is removed. CallManager holds this service from the
 * first added call until the phone state returns to NoCall. Adding a call, removing a call and
 * reaching the dialing state each send a local "ACTION_UPDATE_CALL_LOG" broadcast.
 */
package com.kh.callerid.services

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.telecom.Call
import android.telecom.InCallService
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.kh.callerid.helper.CallManager
import com.kh.callerid.helper.CallNotificationManager
import com.kh.callerid.helper.NoCall
import com.kh.callerid.helper.config
import com.kh.callerid.helper.powerManager
import com.kh.callerid.helper.isOutgoing
import com.kh.callerid.ui.activities.call.CallActivity
import com.kh.callerid.util.PrefUtils

class CallService : InCallService() {
    /**
     * Lazy, so the manager is built with the service context only on first use.
     */
    private val callNotificationManager by lazy { CallNotificationManager(this) }


    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        // CallManager records the call before the service reference and callback are set up.
        CallManager.onCallAdded(call)
        CallManager.setInCallService(this)
        call.registerCallback(callListener)

        val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isLocked = km.isDeviceLocked
        val isScreenOn = powerManager.isInteractive
        // Any one of these conditions stores "outgoing" as true. The other branch differs only in
        // storing false, so both show the notification and start CallActivity.
        if (isScreenOn.not() || call.isOutgoing() || isLocked || config.alwaysShowFullscreen) {
            PrefUtils.setBoolean(
                this, "outgoing", true
            )
            try {
                // If building the notification or starting the activity throws, the notification
                // is set up again with the no-argument form. The service itself does not fail.
                callNotificationManager.setupNotification(true)
                startActivity(CallActivity.getStartIntent(this))
            } catch (e: Exception) {
                callNotificationManager.setupNotification()
            }
            // Each use of the lateinit localBroadcastManager assigns it first, so it is never read
            // before initialization.
            localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
            val intent = Intent("ACTION_UPDATE_CALL_LOG");
            localBroadcastManager.sendBroadcast(intent);
        } else {
            PrefUtils.setBoolean(
                this, "outgoing", false
            )
            try {
                callNotificationManager.setupNotification(true)
                startActivity(CallActivity.getStartIntent(this))
            } catch (e: Exception) {
                callNotificationManager.setupNotification()
            }
        }
    }


    /**
     * Only logs the new value; the service's own state does not change.
     */
    override fun onCanAddCallChanged(canAddCall: Boolean) {
        super.onCanAddCallChanged(canAddCall)
        if (canAddCall) {
            Log.d("jhkkk", "can add call ")
        } else {
            Log.d("jhkkk", "cannot add call")
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callListener)
        // This comparison runs before CallManager.onCallRemoved, so it sees the primary call as it
        // was while this call was still tracked.
        val wasPrimaryCall = call == CallManager.getPrimaryCall()
        CallManager.onCallRemoved(call)
        // With no call left, the service reference is cleared and the notification removed.
        // Otherwise the notification is rebuilt for the remaining call, and CallActivity reopens
        // only if the removed call was the primary one.
        if (CallManager.getPhoneState() == NoCall) {
            CallManager.setInCallService(null)
            callNotificationManager.cancelNotification()
        } else {
            callNotificationManager.setupNotification()
            if (wasPrimaryCall) startActivity(CallActivity.getStartIntent(this))
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
        val intent = Intent("ACTION_UPDATE_CALL_LOG");
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Also removes the notification when the system tears the service down while a call is still
     * active.
     */
    override fun onDestroy() {
        super.onDestroy()
        callNotificationManager.cancelNotification()
    }

    /**
     * Shared by all calls. A disconnecting or disconnected state removes the notification, and any
     * other state rebuilds it.
     */
    private val callListener = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            if (state == Call.STATE_DISCONNECTED || state == Call.STATE_DISCONNECTING) {
                callNotificationManager.cancelNotification()
            } else {
                callNotificationManager.setupNotification()
            }

            // Reaching dialing also sends the call-log update broadcast.
            if (state == Call.STATE_DIALING) {
                localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
                val intent = Intent("ACTION_UPDATE_CALL_LOG")
                localBroadcastManager.sendBroadcast(intent);
            }
        }
    }

    private lateinit var localBroadcastManager: LocalBroadcastManager
}

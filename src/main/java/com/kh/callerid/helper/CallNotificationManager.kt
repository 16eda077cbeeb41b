/*
 * Builds the one call notification from CallManager's primary call and posts it under a fixed id.
 * Each call to setupNotification replaces the previous notification, and cancelNotification
 * removes it. The call's state chooses the buttons: while it rings, both answer and decline show;
 * after that, only decline shows, drawn as a hang-up. Answer goes to CallActivity with the
 * ACCEPT_CALL action, decline goes to CallActionReceiver, and tapping the body opens the call
 * screen. The channels are created on every post, before the notification is built.
 */
package com.kh.callerid.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.Call
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.example.callerid.phonedialer.R
import com.kh.callerid.ui.activities.call.CallActivity

/**
 * The notification of the call on screen: caller, state, and answer / decline (end when the call
 * is no longer ringing) buttons.
 */
class CallNotificationManager(private val context: Context) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Posts or refreshes the notification for the primary call. With fullScreen it goes on the
     * high-importance channel with a full-screen intent to the call screen; otherwise it is a plain
     * ongoing notification.
     */
    fun setupNotification(fullScreen: Boolean = false) {
        // With no call left in CallManager nothing is posted, and an earlier notification stays
        // until cancelNotification is called.
        val call = CallManager.getPrimaryCall() ?: return
        val state = call.getStateCompat()
        val channelId = if (fullScreen) CHANNEL_HIGH else CHANNEL_LOW
        // On O and later a channel must exist before notify. Calling this on every post is
        // harmless, because re-creating an existing channel does not change its importance or
        // sound.
        createChannels()

        // The three PendingIntents have their own request codes, so they stay apart.
        // FLAG_UPDATE_CURRENT refreshes each one in place on the next post instead of adding a new
        // one.
        val openCallScreen = PendingIntent.getActivity(
            context, OPEN_CALL_CODE, CallActivity.getStartIntent(context), PENDING_FLAGS
        )
        val acceptCall = PendingIntent.getActivity(
            context, ACCEPT_CALL_CODE, CallActivity.getStartIntent(context).setAction(ACCEPT_CALL), PENDING_FLAGS
        )
        val declineCall = PendingIntent.getBroadcast(
            context, DECLINE_CALL_CODE,
            Intent(context, CallActionReceiver::class.java).setAction(DECLINE_CALL), PENDING_FLAGS
        )

        val isRinging = state == Call.STATE_RINGING
        val views = RemoteViews(context.packageName, R.layout.call_notification).apply {
            setTextViewText(R.id.notification_caller_name, context.getCallerName(call))
            setTextViewText(R.id.notification_call_status, context.getCallStateText(state))
            // Answer is removed once the call is past ringing. Decline stays, and because it goes
            // through CallManager.reject it hangs up a call that is no longer ringing.
            setViewVisibility(R.id.notification_accept_call, if (isRinging) View.VISIBLE else View.GONE)
            setImageViewResource(
                R.id.notification_decline_call, if (isRinging) R.drawable.ic_call_reject else R.drawable.ic_phone_down_red_vector
            )
            setOnClickPendingIntent(R.id.notification_accept_call, acceptCall)
            setOnClickPendingIntent(R.id.notification_decline_call, declineCall)
        }

        // setOnlyAlertOnce keeps the refreshes that follow state changes from sounding or peeking
        // again.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_phone_vector)
            .setContentIntent(openCallScreen)
            .setPriority(if (fullScreen) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setCustomContentView(views)
            .setCustomHeadsUpContentView(views)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSound(null)
            .setAutoCancel(false)
        // Only the fullScreen post carries a full-screen intent, so only that one can bring the
        // call screen straight up over a locked device.
        if (fullScreen) builder.setFullScreenIntent(openCallScreen, true)

        notificationManager.notify(CALL_NOTIFICATION_ID, builder.build())
    }

    fun cancelNotification() {
        notificationManager.cancel(CALL_NOTIFICATION_ID)
    }

    private fun createChannels() {
        // Below O there are no channels, and the builder's priority stands in for importance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        listOf(
            NotificationChannel(CHANNEL_HIGH, "Incoming calls", NotificationManager.IMPORTANCE_HIGH),
            NotificationChannel(CHANNEL_LOW, "Ongoing calls", NotificationManager.IMPORTANCE_LOW)
        ).forEach { channel ->
            // Telecom rings; the notification itself stays silent.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        private const val CALL_NOTIFICATION_ID = 42
        private const val CHANNEL_HIGH = "call_notification_channel_high"
        private const val CHANNEL_LOW = "call_notification_channel"
        private const val OPEN_CALL_CODE = 0
        private const val ACCEPT_CALL_CODE = 1
        private const val DECLINE_CALL_CODE = 2
        /**
         * FLAG_IMMUTABLE stops receivers of these intents from filling in extras, and apps
         * targeting Android 12 or later must state mutability.
         */
        private const val PENDING_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}

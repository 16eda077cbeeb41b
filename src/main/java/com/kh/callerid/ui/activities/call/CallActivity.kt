/*
 * Shows and drives the call that CallManager calls primary. The screen refreshes from two sources:
 * CallManager's listener when calls are added or removed, and a Call.Callback registered on the
 * call currently shown, which moves whenever the primary call changes. Buttons only call
 * CallManager, and the screen updates from those callbacks rather than from the click. A start
 * from the notification with ACCEPT_CALL answers before the first refresh. The screen also opens
 * over the lock screen.
 */
package com.kh.callerid.ui.activities.call

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telecom.Call
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.DialpadBinding
import com.example.callerid.phonedialer.databinding.OngoingBinding
import com.kh.callerid.helper.ACCEPT_CALL
import com.kh.callerid.helper.CallManager
import com.kh.callerid.helper.getCallStateText
import com.kh.callerid.helper.getCallerName
import com.kh.callerid.helper.getCallerNumber
import com.kh.callerid.helper.getStateCompat
import com.kh.callerid.helper.launchActivityIntent

/**
 * The in-call screen for CallManager's primary call: caller and state, answer / decline while it
 * rings, end and the in-call controls afterwards. It closes when no call is left.
 */
class CallActivity : AppCompatActivity() {

    companion object {
        /**
         * NEW_TASK lets the notification's PendingIntents start the screen from outside any
         * activity.
         */
        fun getStartIntent(context: Context): Intent =
            Intent(context, CallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private lateinit var ongoing: OngoingBinding
    private lateinit var dialpad: DialpadBinding
    private lateinit var incoming: View
    private lateinit var dialpadWrapper: View
    private lateinit var dialpadInput: TextView
    private lateinit var callerName: TextView
    private lateinit var callerNumber: TextView
    private lateinit var callStatus: TextView

    /**
     * The call whose callback is registered. showPrimaryCall compares it with the primary call to
     * see a switch.
     */
    private var call: Call? = null
    /**
     * Mute and speaker are tracked only here and start off each time the screen is created.
     */
    private var isMicrophoneOff = false
    private var isSpeakerOn = false

    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            showPrimaryCall()
        }
    }

    /**
     * A single lambda object, so removeListener in onDestroy finds the same instance that onCreate
     * added.
     */
    private val callsChanged: () -> Unit = { showPrimaryCall() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)
        showOverLockScreen()

        callerName = findViewById(R.id.caller_name_label)
        callerNumber = findViewById(R.id.caller_number)
        callStatus = findViewById(R.id.call_status_label)
        incoming = findViewById(R.id.incoming)
        dialpadWrapper = findViewById(R.id.dialpad_wrapper)
        dialpadInput = findViewById(R.id.dialpad_input)
        ongoing = OngoingBinding.bind(findViewById(R.id.ongoing))
        dialpad = DialpadBinding.bind(findViewById(R.id.dialpad_holder))
        setupControls()

        // The order is listener, then the pending action, then a first draw. If telecom has no
        // call, that first draw finishes the screen at once.
        CallManager.addListener(callsChanged)
        handleAction(intent)
        showPrimaryCall()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An answer tap on the notification while the screen is already open arrives here and is
        // handled like a fresh start.
        handleAction(intent)
        showPrimaryCall()
    }

    override fun onDestroy() {
        super.onDestroy()
        CallManager.removeListener(callsChanged)
        // Unregistering keeps a call that outlives the screen from calling back into a destroyed
        // activity.
        call?.unregisterCallback(callCallback)
    }

    private fun handleAction(intent: Intent?) {
        if (intent?.action == ACCEPT_CALL) CallManager.accept()
    }

    private fun setupControls() {
        findViewById<View>(R.id.call_accept).setOnClickListener { CallManager.accept() }
        findViewById<View>(R.id.call_decline).setOnClickListener { CallManager.reject() }
        ongoing.callEnd.setOnClickListener { CallManager.end() }
        // Holding the primary call can make another, unheld call primary, and the screen then
        // switches to it through the callbacks.
        ongoing.callToggleHold.setOnClickListener { CallManager.toggleHold() }
        ongoing.callToggleMicrophone.setOnClickListener {
            // The flag flips first, so the mute sent and the icon shown both use the new value.
            isMicrophoneOff = !isMicrophoneOff
            CallManager.setMuted(isMicrophoneOff)
            ongoing.callToggleMicrophone.setImageResource(
                if (isMicrophoneOff) R.drawable.ic_microphone_off_vector else R.drawable.ic_microphone_vector
            )
        }
        ongoing.callToggleSpeaker.setOnClickListener {
            isSpeakerOn = !isSpeakerOn
            CallManager.setSpeakerOn(isSpeakerOn)
            ongoing.callToggleSpeaker.setImageResource(
                if (isSpeakerOn) R.drawable.ic_speaker_on_vector else R.drawable.ic_speaker_off_vector
            )
        }
        // A second call is placed from the dialer; telecom puts this one on hold.
        ongoing.callAdd.setOnClickListener { launchActivityIntent(Intent(Intent.ACTION_DIAL)) }
        // The dialpad opens over the in-call controls; the keys send tones only while a primary
        // call exists.
        ongoing.callDialpad.setOnClickListener { dialpadWrapper.visibility = View.VISIBLE }
        findViewById<View>(R.id.dialpad_close).setOnClickListener { dialpadWrapper.visibility = View.GONE }

        listOf(
            dialpad.dialpad0Holder to '0', dialpad.dialpad1Holder to '1', dialpad.dialpad2Holder to '2',
            dialpad.dialpad3Holder to '3', dialpad.dialpad4Holder to '4', dialpad.dialpad5Holder to '5',
            dialpad.dialpad6Holder to '6', dialpad.dialpad7Holder to '7', dialpad.dialpad8Holder to '8',
            dialpad.dialpad9Holder to '9', dialpad.dialpadAsteriskHolder to '*', dialpad.dialpadHashtagHolder to '#'
        ).forEach { (key, digit) ->
            key.setOnClickListener {
                // The tone is started and stopped at once, giving one short DTMF digit, and the
                // digit is echoed in the input line.
                CallManager.keypad(digit)
                dialpadInput.append(digit.toString())
            }
        }
    }

    /** Shows the primary call, following it when it changes, and closes once no call is left. */
    private fun showPrimaryCall() {
        val primary = CallManager.getPrimaryCall()
        if (primary == null) {
            // Also runs on the first draw when the screen opens with no call.
            finish()
            return
        }
        // Name and number are rewritten only when the primary call changes; the state lines below
        // refresh every time.
        if (primary != call) {
            call?.unregisterCallback(callCallback)
            call = primary
            primary.registerCallback(callCallback)
            val name = getCallerName(primary)
            val number = primary.getCallerNumber()
            callerName.text = name
            callerNumber.text = number
            // The number line is hidden when it is empty or just repeats the name.
            callerNumber.visibility = if (number.isEmpty() || number == name) View.GONE else View.VISIBLE
        }

        val state = primary.getStateCompat()
        callStatus.text = getCallStateText(state)
        val isRinging = state == Call.STATE_RINGING
        incoming.visibility = if (isRinging) View.VISIBLE else View.GONE
        // A ringing call shows the answer and decline panel; every other state shows the in-call
        // controls instead.
        ongoing.root.visibility = if (isRinging) View.GONE else View.VISIBLE
        // The two-call controls stay hidden here even when CallManager holds two calls.
        ongoing.controlsTwoCalls.visibility = View.GONE
        ongoing.callToggleHold.setImageResource(
            if (state == Call.STATE_HOLDING) R.drawable.ic_pause_crossed_vector else R.drawable.ic_pause_vector
        )
    }

    @Suppress("DEPRECATION")
    private fun showOverLockScreen() {
        // From O_MR1 the activity methods are used; older versions need the window flags, which
        // are deprecated, hence the suppression above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
    }
}

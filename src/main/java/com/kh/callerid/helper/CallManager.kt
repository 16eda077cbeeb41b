package com.kh.callerid.helper

import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.VideoProfile
import java.util.concurrent.CopyOnWriteArrayList

/** What the phone is doing: no call, one call, or two (one of them waiting or on hold). */
sealed class PhoneState
object NoCall : PhoneState()
class SingleCall(val call: Call) : PhoneState()
class TwoCalls(val active: Call, val other: Call) : PhoneState()

/**
 * The calls telecom has handed to CallService, in the order they came, and the actions the call
 * screen and the notification take on them.
 */
object CallManager {
    private var inCallService: InCallService? = null
    /**
     * CopyOnWriteArrayList lets code iterate the calls while telecom callbacks add or remove one,
     * with no locking.
     */
    private val calls = CopyOnWriteArrayList<Call>()
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun onCallAdded(call: Call) {
        calls.add(call)
        // Listeners run after the list has changed, so getPrimaryCall inside them already sees the
        // new call.
        listeners.forEach { it() }
    }

    fun onCallRemoved(call: Call) {
        calls.remove(call)
        listeners.forEach { it() }
    }

    fun setInCallService(inCallService: InCallService?) {
        this.inCallService = inCallService
    }

    /** The newest call that is not on hold; when all are on hold, the newest one. */
    fun getPrimaryCall(): Call? =
        calls.lastOrNull { it.getStateCompat() != Call.STATE_HOLDING } ?: calls.lastOrNull()

    fun getPhoneState(): PhoneState {
        val primary = getPrimaryCall() ?: return NoCall
        // The newest call that is not the primary one. With three or more calls, the older ones
        // are left out of the state.
        val other = calls.lastOrNull { it != primary } ?: return SingleCall(primary)
        return TwoCalls(primary, other)
    }

    /** Runs the listener whenever a call is added or removed. */
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun accept() {
        getPrimaryCall()?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /** Declines a ringing call; any other call is hung up. */
    fun reject() {
        val call = getPrimaryCall() ?: return
        if (call.getStateCompat() == Call.STATE_RINGING) {
            // Declines without sending a text reply: false, with no message.
            call.reject(false, null)
        } else {
            call.disconnect()
        }
    }

    fun end() {
        getPrimaryCall()?.disconnect()
    }

    fun toggleHold() {
        val call = getPrimaryCall() ?: return
        if (call.getStateCompat() == Call.STATE_HOLDING) call.unhold() else call.hold()
    }

    fun setMuted(muted: Boolean) {
        inCallService?.setMuted(muted)
    }

    @Suppress("DEPRECATION")
    fun setSpeakerOn(on: Boolean) {
        inCallService?.setAudioRoute(if (on) CallAudioState.ROUTE_SPEAKER else CallAudioState.ROUTE_WIRED_OR_EARPIECE)
    }

    /** Sends one DTMF digit on the primary call. */
    fun keypad(c: Char) {
        val call = getPrimaryCall() ?: return
        call.playDtmfTone(c)
        // The tone stops at once, so a tap sends one short digit instead of a held key.
        call.stopDtmfTone()
    }
}

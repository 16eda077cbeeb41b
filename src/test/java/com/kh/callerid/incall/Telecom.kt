package com.kh.callerid.incall

import android.content.Intent
import android.net.Uri
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telecom.InCallService
import android.telecom.ParcelableCall
import com.android.internal.telecom.ICallScreeningAdapter
import com.android.internal.telecom.ICallScreeningService
import com.android.internal.telecom.IInCallAdapter
import com.android.internal.telecom.IInCallService
import java.lang.reflect.Proxy
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * Telecom's side of the binder: binds the app's services the way the system does, hands them calls,
 * and records what the app asks of it ("answerCall 1", "disconnectCall 1", ...: method and call id).
 */
class Telecom {
    /**
     * Each entry is the method name and its first argument, the call id for the requests these
     * tests check.
     */
    val requests = mutableListOf<String>()

    /** Binds the in-call service and gives it telecom's adapter; calls then go through [IInCallService]. */
    fun bind(service: InCallService): IInCallService {
        // Robolectric's shadow gives the service a Phone of its own that never passes calls on to it;
        // without it the service builds telecom's Phone from the adapter, as on a device.
        ReflectionHelpers.setField(service, "mPhone", null)
        // asInterface on a binder from the same process returns the service's own stub, so calls
        // run directly, without IPC.
        val binder = IInCallService.Stub.asInterface(service.onBind(Intent(InCallService.SERVICE_INTERFACE)))
        // From here on, every request the app makes of telecom lands in requests.
        binder.setInCallAdapter(recorder(IInCallAdapter::class.java))
        // The adapter is handed over on the main looper; idle so the service has its Phone before
        // any call is added.
        ShadowLooper.idleMainLooper()
        return binder
    }

    /** Asks the screening service about an incoming call, as telecom does before it rings. */
    fun screen(service: CallScreeningService, call: ParcelableCall) {
        // The service replies through the recorder, which records it as "onScreeningResponse
        // <id>".
        ICallScreeningService.Stub.asInterface(service.onBind(Intent(CallScreeningService.SERVICE_INTERFACE)))
            .screenCall(recorder(ICallScreeningAdapter::class.java), call)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Object methods are answered locally so they are never recorded. Every other method records
     * itself and returns null, which fails with a NullPointerException for a primitive return
     * type.
     */
    private fun <T> recorder(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "asBinder" -> null
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                "toString" -> type.simpleName
                else -> { requests += "${method.name} ${args?.firstOrNull()}"; null }
            }
        }
    )

    /**
     * The handle is a tel: URI holding the number. Direction defaults to incoming, and the child
     * and conferenceable lists are given as empty.
     */
    companion object {
        /** A call as telecom describes it to the app. */
        fun call(id: String, number: String, state: Int, direction: Int = Call.Details.DIRECTION_INCOMING): ParcelableCall =
            ParcelableCall.ParcelableCallBuilder().setId(id).setState(state)
                .setHandle(Uri.fromParts("tel", number, null)).setCallDirection(direction)
                .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList())
                .createParcelableCall()
    }
}

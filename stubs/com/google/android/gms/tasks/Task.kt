// Stand-in for the Google Play services Task API (com.google.android.gms:play-services-tasks), which isn't
// served here. Only what the app and the other stand-ins use: a result that completes once, with listeners
// that are always called later on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

/**
 * Unlike Play services, where Task is abstract and getResult throws while the task runs or after
 * it fails, this Task is concrete and its result gives null then.
 */
class Task<T> internal constructor() {
    private val lock = Any()
    private var complete = false
    private var value: T? = null
    private var error: Exception? = null
    private val waiting = ArrayList<() -> Unit>()

    val isComplete: Boolean
        get() = synchronized(lock) { complete }

    val isSuccessful: Boolean
        get() = synchronized(lock) { complete && error == null }

    /** The result of a successful task; null while running or after a failure. */
    val result: T?
        get() = synchronized(lock) { value }

    val exception: Exception?
        get() = synchronized(lock) { error }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        whenComplete { listener.onComplete(this) }
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        whenComplete {
            if (isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                listener.onSuccess(result as T)
            }
        }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        whenComplete {
            val e = exception
            if (e != null) listener.onFailure(e)
        }
        return this
    }

    internal fun setResult(result: T) = finish(result, null)

    internal fun setException(e: Exception) = finish(null, e)

    private fun finish(result: T?, e: Exception?) {
        val run: List<() -> Unit>
        synchronized(lock) {
            check(!complete) { "Task is already complete" }
            complete = true
            value = result
            error = e
            run = ArrayList(waiting)
            waiting.clear()
        }
        run.forEach { post(it) }
    }

    private fun whenComplete(action: () -> Unit) {
        synchronized(lock) {
            if (!complete) {
                waiting.add(action)
                return
            }
        }
        post(action)
    }

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { action() }
    }

    internal companion object {
        /**
         * Play services offers these as Tasks.forResult and Tasks.forException; here they sit on
         * Task's companion and are internal.
         */
        fun <T> forResult(result: T): Task<T> = Task<T>().also { it.setResult(result) }

        fun <T> forException(e: Exception): Task<T> = Task<T>().also { it.setException(e) }
    }
}

package com.cybereast.tmdbapi.source.remote.rxjava

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException
import java.io.IOException

/**
 * Observer for one request: each item goes to onSuccess, a failure to onError, and either way the
 * request ends with onRequestComplete. A failure is an internet error when it is an IOException
 * (no connection, timeout); an HTTP error's body is read into a CustomError where it can be.
 */
abstract class CustomObserver<T : Any> : DisposableObserver<T>() {

    abstract fun onSuccess(response: T)

    abstract fun onError(e: Throwable, isInternetError: Boolean, customError: CustomError?)

    abstract fun onRequestComplete()

    override fun onNext(t: T) {
        onSuccess(t)
    }

    /**
     * onRequestComplete follows onError, so a screen can end its loading state in one place for
     * both outcomes.
     */
    override fun onError(e: Throwable) {
        // Only an HTTP failure gets a CustomError; any other failure passes null.
        val customError = if (e is HttpException) parseHttpError(e) else null
        onError(e, e is IOException, customError)
        onRequestComplete()
    }

    override fun onComplete() {
        onRequestComplete()
    }

    private fun parseHttpError(e: HttpException): CustomError {
        val body = try {
            // Reading the body can throw IOException, and the body can be absent; both leave body
            // null.
            e.response()?.errorBody()?.string()
        } catch (ioException: IOException) {
            null
        }
        val parsed = try {
            // Gson gives null for a null body, and malformed JSON is caught, so parsed may be
            // null.
            Gson().fromJson(body, CustomError::class.java)
        } catch (parseException: JsonParseException) {
            null
        }
        // Body values win, else the HTTP ones: a 404 whose body is {"message":"x"} gives
        // CustomError("x", 404).
        return CustomError(
            parsed?.message ?: e.message(),
            if (parsed != null && parsed.code != 0) parsed.code else e.code()
        )
    }
}

// Stand-in for AuthSessionResult (AWS Amplify for Android, com.amplifyframework:core), which isn't served
// here: one value of a session, either there or failed with an error.
package com.amplifyframework.auth.result

import com.amplifyframework.auth.AuthException

class AuthSessionResult<T> private constructor(
    val type: Type,
    val value: T?,
    val error: AuthException?
) {
    enum class Type { SUCCESS, FAILURE }

    companion object {
        @JvmStatic
        fun <T> success(value: T): AuthSessionResult<T> = AuthSessionResult(Type.SUCCESS, value, null)

        @JvmStatic
        fun <T> failure(error: AuthException): AuthSessionResult<T> = AuthSessionResult(Type.FAILURE, null, error)
    }
}

// Stand-in for FirebaseAuth (Firebase Authentication, com.google.firebase:firebase-auth), which isn't served
// here. It signs in with a credential from the Google sign-in stand-in and keeps the signed-in user, with the
// ID token issued to it, in the app's private preferences, so the user stays signed in across restarts as
// with the real service.
package com.google.firebase.auth

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.auth.api.signin.GoogleAccounts
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.util.UUID

class FirebaseAuth private constructor() {

    /** The signed-in user, or null when nobody has signed in. */
    val currentUser: FirebaseUser?
        get() {
            val prefs = prefs()
            val email = prefs.getString(KEY_EMAIL, null) ?: return null
            return FirebaseUser(
                uidOf(email),
                email,
                prefs.getString(KEY_NAME, null),
                prefs.getString(KEY_PHOTO, null)
            )
        }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val account = GoogleAccounts.accountForIdToken(credential.idToken)
            ?: return Task.forException(FirebaseException("The supplied auth credential is invalid"))
        prefs().edit()
            .putString(KEY_EMAIL, account.email)
            .putString(KEY_NAME, account.displayName)
            .putString(KEY_PHOTO, account.photoUrl?.toString())
            .putString(KEY_TOKEN, newToken())
            .apply()
        return Task.forResult(AuthResult(currentUser))
    }

    /** The ID token of [user] while it is the signed-in user, else null. */
    internal fun idTokenOf(user: FirebaseUser, forceRefresh: Boolean): String? {
        synchronized(this) {
            val prefs = prefs()
            if (prefs.getString(KEY_EMAIL, null) != user.email) return null
            if (forceRefresh) prefs.edit().putString(KEY_TOKEN, newToken()).apply()
            return prefs.getString(KEY_TOKEN, null)
        }
    }

    /** Whether [token] is the ID token last issued to the signed-in user. */
    internal fun isCurrentIdToken(token: String?): Boolean {
        val prefs = prefs()
        return token != null && prefs.getString(KEY_EMAIL, null) != null &&
            token == prefs.getString(KEY_TOKEN, null)
    }

    private fun prefs(): SharedPreferences =
        FirebaseApp.getInstance().applicationContext
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * The uid is derived from the email, unlike Firebase, which assigns uids on its server.
     */
    private fun uidOf(email: String): String =
        UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString().replace("-", "")

    /**
     * A random UUID, unlike Firebase, whose ID tokens are signed JWTs.
     */
    private fun newToken(): String = UUID.randomUUID().toString()

    companion object {
        private const val PREFS = "firebase_auth_stand_in"
        private const val KEY_EMAIL = "email"
        private const val KEY_NAME = "displayName"
        private const val KEY_PHOTO = "photoUrl"
        private const val KEY_TOKEN = "idToken"

        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

// Stand-in for the Google account of the phone (Google Play services), which isn't served here. The stand-in
// has no account of its own: the start or a test puts one on the device with setDeviceAccount. Google sign-in
// (GoogleSignIn) signs in with that account and issues an ID token for it, which the FirebaseAuth stand-in
// accepts as a credential.
package com.google.android.gms.auth.api.signin

import java.util.UUID

object GoogleAccounts {
    private var email: String? = null
    private var displayName: String? = null
    private var photoUrl: String? = null
    private var issuedIdToken: String? = null

    /** Puts a Google account (email, display name, photo URL) on the device, replacing any other. */
    @JvmStatic
    @Synchronized
    fun setDeviceAccount(email: String, displayName: String?, photoUrl: String?) {
        this.email = email
        this.displayName = displayName
        this.photoUrl = photoUrl
        issuedIdToken = null
    }

    /** Removes the device's Google account; sign-in then fails. */
    @JvmStatic
    @Synchronized
    fun clearDeviceAccount() {
        email = null
        displayName = null
        photoUrl = null
        issuedIdToken = null
    }

    /** Signs in with the device account and issues it a new ID token; null when there is none. */
    @Synchronized
    internal fun signIn(): GoogleSignInAccount? {
        val email = email ?: return null
        val token = UUID.randomUUID().toString()
        // Each sign-in voids the last token. A real Google ID token stays valid until it expires.
        issuedIdToken = token
        return GoogleSignInAccount(email, displayName, photoUrl, token)
    }

    /** The device account that [idToken] was issued to, or null when it wasn't issued here. */
    @Synchronized
    internal fun accountForIdToken(idToken: String?): GoogleSignInAccount? {
        val email = email ?: return null
        if (idToken == null || idToken != issuedIdToken) return null
        return GoogleSignInAccount(email, displayName, photoUrl, idToken)
    }
}

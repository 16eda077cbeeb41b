// Stand-in for Google sign-in (Google Play services, com.google.android.gms:play-services-auth), which isn't
// served here: GoogleSignIn, GoogleSignInClient and GoogleSignInAccount, reduced to what SignUpActivity uses.
// Sign-in uses the account put on the device through GoogleAccounts and fails when there is none.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.Task

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity): GoogleSignInClient = GoogleSignInClient()
}

class GoogleSignInClient internal constructor() {
    /**
     * Real sign-in goes through getSignInIntent() and an activity result.
     */
    fun signIn(): Task<GoogleSignInAccount> {
        val account = GoogleAccounts.signIn()
            ?: return Task.forException(Exception("No Google account on this device"))
        return Task.forResult(account)
    }
}

class GoogleSignInAccount internal constructor(
    val email: String?,
    val displayName: String?,
    private val photo: String?,
    val idToken: String?
) {
    val photoUrl: Uri?
        get() = photo?.let { Uri.parse(it) }
}

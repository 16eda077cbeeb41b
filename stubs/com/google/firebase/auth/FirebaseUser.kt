// Stand-in for FirebaseUser and GetTokenResult (Firebase Authentication, com.google.firebase:firebase-auth),
// which aren't served here.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException

class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    val displayName: String?,
    private val photo: String?
) {
    val photoUrl: Uri?
        get() = photo?.let { Uri.parse(it) }

    /** The user's ID token; it fails once this user is no longer the signed-in one. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val token = FirebaseAuth.getInstance().idTokenOf(this, forceRefresh)
            ?: return Task.forException(FirebaseException("User is not signed in"))
        return Task.forResult(GetTokenResult(token))
    }
}

/**
 * Only the token here; Firebase's result also carries claims and expiry.
 */
class GetTokenResult internal constructor(val token: String?)

// Stand-in for AuthCredential, GoogleAuthProvider and AuthResult (Firebase Authentication,
// com.google.firebase:firebase-auth), which aren't served here.
package com.google.firebase.auth

/**
 * Firebase's getCredential takes both an ID token and an access token.
 */
open class AuthCredential internal constructor(val provider: String, internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?): AuthCredential =
        AuthCredential("google.com", idToken)
}

class AuthResult internal constructor(val user: FirebaseUser?)

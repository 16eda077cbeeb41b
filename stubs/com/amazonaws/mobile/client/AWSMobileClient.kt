// Stand-in for AWSMobileClient (AWS SDK for Android, com.amazonaws:aws-android-sdk-mobile-client), which isn't
// served here. Federated sign-in accepts the Firebase stand-in's ID token of the signed-in user
// ("securetoken.google.com/<project id>" as provider) and gives that user a Cognito identity id. The
// federation lasts while that token is the signed-in user's. Callbacks come on a background thread.
package com.amazonaws.mobile.client

import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.Executors
import java.util.UUID

class AWSMobileClient private constructor() {
    @Volatile
    private var federatedToken: String? = null

    /** The Cognito identity id of the federated user, or null when not signed in. */
    val identityId: String?
        get() {
            val auth = FirebaseAuth.getInstance()
            val user = auth.currentUser ?: return null
            if (!auth.isCurrentIdToken(federatedToken)) return null
            // The id is a name-based UUID of the Firebase uid, so it is the same for that user on
            // every run. The real client gets it from Cognito.
            return UUID.nameUUIDFromBytes(("cognito:" + user.uid).toByteArray()).toString()
        }

    fun federatedSignIn(providerName: String, token: String, callback: Callback<UserStateDetails>) {
        worker.execute {
            try {
                if (!providerName.startsWith(FIREBASE_PROVIDER) ||
                    !FirebaseAuth.getInstance().isCurrentIdToken(token)
                ) {
                    callback.onError(Exception("Invalid login token for $providerName"))
                    return@execute
                }
                federatedToken = token
                callback.onResult(UserStateDetails(mapOf("provider" to providerName)))
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }

    companion object {
        private const val FIREBASE_PROVIDER = "securetoken.google.com/"
        private val worker =
            Executors.newSingleThreadExecutor { Thread(it, "aws-mobile-client").apply { isDaemon = true } }
        private val instance = AWSMobileClient()

        @JvmStatic
        fun getInstance(): AWSMobileClient = instance
    }
}

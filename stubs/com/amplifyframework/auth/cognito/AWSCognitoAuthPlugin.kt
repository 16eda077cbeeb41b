// Stand-in for the Cognito Auth plugin (AWS Amplify for Android, com.amplifyframework:aws-auth-cognito),
// which isn't served here: AWSCognitoAuthPlugin and AWSCognitoAuthSession. The session is signed in once
// AWSMobileClient has federated the signed-in Firebase user's ID token; its identity id is there only then.
// Session callbacks come on a background thread.
package com.amplifyframework.auth.cognito

import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Consumer
import java.util.concurrent.Executors

class AWSCognitoAuthSession internal constructor(
    isSignedIn: Boolean,
    val identityId: AuthSessionResult<String>
) : AuthSession(isSignedIn)

class AWSCognitoAuthPlugin : AuthPlugin<AWSMobileClient>() {
    override val pluginKey: String = "awsCognitoAuthPlugin"

    override val escapeHatch: AWSMobileClient?
        get() = AWSMobileClient.getInstance()

    override fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) {
        worker.execute {
            val session = try {
                val identityId = AWSMobileClient.getInstance().identityId
                if (identityId != null) {
                    AWSCognitoAuthSession(true, AuthSessionResult.success(identityId))
                } else {
                    AWSCognitoAuthSession(false, AuthSessionResult.failure(AuthException("Signed out")))
                }
            } catch (e: Exception) {
                onError.accept(AuthException("Could not fetch the session", e))
                return@execute
            }
            onSuccess.accept(session)
        }
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { Thread(it, "cognito-auth").apply { isDaemon = true } }
    }
}

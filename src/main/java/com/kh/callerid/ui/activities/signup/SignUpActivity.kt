/*
 * Runs Google sign-in, turns the account's ID token into a Firebase credential, signs in to
 * Firebase, then fetches the Firebase ID token and stores it with the profile. Each step runs in
 * the previous step's completion listener, so the chain continues only on success. Any failure
 * ends in signInFailed with a log entry and a toast. saveUser is the only way onward; it opens the
 * next screen and finishes this one.
 */
package com.kh.callerid.ui.activities.signup

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.callerid.phonedialer.databinding.ActivitySignupBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * Google sign-in through Firebase. On success the account is stored in the "User" preferences
 * that the other screens read, and the backup screen opens.
 */
class SignUpActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySignupBinding
    /**
     * Firebase.auth is the shared default instance, taken once when the activity is constructed.
     */
    private val auth: FirebaseAuth = Firebase.auth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        setListeners()
    }

    private fun setListeners() {
        mBinding.backImg.setOnClickListener {
            finish()
        }

        mBinding.tvGoogleLogin.setOnClickListener {
            signInWithGoogle()
        }
    }

    private fun signInWithGoogle() {
        GoogleSignIn.getClient(this).signIn()
            .addOnSuccessListener { firebaseAuthWithGoogle(it) }
            .addOnFailureListener { signInFailed(it) }
    }

    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(account.idToken)
        auth.signInWithCredential(credential).addOnCompleteListener { task ->
            val user = task.result?.user
            // Both the task's success and a non-null user are needed before a token is asked for.
            if (task.isSuccessful && user != null) {
                // With false, a cached token that is still valid is returned and no refresh is
                // forced.
                user.getIdToken(false).addOnCompleteListener {
                    if (it.isSuccessful) {
                        // The token itself may be null; it is stored as it comes.
                        saveUser(user, it.result!!.token)
                    } else {
                        signInFailed(it.exception)
                    }
                }
            } else {
                signInFailed(task.exception)
            }
        }
    }

    /**
     * Keys as the readers use them: "user" is the email, which also names the backup file's folder.
     */
    private fun saveUser(user: FirebaseUser, token: String?) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the screen started next already reads these values.
        getSharedPreferences("User", MODE_PRIVATE).edit()
            .putString("user", user.email)
            .putString("token", token)
            .putString("username", user.displayName)
            .putString("image", user.photoUrl?.toString())
            .apply()
        startActivity(Intent(this, ContactsActivity::class.java))
        // Finishing means Back from the next screen does not return to sign-in.
        finish()
    }

    private fun signInFailed(e: Exception?) {
        Log.e("SignUpActivity", "sign in failed", e)
        Toast.makeText(this, "Sign in failed", Toast.LENGTH_SHORT).show()
    }
}

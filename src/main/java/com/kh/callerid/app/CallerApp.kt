/*
 * Sets up app-wide services once at process start and makes the application context available
 * through the companion. mContext is assigned first so that getContext works. Firebase and the
 * billing helper are then started, and the Amplify plugins are added before configure is called.
 */
package com.kh.callerid.app

import android.app.Application
import android.content.Context
import android.util.Log

import com.amplifyframework.AmplifyException
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.google.firebase.FirebaseApp
import com.kh.callerid.billing.BillingUtilsIAP

class CallerApp : Application() {
    companion object{
        private lateinit var mContext: Context
        /**
         * Throws UninitializedPropertyAccessException if it is called before onCreate has run.
         */
        fun getContext(): Context{
            return mContext
        }
    }
    override fun onCreate() {
        super.onCreate()
        mContext = this
        FirebaseApp.initializeApp(mContext)
        BillingUtilsIAP(mContext)
        // If configuration fails, the error is only logged and startup continues without Amplify.
        try {
            Amplify.addPlugin(AWSApiPlugin())
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin())
            Amplify.configure(applicationContext)
            Log.i("MyAmplifyApp", "Initialized Amplify")
        } catch (error: AmplifyException) {
            Log.e("MyAmplifyApp", "Could not initialize Amplify", error)
        }


    }


}

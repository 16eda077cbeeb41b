// Stand-in for FirebaseApp (Firebase, com.google.firebase:firebase-common), which isn't served here.
// It only keeps the application context, where the FirebaseAuth stand-in keeps its signed-in user.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            val app = FirebaseApp(context.applicationContext ?: context)
            // A second call replaces the app. The library throws instead.
            instance = app
            return app
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized")
    }
}

// Stand-in for AmplifyException (AWS Amplify for Android, com.amplifyframework:core), which isn't served here.
package com.amplifyframework

open class AmplifyException(message: String, cause: Throwable? = null) : Exception(message, cause)

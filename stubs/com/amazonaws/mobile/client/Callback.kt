// Stand-in for the AWS mobile client's Callback and UserStateDetails (AWS SDK for Android,
// com.amazonaws:aws-android-sdk-mobile-client), which aren't served here.
package com.amazonaws.mobile.client

interface Callback<R> {
    fun onResult(result: R?)

    fun onError(e: Exception)
}

class UserStateDetails internal constructor(val details: Map<String, String>?)

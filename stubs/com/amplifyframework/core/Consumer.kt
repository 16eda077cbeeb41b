// Stand-in for Amplify's Consumer callback (AWS Amplify for Android, com.amplifyframework:core), which isn't
// served here.
package com.amplifyframework.core

fun interface Consumer<T> {
    fun accept(value: T)
}

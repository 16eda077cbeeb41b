// Stand-in for FirebaseException and FirebaseNetworkException (Firebase, com.google.firebase:firebase-common),
// which aren't served here.
package com.google.firebase

open class FirebaseException(message: String) : Exception(message)

class FirebaseNetworkException(message: String) : FirebaseException(message)

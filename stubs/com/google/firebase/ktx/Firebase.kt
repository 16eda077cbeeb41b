// Stand-in for the Firebase Kotlin entry point (com.google.firebase:firebase-common-ktx), which isn't served
// here. The services hang off it as extension properties (see com.google.firebase.auth.ktx.auth).
package com.google.firebase.ktx

object Firebase

// Stand-in for com.google.firebase:firebase-auth-ktx (not served by Maven): the Kotlin shortcut onto the auth stand-in.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

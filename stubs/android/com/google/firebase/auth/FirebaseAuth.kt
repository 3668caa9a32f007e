// Stand-in for com.google.firebase:firebase-auth (not served by Maven): provider sign-in whose answer the host hands in.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** No sign-in provider can be reached from here, so no sign-in is ever pending. */
class FirebaseAuth private constructor() {

    val pendingAuthResult: Task<AuthResult>?
        get() = null

    /** Hands out the task of [providerResult] and clears it; without one the task fails. */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val source = providerResult ?: TaskCompletionSource<AuthResult>().apply {
            setException(IllegalStateException("No sign-in provider is reachable for ${provider.providerId}"))
        }
        providerResult = null
        return source.task
    }

    companion object {
        private val shared = FirebaseAuth()

        /**
         * Host hook: a test or start setting puts a source here and completes it, before or after
         * the sign-in starts, with an AuthResult whose profile holds the provider's "id".
         */
        @JvmStatic
        var providerResult: TaskCompletionSource<AuthResult>? = null

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

interface AuthResult {
    val additionalUserInfo: AdditionalUserInfo?
}

interface AdditionalUserInfo {
    val profile: Map<String, Any>?
}

class OAuthProvider private constructor(val providerId: String) {

    class Builder internal constructor(private val providerId: String) {
        fun build(): OAuthProvider = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}

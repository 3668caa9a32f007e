/*
 * Adds the stored auth token as the Authorization header on each request through the shared
 * client, and records the current time as last seen.
 */
package com.selderia.game_on.network

import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.utils.setLastSeen

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Authorization", getToken())
        // Runs before proceed, so last seen is updated even when the request then fails.
        setLastSeen(System.currentTimeMillis())
        return chain.proceed(builder.build())
    }

    private fun getToken(): String {
        return AppPreferences.authToken
    }

}

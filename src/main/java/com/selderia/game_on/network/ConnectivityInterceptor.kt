package com.selderia.game_on.network

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor : Interceptor {


    /**
     * When isNetworkAvailable reports false, this throws NoConnectivityException and never
     * proceeds.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkAvailable()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}

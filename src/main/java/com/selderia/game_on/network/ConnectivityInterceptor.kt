/*
 * Stops a request early with NoConnectivityException when the device has no connected network,
 * before it reaches later interceptors or the network.
 */
package com.selderia.game_on.network

import android.content.Context
import android.net.ConnectivityManager
import com.selderia.game_on.managers.App
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkAvailable()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}

/**
 * True when there is an active network and it is connected.
 */
private fun isNetworkAvailable(): Boolean {
    val manager = App.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no default network; the safe call then gives null,
    // which compares as false.
    return manager.activeNetworkInfo?.isConnected == true
}

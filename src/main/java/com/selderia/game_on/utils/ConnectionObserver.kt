/*
 * Turns platform network callbacks into a LiveData stream of NetworkStatus. The callback object
 * raises and lowers networkLayerCounter as networks appear and vanish. Each change runs
 * checkMeter, which posts CONNECTED, RETRIEVED or a delayed DISCONNECTED through
 * networkStatusRunner on the given scope. Callbacks are registered only while the LiveData has
 * active observers, and they are dropped in onInactive or once a LifecycleOwner context is
 * destroyed. lastValue mirrors each value passed to postValue, so a reconnection after a
 * disconnect can be reported as RETRIEVED.
 */
package com.selderia.game_on.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.selderia.game_on.utils.extensions.default
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ConnectionObserver(
    private val context: Context,
    private val scope: CoroutineScope
) : LiveData<NetworkStatus>() {

    /**
     * Set in postValue, so it holds the last value posted, which may not yet have reached
     * observers.
     */
    private var lastValue : NetworkStatus? = null

    /**
     * Keeps registerNetworkCallback and unregisterNetworkCallback paired, since registration
     * happens only when this is false and unregistration only when it is true.
     */
    private var isRegistered = false

    // Number of networks currently reported as available
    private var networkLayerCounter: Int = 0
    private var manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * With several transport types added, a network that uses any one of them matches the request.
     */
    private val builder : NetworkRequest.Builder = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)

    private val networkRequest: NetworkRequest by lazy{
         builder.build()
    }

    private val networkStatusRunner = ControlledRunner<Unit>()

    /**
     * Any positive count counts as connected. With Wi-Fi and cellular both up the counter is 2;
     * losing Wi-Fi leaves 1, so CONNECTED is posted again, while dropping to 0 takes the
     * disconnect branch.
     */
    private fun checkMeter(firstCheck : Boolean = false) {
        if (removeCallbacksIfDestroyed())
            return

        Timber.tag("networkutildebug").d("meter is $networkLayerCounter")

        if (networkLayerCounter > 0) {

            scope
                .launch {
                    networkStatusRunner.cancelPreviousThenRun {
                        // Only the first value after a posted DISCONNECTED becomes RETRIEVED;
                        // later positive checks post CONNECTED.
                        if (lastValue == NetworkStatus.DISCONNECTED)
                            postValue(NetworkStatus.RETRIEVED)
                        else
                            postValue(NetworkStatus.CONNECTED)
                    }
                }

        } else {
            scope.launch{
                networkStatusRunner.cancelPreviousThenRun {
                    default {
                        // Wait before reporting a disconnection, longer on the first check
                        delay(if (firstCheck) 2000 else 500)
                        postValue(NetworkStatus.DISCONNECTED)
                    }
                }
            }
        }

    }

    /**
     * Applies only when the context itself is a LifecycleOwner. Any other context yields a null
     * state and false, so callbacks stay registered until onInactive.
     */
    private fun removeCallbacksIfDestroyed(): Boolean {
        val contextLifecycle = context as? LifecycleOwner
        val contextState = contextLifecycle?.lifecycle?.currentState

        if (contextState == Lifecycle.State.DESTROYED) {
            Timber.tag("networkutildebug").d("call backs are terminated")
            if (isRegistered) {
                manager.unregisterNetworkCallback(networkCallBacks)
                isRegistered = false
            }
            return true
        } else {
            return false
        }
    }

    /**
     * onAvailable, onLost and onUnavailable change the counter and rerun checkMeter; the other
     * overrides only log and defer to the base class.
     */
    private val networkCallBacks = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {

            super.onAvailable(network)
            networkLayerCounter++
            checkMeter()

        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkLayerCounter--
            checkMeter()

        }

        override fun onUnavailable() {
            super.onUnavailable()
            networkLayerCounter--
            checkMeter()

        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            Timber.tag("networkutildebug").d("onLosing")
            super.onLosing(network, maxMsToLive)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            Timber.tag("networkutildebug").d("onCapabilitiesChanged")
            super.onCapabilitiesChanged(network, networkCapabilities)
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            Timber.tag("networkutildebug").d("onLinkPropertiesChanged")
            super.onLinkPropertiesChanged(network, linkProperties)
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            Timber.tag("networkutildebug").d("onBlockedStatusChanged")
            super.onBlockedStatusChanged(network, blocked)
        }

    }

    init {

        // Runs before any callback is registered, so the counter is 0 and the first check takes
        // the disconnect path with the 2000 ms wait.
        checkMeter(true)
    }

    /**
     * lastValue is written after super.postValue, on whichever thread made the call.
     */
    override fun postValue(value: NetworkStatus?) {
        super.postValue(value)
        lastValue = value
    }

    /**
     * Registration waits for the first active observer, so an instance nobody observes receives no
     * network callbacks.
     */
    override fun onActive() {
        super.onActive()

        if (!isRegistered) {
            manager.registerNetworkCallback(
                networkRequest,
                networkCallBacks
            )
            isRegistered = true
        }

    }

    override fun onInactive() {
        super.onInactive()

        if (isRegistered) {
            manager.unregisterNetworkCallback(networkCallBacks)
            isRegistered = false
            // Networks are reported again on the next registration
            networkLayerCounter = 0
        }
    }
}

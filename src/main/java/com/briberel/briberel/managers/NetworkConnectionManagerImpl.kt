/*
 * Tracks the device's current connection type and republishes changes to the rest of the app.
 * start registers the object as the default-network callback. onAvailable and onLost then re-read
 * the active network and write the result into a LiveData. observeNoNetwork listens to that
 * LiveData and posts a NetworkAvailabilityChangedEvent on the event bus for every value. The
 * speed, metered and type queries ask ConnectivityManager directly each time and keep no state of
 * their own.
 */
package com.briberel.briberel.managers

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.briberel.briberel.BribeRelApplication
import com.briberel.briberel.repositories.EventBus
import com.briberel.briberel.supporting.SKDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkConnectionManagerImpl(internal val eventBus:EventBus):NetworkConnectionManager,ConnectivityManager.NetworkCallback() {

    /**
     * Starts as None, so an observer that attaches before any callback arrives sees no connection.
     */
    private val _networkConnection: MutableLiveData<NetworkConnection> = MutableLiveData<NetworkConnection>().apply { value = NetworkConnection.None }

    /**
     * Points at the same LiveData instance as the private field, so writes here reach every
     * observer of either name.
     */
    var networkConnection: MutableLiveData<NetworkConnection> = _networkConnection

    /**
     * Set in start before the callback is registered, so onAvailable and onLost never see it
     * uninitialised.
     */
    lateinit var currentActivity:Activity

    override fun start(currentActivity: Activity) {
        this.currentActivity = currentActivity
        // If the application or its base context is null, no callback is registered and the value
        // only changes when observeNoNetwork seeds it.
        BribeRelApplication.shared?.baseContext?.let {
            (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(this)
        }
    }



    private fun connectivityManager():ConnectivityManager? {
        return BribeRelApplication.shared?.baseContext?.let {
            it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
    }

    override fun downloadSpeed():Int? {

        val cm = connectivityManager()
        if (cm!=null) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (capabilities!=null){
                // Integer division truncates, so 2500 kbps reports 2 and anything under 1000 kbps
                // reports 0; the result is null when there is no connectivity manager or no
                // capabilities for the active network.
                return capabilities.linkDownstreamBandwidthKbps/1000
            }
        }
        return null
    }

    override fun hasNetwork():Boolean = this.networkType() != NetworkConnection.None

    override fun networkType():NetworkConnection {
        val cm = connectivityManager()
        if (cm!=null) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (capabilities != null) {
                return when {
                    // WiFi is tested first and Ethernet also maps to WiFi; a network with none of
                    // these three transports counts as None.
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnection.WiFi
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnection.Cellular
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkConnection.WiFi
                    else -> NetworkConnection.None
                }
            }
        }
        return NetworkConnection.None
    }

    override fun phoneNetwork():Boolean? {
        // Null when the connectivity manager cannot be obtained.
        return connectivityManager()?.isActiveNetworkMetered

    }

    override fun observeNoNetwork(currentActivity:LifecycleOwner){
        // Each call adds another observer, so calling this twice posts every event twice.
        networkConnection.observe(currentActivity) {

            SKDebug.current.info("Network Available "+it)
            CoroutineScope(Dispatchers.Main).launch {
                val event = NetworkAvailabilityChangedEvent(it)

                eventBus.invokeEvent(event)
            }

        }
        // Seeds the value right away so observers get the current state without waiting for a
        // callback; setValue must run on the main thread.
        networkConnection.value = networkType()
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        SKDebug.current.info("onAvailable **************************")

        // Network callbacks arrive off the main thread, and LiveData.setValue must run on it.
        currentActivity.runOnUiThread {

            networkConnection.value = networkType()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        SKDebug.current.info("onLost **************************")

        currentActivity.runOnUiThread {
            // Re-queries the type instead of writing None, because another network may still be
            // the default.
            networkConnection.value = networkType()
        }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        SKDebug.current.info("onUnavailable **************************")

    }

}

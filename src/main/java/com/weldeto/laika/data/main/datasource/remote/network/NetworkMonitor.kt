package com.weldeto.laika.data.main.datasource.remote.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Tracks whether the device has a default network. The App starts the callback on create and stops
 * it on terminate; until the first callback the state is read from the active network.
 */
class NetworkMonitor(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Volatile
    var isNetworkConnected: Boolean = connectivityManager.activeNetwork != null
        private set

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            isNetworkConnected = true
        }

        override fun onLost(network: Network) {
            isNetworkConnected = false
        }
    }

    fun startNetworkCallback() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun stopNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

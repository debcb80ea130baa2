/*
 * Keeps three LiveData flags for the splash screens. Reachability is tracked by a default-network
 * callback that init registers and onCleared removes. appOpenLoaded starts false and is set from
 * outside, and settingsLoaded is set by fetchSettings.
 */
package viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.translate.ConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// State of the splash screens: network reachability, the app-open ad loaded, the settings read.
class SplashViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This must stay above _network, because isConnected() reads it and properties are initialised
     * in declaration order; swapped, the first isConnected() call would find connectivity still
     * null.
     */
    private val connectivity = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val _network = MutableLiveData(isConnected())
    val network: LiveData<Boolean> get() = _network
    val appOpenLoaded = MutableLiveData(false)
    val settingsLoaded = MutableLiveData(false)

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { _network.postValue(true) }
        // Another network may still be the default after a loss, so the state is read again
        // instead of being set to false; postValue lets the callback thread update it.
        override fun onLost(network: Network) { _network.postValue(isConnected()) }
    }

    init {
        try {
            connectivity.registerDefaultNetworkCallback(callback)
        } catch (e: SecurityException) {
            _network.value = isConnected()
        }
    }

    private fun isConnected(): Boolean {
        // No active network, or no capabilities for it, counts as offline.
        val caps = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    // Reads the settings file off the main thread, so the screens after the splash find it loaded.
    suspend fun fetchSettings() {
        withContext(Dispatchers.IO) { ConfigStore.getDefaultFile().getBoolean("IS_FIRST_OPEN", true) }
        // This runs back on the caller's context after the IO read; setValue needs the main
        // thread, so fetchSettings must be called from a main-thread coroutine.
        settingsLoaded.value = true
    }

    override fun onCleared() {
        // Unregistering a callback that was never registered, as after the SecurityException path
        // in init, throws IllegalArgumentException, and that is ignored here.
        try { connectivity.unregisterNetworkCallback(callback) } catch (e: IllegalArgumentException) { }
    }
}

package pelvero.app.chen.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Registered by a screen for connectivity and Wi-Fi broadcasts; on each one it tells the listener
 * whether the device is online now.
 */
class NetworkConnectChangedReceiver : BroadcastReceiver() {

    interface onNetworkStateListener {
        fun networkState(b: Boolean)
    }

    private var listener: onNetworkStateListener? = null

    fun setOnNetworkStateListener(listener: onNetworkStateListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        listener?.networkState(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
    }
}

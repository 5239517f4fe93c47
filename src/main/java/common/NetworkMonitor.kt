package common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the device's default network and tells [listener], on the main thread, each time the
 * connection comes or goes; the first report is flagged as such. A listener with a lifecycle is
 * no longer watched for once it is destroyed.
 */
class NetworkMonitor(private val context: Context, private val listener: NetworkStateListener) {

    private val handler = Handler(Looper.getMainLooper())
    private var notified = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            report(true, capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }

        override fun onLost(network: Network) {
            report(false, false)
        }
    }

    init {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(callback)
        (listener as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                manager.unregisterNetworkCallback(callback)
                handler.removeCallbacksAndMessages(null)
            }
        })
    }

    private fun report(connected: Boolean, usingCellular: Boolean) {
        handler.post {
            val first = !notified
            notified = true
            listener.onConnectivityChanged(connected, first, usingCellular)
        }
    }

    /** Shows a dialog with [title] and [message] and hands it back. */
    fun showDialog(title: CharSequence, message: CharSequence): AppDialog =
        AppDialog(context).setDialogTitle(title).setMessage(message).show()
}

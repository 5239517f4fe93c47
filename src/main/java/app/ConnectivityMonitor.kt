package app

/** Watches whether the device has an internet connection and tells a [Listener] of changes. */
interface ConnectivityMonitor {
    /** Whether any known network can currently reach the internet. */
    fun isConnected(): Boolean

    /** Stops watching; no further changes are reported. */
    fun release()

    fun interface Listener {
        fun onConnectivityChanged(isConnected: Boolean)
    }
}

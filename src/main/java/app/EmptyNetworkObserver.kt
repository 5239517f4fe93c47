package app

/** The [ConnectivityMonitor] used when the network can't be watched: it takes the device as connected and watches nothing. */
internal class EmptyNetworkObserver : ConnectivityMonitor {
    override fun isConnected(): Boolean = true

    override fun release() {}
}

package common

/** A data-bound screen that hears of connectivity changes and of the identity SDK's captures. */
interface NetworkStateListener {
    fun onConnectivityChanged(connected: Boolean, isFirstNotify: Boolean, usingCellular: Boolean)

    fun onNetworkState(state: NetworkState)

    fun onCaptureEvent(result: CaptureResult)

    fun onCaptureResult(result: CaptureResult)
}

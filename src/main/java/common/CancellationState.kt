package common

/** The data model of the transaction cancellation screen. */
open class CancellationState {

    private var cancellationResult: CancellationRequestBuilder? = null

    private var networkAvailable: Boolean = false

    fun getCancellationResult(): CancellationRequestBuilder? = cancellationResult

    fun isNetworkAvailable(): Boolean = networkAvailable

    /** Keeps the result of the cancellation that the use case delivered. */
    fun updateCancellationResult(result: CancellationRequestBuilder) {
        cancellationResult = result
    }

    /** Keeps whether the device is online. */
    fun updateNetworkAvailable(available: Boolean) {
        networkAvailable = available
    }
}

package common

/** What the transaction cancellation screen asks of its view model. */
interface TransactionCancellationHandler {
    fun sendTransactionCancellation(handler: ErrorHandler)

    fun checkNetworkConnectivity()
}

package common

/** Data model of the pago connect loading screen, which its view model fills and the screen reads. */
class PagoConnectLoadingDataModel {
    private var connectToProviderResult: Any? = null

    fun getConnectToProviderResult(): Any? = connectToProviderResult

    fun setConnectToProviderResult(newValue: Any?) {
        connectToProviderResult = newValue
    }

    private var pollLoginToProviderResult: Any? = null

    fun getPollLoginToProviderResult(): Any? = pollLoginToProviderResult

    fun setPollLoginToProviderResult(newValue: Any?) {
        pollLoginToProviderResult = newValue
    }

    private var retryConnectToProviderResult: Any? = null

    fun getRetryConnectToProviderResult(): Any? = retryConnectToProviderResult

    fun setRetryConnectToProviderResult(newValue: Any?) {
        retryConnectToProviderResult = newValue
    }
}

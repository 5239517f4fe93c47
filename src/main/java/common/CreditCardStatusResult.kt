package common

/** The result of the credit card status check: the [status] that the screen shows, held until [destroy] drops it. */
class CreditCardStatusResult(status: Any?) {

    var status: Any? = status
        private set

    /** Drops the status once it was read. */
    fun destroy() {
        status = null
    }
}

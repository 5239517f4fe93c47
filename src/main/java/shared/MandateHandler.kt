package shared

/** What the NFC payment confirmation screen asks of its view model. */
interface MandateHandler {
    /** Marks whether the payment was started from the authentication screen. */
    fun setFromAuth(fromAuth: Boolean)

    fun isFromAuth(): Boolean

    fun completePayment()
}

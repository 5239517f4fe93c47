package shared

/** The route of the default payment screen. */
class DefaultPaymentRoute {
    companion object {
        fun route(): String = "default_payment"
    }
}

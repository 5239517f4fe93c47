package shared

/** The route of the payment flow of a chosen insurance policy. */
class PaymentFlowRoute {
    companion object {
        fun route(): String = "payment_flow"
    }
}

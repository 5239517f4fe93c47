package app

/** The payment screen, as its handlers see it: where their [Evidence.Action]s go. */
interface PaymentActions {
    fun eventHandler(): (Evidence.Action) -> Unit
}

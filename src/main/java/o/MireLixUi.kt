package o

/** The UI contract of the card limits screen ([MireLixScreen]): the events its callbacks send. */
interface MireLixUi {

    sealed class Event {
        /** The user switched the limit [threshold] on or off. */
        data class LimitToggled(val threshold: LimitThreshold, val enabled: Boolean) : Event()

        /** The user opened the limit [threshold]. */
        data class ThresholdClicked(val threshold: LimitThreshold) : Event()

        /** The withdrawal limit of the card [cardId] changed to [amount], until [date]. */
        data class WithdrawalLimitChanged(val cardId: String, val amount: Double, val date: Long) : Event()

        /** The payment limit of the card [cardId] changed to [amount], until [date]. */
        data class PaymentLimitChanged(val cardId: String, val amount: Double, val date: Long) : Event()
    }
}

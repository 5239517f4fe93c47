package o

/** The contract of the card limit settings screen ([ThresholdSettingsScreen]): the events its callbacks send. */
interface ThresholdContract {

    sealed class Event {
        /** The user picked the limit [threshold] to edit. */
        data class Selection(val threshold: Threshold) : Event()

        /** The user switched the limit [threshold] on or off. */
        data class Toggle(val threshold: Threshold, val enabled: Boolean) : Event()

        /** The limit row [key] changed to [amount], with the period [period] (the picked date). */
        data class Update(val key: String, val amount: Double, val period: Long) : Event()
    }
}

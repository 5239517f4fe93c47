package o

/** Events of the savings screen. */
sealed class SavingsEvent {
    sealed class Navigate : SavingsEvent() {
        /** Where a tap on a savings item leads. */
        sealed class Target : Navigate() {
            /** The savings held in this currency. */
            class Currency(val currency: String) : Target()

            /** The savings held in this currency, opened only once the guard allows it. */
            class GuardedCurrency(val currency: String) : Target()
        }
    }

    sealed class Ui : SavingsEvent() {
        /** An account preset was chosen, by its id. */
        class PresetSelected(val accountPresetId: String) : Ui()
    }
}

package common

/** Events and effects of the deposit confirmation screen. */
class ConfirmationContract {

    sealed class ConfirmationEvent {
        /** The user flagged or unflagged the deposit. */
        class Flag(private val flagged: Boolean) : ConfirmationEvent() {
            fun isFlagged(): Boolean = flagged
        }

        /** The flag that the deposit starts with. */
        class FlagDefault(private val flagged: Boolean) : ConfirmationEvent() {
            fun isFlagged(): Boolean = flagged
        }

        /** The terms were loaded; [terms] is the effect that shows them. */
        class Loaded(val terms: ConfirmationEffect) : ConfirmationEvent()

        /** The user opens the account terms; [negative] marks a negotiated deposit. */
        class OpenAccount(val negative: Boolean) : ConfirmationEvent()

        /** The terms to show, when there are any. */
        class Terms(val terms: ConfirmationEffect?) : ConfirmationEvent()
    }

    /** A one-shot effect of the screen. */
    interface ConfirmationEffect
}

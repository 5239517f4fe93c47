package domain

/** The events and steps of the confirmation of a transfer between two cards. */
object TransferConfirmContract {
    sealed class Event {
        /** Whether the source card holds enough money for the transfer. */
        data class HasFunds(val hasFunds: Boolean) : Event() {
            fun hasFunds(): Boolean = hasFunds
        }

        /** The card screen is ready to show. */
        data class Ready(val ready: Boolean) : Event() {
            fun ready(): Boolean = ready
        }

        /** The details text to show beside the swapped cards. */
        data class Details(val details: String) : Event() {
            fun details(): String = details
        }

        /** The destination card was set; [isForced] when it replaces the one chosen by the user. */
        data class SetToCard(val isForced: Boolean) : Event()
    }

    /** Where the confirmation flow stands. */
    enum class Step {
        Confirm,
        Done,
    }
}

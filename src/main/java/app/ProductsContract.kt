package app

/** The events and effects of the products screen. */
interface ProductsContract {

    interface Event {
        /** The screen was dismissed. */
        object Dismissed : Event

        /** The user continues. */
        object Continue : Event

        /** The user switched the screen's flag. */
        data class FlagChanged(val enabled: Boolean) : Event

        /** The user confirmed; [onConfirm] runs the confirmed step. */
        data class ConfirmAction(val onConfirm: () -> Unit) : Event
    }

    interface Effect {
        interface Navigation : Effect {
            /** Opens the overview of the products. */
            object OpenOverview : Navigation

            /** The product cannot be opened. */
            object Blocked : Navigation

            /** Opens the product item with the given payload. */
            data class OpenItem(val payload: String) : Navigation
        }
    }
}

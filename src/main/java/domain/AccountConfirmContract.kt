package domain

/** Events and button states of the screen that confirms a transfer to a foreign account. */
object AccountConfirmContract {
    sealed class Event {
        /** The e-mail address was edited; [isValid] tells whether it is a valid address. */
        data class EmailChanged(val isValid: Boolean) : Event()
    }

    enum class ButtonState {
        INITIAL,
        SUBMITTING,
        SUCCESS,
    }
}

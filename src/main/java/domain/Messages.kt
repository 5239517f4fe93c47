/*
 * Splits the messages into Action and Event branches, both sealed, so a when over either branch
 * can cover every case without an else; every payload is an untyped Any? value.
 */
package domain

/** The messages that the view model and its screen pass between them. */
sealed class Messages {
    sealed class Action : Messages() {
        data class Cancellable(val value: Any?, val value2: Any?) : Action()
        data class Menu(val value: Any?) : Action()
        data class Plain(val value: Any?) : Action()
    }
    sealed class Event : Messages() {
        data class ShowCancellable(val message: Any?) : Event() {
            fun message() = message
        }
        data class ShowMenu(val items: Any?) : Event() {
            fun items() = items
        }
        /**
         * action defaults to null, so a timer can be shown with its title alone.
         */
        data class ShowTimer(val title: Any?, val action: Any? = null) : Event() {
            fun title() = title

            fun action() = action
        }
    }
}

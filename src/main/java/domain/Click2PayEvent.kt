package domain

/** Screens and actions of the Click to Pay screen. */
object Click2PayEvent {
    sealed class Screen {
        sealed class Main : Screen() {
            object Default : Main()
        }
    }

    sealed class Action {
        /** Enrol the card in Click to Pay. */
        object Enroll : Action()

        /** The e-mail or phone input changed to [value]. */
        data class Input(val value: String) : Action()

        data class Submit(val value: Boolean) : Action()

        /** The FAQ entry at [index] was opened or closed. */
        data class FaqToggle(val index: Int) : Action()
    }
}

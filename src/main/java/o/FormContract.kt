package o

/** The contract of a form screen ([FormScreen]): the events its callbacks send. */
interface FormContract {

    sealed class Event {
        /** The user closed the form. */
        object Close : Event()

        /** The form is to load its data again. */
        object Reload : Event()

        /** The user switched the form's switch to [enabled]. */
        data class SwitchToggled(val enabled: Boolean) : Event()

        /** The text of the form's input changed to [text]. */
        data class InputChanged(val text: String) : Event()

        /** The user applied the selection [selected]. */
        data class SelectionApplied(val selected: Boolean) : Event()
    }
}

package o

/** The events of the options screen. */
object OptionsContract {
    sealed class Event {
        /** The main action was clicked. */
        object MainAction : Event()

        /** The first option was clicked. */
        object PrimaryOption : Event()

        /** The second option was clicked. */
        object SecondaryOption : Event()

        /** The third option was clicked. */
        object TertiaryOption : Event()
    }
}

package o

/** The events of a closable item list (`ClosedViewModel`), as its callbacks send them. */
sealed interface ConfigEvent {

    /** Events of the list's items. */
    sealed interface Item : ConfigEvent {

        /** What the user did with the list. */
        sealed interface Action : Item {

            /** Ways the list was dismissed. */
            sealed interface Dismiss : Action {

                /** The list was closed. */
                object Closed : Dismiss
            }
        }
    }
}

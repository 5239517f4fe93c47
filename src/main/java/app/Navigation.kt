package app

/** Where a screen goes next. */
class Navigation {

    sealed class Action {
        /** Closes the screen and leaves the flow where it was. */
        object Dismiss : Action()

        /** Ends the flow. */
        object Finish : Action()
    }
}

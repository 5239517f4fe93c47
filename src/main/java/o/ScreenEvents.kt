package o

import common.ToggleState

/** Events that the screen's content sends back to its controller. */
object ScreenEvents {
    /** An event of the screen's content. */
    interface Content

    object Navigation {
        /** Going back from the screen. */
        interface Back
    }

    sealed class Action {
        /** A toggle moved to [state]. */
        class StateChanged(val state: ToggleState) : Action()
    }
}

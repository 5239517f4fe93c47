package o

import common.ToggleState

/** Events that the screen's content sends back to its controller. */
object ScreenEvents {
    /** An event of the screen's content. */
    interface Content

    /** The item [id] was selected. */
    data class ItemSelected(val id: String) : Content

    /** The item [id] was invoked. */
    data class Invoked(val id: String) : Content

    /** The item [id] was added. */
    data class Added(val id: String) : Content

    /** Input came for the item [id]. */
    data class Input(val id: String) : Content

    /** The items' ids mapped to their positions in the list. */
    data class ItemsIndexed(val positions: Map<String, Int>) : Content

    /** The screen's panel was closed. */
    object Closed : Content

    object Navigation {
        /** Going back from the screen. */
        interface Back
    }

    sealed class Action {
        /** A toggle moved to [state]. */
        class StateChanged(val state: ToggleState) : Action()
    }
}

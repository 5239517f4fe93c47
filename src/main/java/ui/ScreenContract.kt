package ui

import shared.ViewEvent
import shared.ViewSideEffect

/** Events, actions and destinations of a screen. */
class ScreenContract {

    sealed class Event : ViewEvent {
        /** Navigates to [destination]. */
        class Navigate(val destination: Destination) : Event()

        sealed class BackEvent : Event() {
            object Pressed : BackEvent()
        }

        sealed class Action : Event() {
            object Dismissed : Action()

            /** An item was clicked: its [key], then the two values it carries. */
            class ItemClicked(val key: String, val first: String, val second: String) : Action()
        }
    }

    sealed class Action : ViewSideEffect {
        object Cancel : Action()

        object Promise : Action()

        /** The item at [index] was selected. */
        class ItemSelected(val index: Int) : Action()
    }

    sealed class Destination {
        class Initial private constructor() : Destination() {
            companion object {
                @JvmField
                val INSTANCE = Initial()
            }
        }
    }
}

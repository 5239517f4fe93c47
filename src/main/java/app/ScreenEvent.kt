package app

/** The events that a block screen's content sends to its owner through [EventBlock.eventCallback]. */
sealed class ScreenEvent {

    /** Events of the flow the screen is part of. */
    sealed class Flow : ScreenEvent() {
        sealed class Step : Flow() {
            /** The flow goes on to its next step. */
            object Next : Step()
        }
    }

    /** Taps on the screen's buttons. */
    sealed class Buttons : ScreenEvent() {
        sealed class Tap : Buttons() {
            sealed class Primary : Tap() {
                object Clicked : Primary()
            }

            sealed class Secondary : Tap() {
                object Clicked : Secondary()
            }
        }
    }

    /** Actions of an item list screen: the screen dismissed. */
    sealed class Primary : ScreenEvent() {
        sealed class Actions : Primary() {
            class Dismiss private constructor() : Actions() {
                companion object {
                    @JvmField
                    val INSTANCE: Dismiss = Dismiss()
                }
            }
        }
    }

    /** Input of an item list screen's search field: the text typed into it, or the search cancelled. */
    sealed class Secondary : ScreenEvent() {
        class Cancelled private constructor() : Secondary() {
            companion object {
                @JvmField
                val INSTANCE: Cancelled = Cancelled()
            }
        }

        data class TextEntered(val text: String) : Secondary()
    }
}

package domain

/** Results that the hub screen's event handlers hand back to its view model. */
object BtHubEvents {
    object Event {
        sealed class Result {
            /** A value read for the first slot of the hub. */
            data class Wrap1(val value: String) : Result()

            /** A value read for the second slot of the hub. */
            data class Wrap2(val value: String) : Result()

            /** The overlay is shown and its timer runs; [value] is the timer's third flag. */
            data class Ready(val value: Boolean) : Result()

            object Slot1 { object Read : Result() }
            object Slot2 { object Value : Result() }
            object Slot3 { object Icon : Result() }
            object Slot4 { object Write : Result() }
            object Defaults { object Write : Result() }
            object Content { object Remote : Result() }
            object Invocation { object Value : Result() }
            object NewIntent { object Read : Result() }
            object PipChanged { object Remote : Result() }
            object Menu { object Remote : Result() }
            object ViewModels { object Remote : Result() }
            object ConfigChanged { object Write : Result() }
            object ContextAvailable { object Write : Result() }
            object Component { object Icon : Result() }
        }
    }
}

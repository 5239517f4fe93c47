package capture

/** Events a capture screen sends to its owner. */
sealed class ScreenEvent {

    sealed class Input : ScreenEvent() {
        sealed class Value : Input() {
            /** Only a [key] was entered. */
            class KeyOnly(val key: String) : Value()

            /** A [key] with its [value] was entered. */
            class KeyValue(val key: String, val value: String) : Value()
        }
    }

    sealed class Step : ScreenEvent() {
        sealed class Primary : Step() {
            object Selected : Primary()
        }

        sealed class Secondary : Step() {
            object Selected : Secondary()
        }

        sealed class Tertiary : Step() {
            object Selected : Tertiary()
        }

        /** A step chosen together with [value]. */
        class WithValue(val value: String) : Step()
    }
}

package o

/** The events of the policies stage. */
sealed class StageEvent {
    object Navigation {
        /** Open the access step. */
        class Access private constructor() : StageEvent() {
            companion object {
                @JvmField
                val EVENT = Access()
            }
        }

        /** Go back. */
        class Back private constructor() : StageEvent() {
            companion object {
                @JvmField
                val EVENT = Back()
            }
        }
    }

    object TopBar {
        object Navigation {
            /** The navigation icon of the top bar was clicked. */
            class Click private constructor() : StageEvent() {
                companion object {
                    @JvmField
                    val EVENT = Click()
                }
            }
        }
    }
}

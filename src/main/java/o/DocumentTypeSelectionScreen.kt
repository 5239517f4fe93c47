package o

/** Actions that the salary porting document type selection screen sends to its handler. */
interface DocumentTypeSelectionScreen {
    sealed class Action {
        /** Clears the current selection. */
        class Reset private constructor() : Action() {
            companion object {
                @JvmField
                val INSTANCE = Reset()
            }
        }

        /** Sends the selected document type. */
        class Submit private constructor() : Action() {
            companion object {
                @JvmField
                val INSTANCE = Submit()
            }
        }

        /** Leaves the screen. */
        class Back private constructor() : Action() {
            companion object {
                @JvmField
                val INSTANCE = Back()
            }
        }

        /** Goes on to the next step of the flow. */
        class Continue private constructor() : Action() {
            companion object {
                @JvmField
                val INSTANCE = Continue()
            }
        }
    }
}

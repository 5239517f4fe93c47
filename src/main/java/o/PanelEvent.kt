package o

/** The events of a panel screen (`PanelModel`), as its callbacks send them. */
sealed interface PanelEvent {

    /** Events of the panel's controls. */
    sealed interface Ui : PanelEvent {

        /** Events of the panel's prompt. */
        sealed interface Prompt : Ui {

            /** The prompt was shown. */
            class Shown private constructor() : Prompt {
                companion object {
                    @JvmField
                    val INSTANCE = Shown()
                }
            }
        }
    }

    /** Events of the flow. */
    sealed interface Flow : PanelEvent {

        /** The flow goes on to its next step. */
        class Next private constructor() : Flow {
            companion object {
                @JvmField
                val INSTANCE = Next()
            }
        }

        /** The flow is done. */
        class Done private constructor() : Flow {
            companion object {
                @JvmField
                val INSTANCE = Done()
            }
        }
    }
}

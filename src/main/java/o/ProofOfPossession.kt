package o

/** The events of a workflow screen (`WorkflowHost`), as its callbacks send them. */
sealed interface ProofOfPossession {

    /** Events of the screen's controls. */
    sealed interface Ui : ProofOfPossession {

        /** What the user did. */
        sealed interface Action : Ui {

            /** The user closed the screen. */
            class Close private constructor() : Action {
                companion object {
                    @JvmField
                    val VALUE = Close()
                }
            }

            /** The user asked to try again. */
            class Retry private constructor() : Action {
                companion object {
                    @JvmField
                    val VALUE = Retry()
                }
            }
        }
    }

    /** Events of the flow. */
    sealed interface Flow : ProofOfPossession {

        /** The flow was cancelled. */
        class Cancel private constructor() : Flow {
            companion object {
                @JvmField
                val VALUE = Cancel()
            }
        }

        /** The flow finished. */
        class Finish private constructor() : Flow {
            companion object {
                @JvmField
                val VALUE = Finish()
            }
        }
    }
}

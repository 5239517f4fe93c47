package o

/** The events of the identifier entry screen (`IdentifierHolder`), as its callbacks send them. */
sealed interface CMSObjectIdentifiers {

    /** Events of the screen. */
    sealed interface Event : CMSObjectIdentifiers {

        /** Events of the screen's buttons. */
        sealed interface Button : Event {

            /** The user pressed the button. */
            class Click private constructor() : Button {
                companion object {
                    @JvmField
                    val INSTANCE = Click()
                }
            }
        }
    }
}

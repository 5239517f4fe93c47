package o

/** The events of the `SkippingCipher` screen, as its lambdas send them. */
sealed interface JPAKERound1Payload {

    /** Events of the screen. */
    sealed interface Event : JPAKERound1Payload {

        /** Clicks on the screen's buttons. */
        sealed interface Click : Event {

            /** The user pressed back. */
            object Back : Click

            /** The user confirmed, with the value that the screen's state held. */
            data class Confirm(val value: Boolean) : Click
        }
    }
}

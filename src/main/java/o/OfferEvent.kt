package o

/** The offer screen: its buttons hand their events ([OfferEvent]) to its handler. */
interface OfferScreen {

    /** Takes the screen's events. */
    fun eventHandler(): (OfferEvent) -> Unit
}

/** The events of the offer screen ([OfferScreen]), as its callbacks send them. */
sealed interface OfferEvent {

    /** The user's answer to the offer. */
    sealed interface Decision : OfferEvent {

        /** The user accepted the offer. */
        class Accept private constructor() : Decision {
            companion object {
                @JvmField
                val INSTANCE = Accept()
            }
        }

        /** The user refused the offer. */
        class Refuse private constructor() : Decision {
            companion object {
                @JvmField
                val INSTANCE = Refuse()
            }
        }
    }

    /** Leaving the screen. */
    sealed interface Navigation : OfferEvent {

        sealed interface Close : Navigation {

            /** The user asked to close the screen. */
            class Requested private constructor() : Close {
                companion object {
                    @JvmField
                    val INSTANCE = Requested()
                }
            }
        }
    }
}

package o

/** Events, effects, routes and actions of the card settings screen. */
object EnrollmentConstants {
    sealed class Event {
        /** A card was picked. */
        class CardEvent(val card: Any) : Event()

        /** Text was entered. */
        class TextEvent(val text: String) : Event()
    }

    sealed class Effect {
        /** Send this analytics event. */
        class AnalyticsEffect(val event: AnalyticsEvent) : Effect()

        /** Open the card at this index of the bottom sheet. */
        class CardEffect(val card: Any, val index: Int) : Effect()

        /** Nothing to do. */
        object Empty : Effect()
    }

    object Routes {
        object Workflow {
            /** The route to the first screen of the workflow. */
            class Entry private constructor() {
                companion object {
                    @JvmField
                    val INSTANCE = Entry()
                }
            }
        }
    }

    object Actions {
        /** Open the card settings. */
        class CardSettings private constructor() {
            companion object {
                @JvmField
                val INSTANCE = CardSettings()
            }
        }
    }
}

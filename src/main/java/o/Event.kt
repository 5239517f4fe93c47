package o

/** Events of the savings tab: [Action]s that change its state. */
sealed class Event {
    sealed class Action : Event() {
        class Activity(private val value: Any?) : Action() {
            fun value(): Any? = value
        }

        class Timed(private val title: String, private val callback: () -> Unit) : Action() {
            fun title(): String = title

            fun callback(): () -> Unit = callback
        }

        class Status(private val value: Boolean) : Action() {
            fun value(): Boolean = value
        }

        class Flag(private val value: Boolean) : Action() {
            fun value(): Boolean = value
        }

        class Remote(private val value: Any?) : Action() {
            fun value(): Any? = value
        }

        /** Sets the flag and the pending action; [tick] asks for a new request. */
        class Toggle(val flag: Boolean, val action: String, val tick: Boolean) : Action()

        /** Loads the savings. */
        class Load : Action()
    }

    /** One-off effects of the savings tab; they are not events themselves. */
    sealed class Effect {
        /** Show the savings presentment of [model] for [currency]. */
        class Presentment(val model: PresentmentTab, val currency: String) : Effect()
    }
}

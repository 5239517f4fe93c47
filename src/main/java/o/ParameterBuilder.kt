package o

/** The events and results of the p2p money confirmation screen. */
object ParameterBuilder {
    sealed class Event {
        /** Another account was chosen, by its uuid. */
        class AccountChanged(private val accountUuid: String) : Event() {
            fun getAccountUuid(): String = accountUuid
        }
    }

    /** What the user does on the screen. */
    sealed class Action {
        /** The loading switch was set to [value]. */
        class Toggle(val value: Boolean) : Action()

        /** The submit button was made enabled or disabled. */
        class Submit(private val enabled: Boolean) : Action() {
            fun isEnabled(): Boolean = enabled
        }
    }

    /** The one-off effects of the screen. */
    sealed class Effect {
        /** Nothing to do. */
        object None : Effect()
    }

    sealed class Result {
        /** The step finished. */
        object Done : Result()
    }
}

package o

/** The events and results of the p2p money confirmation screen. */
object ParameterBuilder {
    sealed class Event {
        /** Another account was chosen, by its uuid. */
        class AccountChanged(private val accountUuid: String) : Event() {
            fun getAccountUuid(): String = accountUuid
        }
    }

    sealed class Result {
        /** The step finished. */
        object Done : Result()
    }
}

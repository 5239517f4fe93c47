package common

/** The p2p event types that the code names. */
sealed interface P2pEvent {
    sealed interface Read {
        object Default : Read
    }
    sealed interface Result {
        data class Success(val message: String) : Result {
            fun message(): String = message
        }
    }
}

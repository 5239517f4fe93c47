/*
 * Sorts funds events into two sealed branches, each ending in a one-constant enum:
 * Read.Event.Plain and RemoteAction.Kind.
 */
package o

/**
 * Events sent from the funds screen.
 */
internal sealed interface FundsEvent {
    sealed interface Read : FundsEvent {
        sealed interface Event : Read {
            enum class Plain : Event { VALUE }
        }
    }

    sealed interface RemoteAction : FundsEvent {
        enum class Kind : RemoteAction { PRIMARY }
    }
}

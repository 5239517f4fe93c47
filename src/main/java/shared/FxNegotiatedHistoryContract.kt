package shared

/** Events and effects of the history of the negotiated foreign exchange requests. */
class FxNegotiatedHistoryContract {
    sealed class Event : ViewEvent {
        /** The screen opened: the requests load once the device is online. */
        object InitEvent : Event()

        /** The check of the requests ended with [result]. */
        data class CheckTransactions(val result: Boolean) : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object Back : Navigation()
        }
    }
}

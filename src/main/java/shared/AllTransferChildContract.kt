package shared

/** Events and effects of the screen of all the transfers of a child's card. */
interface AllTransferChildContract {
    sealed interface Event : ViewEvent {
        /** Load the transfers of [documentName] among the cards in [documentNames]. */
        data class LoadTransactions(val documentName: String, val documentNames: List<String>) : Event
    }

    sealed interface Effect : ViewSideEffect
}

package common

/** The supplier event types that the code names. */
sealed interface SupplierEvent {
    sealed interface DocumentEvent {
        data class DocumentSelected(val documentId: String) : DocumentEvent
    }
}

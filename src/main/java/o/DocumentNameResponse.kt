package o

/** A document's name as the service returns it (may be absent). */
data class DocumentNameResponse(
    val documentName: String?
)

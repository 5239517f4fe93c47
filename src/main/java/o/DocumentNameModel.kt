package o

/** A document's name as the app holds it. */
data class DocumentNameModel(
    val documentName: String
)

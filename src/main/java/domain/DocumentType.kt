package domain

/** The kind of a document, as the server names it. */
data class DocumentType(val type: String)

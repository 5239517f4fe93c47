package o

/** The ANAF document that the agreements screen asks the address of: its [documentId]. */
data class AnafDocumentRequest(val documentId: String)

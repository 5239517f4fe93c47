package o

/** The key under which the address of the ANAF document [documentId] is looked up. */
data class AnafDocumentUrlKey(val documentId: String)

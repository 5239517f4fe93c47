package shared

/** The params of the request that the view models send with [SignDocumentParams]. */
data class SignDocumentParams(val documentId: String)

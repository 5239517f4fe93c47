package domain

/** Asks for the preview of the document [documentId]. */
data class DocumentPreviewParams(val documentId: String)

package o

/** Base of the results that the document capture hands back (see [DocumentFileResult]). */
open class BaseDocumentResult

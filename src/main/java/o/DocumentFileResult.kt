package o

import java.io.File

/** A captured document held as a file, with the type of the result. */
data class DocumentFileResult(
    val documentFile: File,
    val resultType: DocumentResultType
) : BaseDocumentResult()

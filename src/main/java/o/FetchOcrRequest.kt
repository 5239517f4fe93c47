package o

/** The parameters of the lookup of the OCR result: the scanned file and the hash of the document. */
data class FetchOcrRequest(
    val fileId: String,
    val hash: String,
)

package o

/** The parameters of the extraction of the ID data: the scanned file and the hash of the document. */
data class ExtractIdDataRequest(
    val fileId: String,
    val hash: String,
)

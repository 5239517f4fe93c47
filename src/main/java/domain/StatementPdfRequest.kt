package domain

/** The statement pdf request that the view models hand to the use case. */
data class StatementPdfRequest(
    val statementIds: Any?,
    val statementFileType: Any?,
    val value3: Any?,
    val sessionEntityId: Any?,
    val signedData: Any?,
)

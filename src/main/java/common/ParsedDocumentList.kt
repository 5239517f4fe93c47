package common

/** The parsed document list that its callers hand on; they read the members below. */
class ParsedDocumentList(
    val documents: Any? = null,
)

package common

/** The request of search. */
data class SearchRequest(
    val query: String,
    val value1: String,
)

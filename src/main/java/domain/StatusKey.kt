package domain

/** The key of a status check: the id of the status. */
data class StatusKey(val statusId: String)

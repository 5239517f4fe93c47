package common

/** The request of update status. */
data class UpdateStatusRequest(
    val id: String,
    val status: String,
)

package domain

/**
 * The state of a transfer between cards while it is sent: the feedback to show, whether the geo-blocking dialog
 * is up and whether the transfer succeeded.
 */
data class TransferRequest(
    val transactionFeedback: Resource<Boolean> = Resource(false),
    val geoModalVisible: Resource<Boolean> = Resource(false),
    val isSuccess: Resource<Boolean> = Resource(false),
)

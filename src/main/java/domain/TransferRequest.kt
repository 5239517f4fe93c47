package domain

import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

/**
 * The state of a transfer between cards while it is sent: the feedback to show, whether the geo-blocking dialog
 * is up, whether the transfer succeeded and the form of the transfer.
 */
data class TransferRequest(
    val transactionFeedback: Resource<Boolean> = Resource(false),
    val geoModalVisible: Resource<Boolean> = Resource(false),
    val isSuccess: Resource<Boolean> = Resource(false),
    val transactionBetweenCardsForm: Resource<TransactionBetweenCardsForm?> = Resource(null),
)

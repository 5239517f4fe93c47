package domain

/** The p2p transaction transfer state: the fields that its view model sets and its screen reads. */
data class P2pTransactionTransferState(
    val transactionScope: Any? = null,
    val outboundTransaction: Any? = null,
    val totalAmount: Any? = null,
    val cardsTransaction: Any? = null,
    val isFromCardNonBt: Any? = null,
    val isLoading: Any? = null,
    val lowerLimit: Any? = null,
    val upperLimit: Any? = null,
    val transferInfo: Any? = null,
)

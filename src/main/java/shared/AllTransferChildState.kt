package shared

import common.Card

/** State of the screen of all the transfers of a child's card. */
data class AllTransferChildState(
    val card: Resource<Card?> = Resource(null),
    val cardInstanceUuidList: Resource<List<String>> = Resource(emptyList()),
    val transactions: Resource<List<TransferRecord>> = Resource(emptyList()),
) : ViewState

package shared

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

/** State of the P2P transfer screen: the phone number and the card of the recipient. */
data class AccountP2PTransferMoneyUiState(
    val recipientPhone: FieldState<String> = FieldState(""),
    val recipientCard: FieldState<AccountTransferMoneyCarrierModel?> = FieldState(null),
) : ViewState

package common

/** The flows that open the account presentment screen. */
enum class AccountPresentmentFlow {
    ADD_ACCOUNT,
    ADD_ACCOUNT_IT,
    ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_EURO,
    ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_RON,
    SEND_P2P_FLOW,
    ACCEPT_P2P_FLOW,
}

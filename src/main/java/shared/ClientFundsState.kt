package shared

/** Whether the customer holds investment funds. */
enum class ClientFundsState {
    NO_FUNDS_STATE,
    HAS_FUNDS_STATE,
}

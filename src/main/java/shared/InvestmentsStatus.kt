package shared

/** Whether the client's investments are active. */
enum class InvestmentsStatus {
    INACTIVE,
    ACTIVE_V2,
}

package shared

/** What the account flows that the accounts tab starts did, handed back to the tab in its navigation data. */
enum class AccountFlowResult {
    ADD_ACCOUNT,
    OPEN_ACCOUNT,
    CLOSE_ACCOUNT,
    DELETE_ACCOUNT,
    CHANGE_NAME,
    REORDER_ACCOUNT,
    OTHER_ACCOUNT_UPDATES,
}

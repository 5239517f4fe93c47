package core

/**
 * Where the account selection of the foreign exchange flow was opened from. The screens read it by its position:
 * [ACCOUNT_TYPE] and [OTHER_ACCOUNT_TYPE] list the accounts again for the selected account type on return,
 * [PASSED_ACCOUNT] takes the account that the previous screen passed, and [NONE] does neither.
 */
enum class FxFlowSource {
    NONE,
    ACCOUNT_TYPE,
    PASSED_ACCOUNT,
    OTHER_ACCOUNT_TYPE,
}

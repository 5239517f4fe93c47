package common

import shared.ViewState

/**
 * State of the account settings screen: the account and its alias being edited, the alias and delete dialogs,
 * the outcome of saving the alias and of deleting the account, the enrolled accounts loaded after either,
 * and whether the account can be closed.
 */
data class AccountSettingsState(
    val account: EnrolledAccount? = null,
    val alias: UiResult<String> = UiResult(""),
    val aliasDialogVisible: UiResult<Boolean> = UiResult(false),
    val deleteDialogVisible: UiResult<Boolean> = UiResult(false),
    val aliasResult: UiResult<Boolean> = UiResult(false),
    val deleteResult: UiResult<Boolean> = UiResult(false),
    val enrolledAccounts: UiResult<List<EnrolledAccount>> = UiResult(emptyList()),
    val closeAccountEligibility: UiResult<Boolean> = UiResult(false),
) : ViewState {
    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}

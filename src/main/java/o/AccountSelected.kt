/*
 * Reports the account currently selected in the host's UI state as a SelectAccount action,
 * building a BeneficiariesAccountModel from only that account's uuid and alias.
 */
package o

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

class AccountSelected(private val host: AccountSearchHost) : () -> Unit {
    override fun invoke() {
        // The UI state is fetched from HostDispatcher twice, once per field. The remaining five
        // model fields are passed as null and the last two as empty strings.
        host.callback(
            AccountSearchEvent.Action.SelectAccount(
                BeneficiariesAccountModel(
                    ((HostDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as UiStateSource) as AccountSearchUiState)
                        .selectedAccount().current().second.accountUuid,
                    ((HostDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as UiStateSource) as AccountSearchUiState)
                        .selectedAccount().current().second.alias,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "",
                    ""
                )
            )
        )
    }
}

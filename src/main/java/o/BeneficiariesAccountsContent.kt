package o

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

/**
 * Navigation is sent through the dispatched navigation callback, not through host.callback.
 */
class Navigate(
    private val host: AccountSearchHost,
    private val account: BeneficiariesAccountModel,
) : () -> Unit {
    override fun invoke() {
        // navigation callback of the host, reached through the key-based dispatcher
        @Suppress("UNCHECKED_CAST")
        (HostDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Any?)
            .invoke(AccountSearchEvent.Navigation.Destination.Account(account))
    }
}

class Back(
    private val host: AccountSearchHost,
) : () -> Unit {
    override fun invoke() {
        host.callback(AccountSearchEvent.Action.Back)
    }
}

class ShowDetails(
    private val host: AccountSearchHost,
    private val account: BeneficiariesAccountModel,
) : () -> Unit {
    override fun invoke() {
        host.callback(AccountSearchEvent.Action.ShowDetails(account))
    }
}

/**
 * The index passed in is forwarded only when the index captured at construction differs from the
 * state's current selection.
 */
class SelectionChanged(
    private val selectedIndex: Int,
    private val host: AccountSearchHost,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The current selection is read from the ui state on every call, not captured, so it
        // reflects the latest state.
        if (selectedIndex != ((HostDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as UiStateSource) as AccountSearchUiState)
                .selectedIndex().current()
        ) {
            host.callback(AccountSearchEvent.Action.SelectIndex(index))
        }
    }
}

class Submit(
    private val host: AccountSearchHost,
    private val account: BeneficiariesAccountModel,
) : () -> Unit {
    override fun invoke() {
        // The carrier model is read when the action runs, so the amount and detail inputs are the
        // latest values.
        val model = ((HostDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as UiStateSource) as AccountSearchUiState)
            .carrierModel().current()
        // Without an enrolled source account no Transfer event is sent and the action does
        // nothing; a null trezIdentification is passed as an empty string.
        if (model.currentAccountEnrolled.value.isNotEmpty()) {
            host.callback(
                AccountSearchEvent.Action.Transfer(
                    AccountTransferMoneyCarrierModel(
                        model.amountInput,
                        account.iban,
                        model.transferDetailInput,
                        account.holderName,
                        account.alias,
                        model.currentAccountEnrolled,
                        false,
                        toAccountTrezIdentification = account.trezIdentification ?: ""
                    ),
                    account
                )
            )
        }
    }
}

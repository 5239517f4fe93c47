package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract
import common.AccountTransferMoneyState
import common.StateEvent
import javax.inject.Inject
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.AccountTransactionsUseCase
import shared.BeneficiariesAccountsListUseCase
import shared.DeleteAccountBeneficiaryUseCase
import shared.NetworkCheckUseCase
import shared.ValidateIbanForeignCurrencyUseCase

/**
 * View model of the transfer-money screen: it keeps the saved beneficiaries and the recent
 * transactions of the account, searches them, and turns the screen's events into state changes
 * and effects.
 */
class AccountTransferMoneyViewModel @Inject constructor(
    private val getBeneficiariesAccountsListUseCase: BeneficiariesAccountsListUseCase,
    private val getAccountTransactionsUseCase: AccountTransactionsUseCase,
    private val deleteAccountBeneficiaryUseCase: DeleteAccountBeneficiaryUseCase,
    private val validateIbanForeignCurrencyUseCase: ValidateIbanForeignCurrencyUseCase,
    private val checkForNetworkUseCase: NetworkCheckUseCase,
) : ComposeViewModel<AccountTransferMoneyState, AccountTransferMoneyContract.Event, AccountTransferMoneyContract.Effect>() {

    /** The state of the search over beneficiaries and transactions. */
    sealed class SearchState {
        /** No search is running: the full lists are shown. */
        object Inactive : SearchState()

        /** The lists are being loaded. */
        object Loading : SearchState()

        /** The search found nothing. */
        object Error : SearchState()

        /** The search found [elements]: beneficiaries and transactions. */
        class Shown(val elements: List<Any>) : SearchState()
    }

    /** The saved beneficiaries of the customer, as loaded. */
    var beneficiariesList: List<BeneficiariesAccountModel> = emptyList()

    /** The recent transactions of the account, as loaded. */
    var transactionsList: List<Any> = emptyList()

    /** What the transfer carries from one step to the next; null until the screen hands it over. */
    var accountCarrierModel: AccountTransferMoneyCarrierModel? = null

    override fun setInitialState(): AccountTransferMoneyState = AccountTransferMoneyState()

    override fun handleEvent(transformer: AccountTransferMoneyContract.Event) {
        super.handleEvent(transformer)
        when (transformer) {
            is AccountTransferMoneyContract.Event.Search -> search(transformer)
            is AccountTransferMoneyContract.Event.ExpandItem ->
                setState { AccountTransferMoneyHandleEvent13(transformer).invoke(it) }
            is AccountTransferMoneyContract.Event.ShowBeneficiary ->
                setState { AccountTransferMoneyHandleEvent15(transformer).invoke(it) }
            is AccountTransferMoneyContract.Event.UpdateSelection ->
                setState { AccountTransferMoneyHandleEvent4(transformer).invoke(it) }
            is AccountTransferMoneyContract.Event.PayBeneficiary -> {
                val iban = transformer.input().ibanInput
                val isBeneficiaryAlreadySaved = beneficiariesList.any { it.iban.equals(iban, ignoreCase = true) }
                setEffect(AccountTransferMoneyHandleEvent28(transformer, this, isBeneficiaryAlreadySaved))
            }
        }
    }

    /**
     * A blank query shows the full lists again; otherwise the beneficiaries whose holder name,
     * alias or IBAN hold the query are shown, or the Error state when none does.
     */
    private fun search(event: AccountTransferMoneyContract.Event.Search) {
        val query = event.query().trim()
        if (query.isEmpty()) {
            setState { AccountTransferMoneyHandleEvent7(event, this@AccountTransferMoneyViewModel).invoke(it) }
            return
        }
        val filteredBeneficiaries = beneficiariesList.filter {
            it.holderName.contains(query, ignoreCase = true) ||
                it.alias.contains(query, ignoreCase = true) ||
                it.iban.replace(" ", "").contains(query.replace(" ", ""), ignoreCase = true)
        }
        setState {
            val searchState = if (filteredBeneficiaries.isEmpty()) SearchState.Error else SearchState.Shown(filteredBeneficiaries)
            AccountTransferMoneyState.copy(it, false, null, null, false, null, null,
                StateEvent(filteredBeneficiaries, null, false, null, false, 30), null,
                StateEvent(event.query(), null, false, null, false, 30), null,
                StateEvent(searchState, null, false, null, false, 30), null, null, null, 15031)
        }
    }

    override fun onResume() {
        super.onResume()
        setState { AccountTransferMoneyOnResume1.invoke(it) }
    }

    override fun onPause() {
        super.onPause()
        setState { AccountTransferMoneyOnPause1.invoke(it) }
    }
}

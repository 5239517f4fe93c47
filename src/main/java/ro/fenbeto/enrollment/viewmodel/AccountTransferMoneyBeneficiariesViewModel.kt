/*
 * The state object made in setInitialState stays in place: the tab and account actions set the
 * boxes inside it instead of building a new state through setState, and every action reaches the
 * base class handling before its own branch.
 */
package ro.fenbeto.enrollment.viewmodel

import beneficiaries.BeneficiariesContract
import beneficiaries.BeneficiariesUiState
import common.GetBeneficiariesAccountsListUseCase
import o.CapturePresenterstartLivenessProcessing2
import o.GetCardDetailsUseCase
import o.ValueBox
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CheckForNetworkUseCase
import shared.DeleteAccountBeneficiaryUseCase
import shared.GetAccountTransactionsUseCase

/**
 * View model of the beneficiaries screen of an account transfer: it keeps the selected tab and the selected
 * beneficiary account of [BeneficiariesUiState] and checks the network when the screen asks for a refresh.
 */
class AccountTransferMoneyBeneficiariesViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getBeneficiariesAccountsListUseCase: GetBeneficiariesAccountsListUseCase,
    private val deleteAccountBeneficiaryUseCase: DeleteAccountBeneficiaryUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getAccountTransactionsUseCase: GetAccountTransactionsUseCase,
    private val getCardDetailsUseCase: GetCardDetailsUseCase,
) : ComposeViewModel<BeneficiariesUiState, BeneficiariesContract.Action, BeneficiariesContract.Event>() {

    override fun setInitialState(): BeneficiariesUiState {
        // The tab starts at index 0, and false in the pair marks that no account has been picked
        // yet, with BeneficiariesAccountModel.empty() in the second slot until one is.
        return BeneficiariesUiState(
            ValueBox(0),
            ValueBox(Pair(false, BeneficiariesAccountModel.empty())),
        )
    }

    override fun handleEvent(event: BeneficiariesContract.Action) {
        super.handleEvent(event)
        // Action subtypes not named here fall to the else branch and change nothing; a picked
        // account is stored with true, so readers can tell it from the initial pair.
        when (event) {
            BeneficiariesContract.Action.Refresh -> checkForNetworkUseCase.check(this)
            is BeneficiariesContract.Action.SelectTab -> viewState.read().selectedTab().set(event.tab)
            is BeneficiariesContract.Action.SelectAccount ->
                viewState.read().selectedAccount().set(Pair(true, event.account))
            else -> Unit
        }
    }
}

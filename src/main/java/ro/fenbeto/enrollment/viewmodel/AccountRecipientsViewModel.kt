package ro.fenbeto.enrollment.viewmodel

import common.GetBeneficiariesAccountsListUseCase
import domain.AccountRecipientsContract
import domain.AccountRecipientsState
import javax.inject.Inject
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.DeleteAccountBeneficiaryUseCase
import shared.ValidateIbanForeignCurrencyUseCase

/**
 * View model of the screen where the recipient of a transfer is chosen or entered: it keeps the
 * saved beneficiaries, searches them, and turns the screen's events into state changes and effects.
 */
class AccountRecipientsViewModel @Inject constructor(
    private val getBeneficiariesAccountsListUseCase: GetBeneficiariesAccountsListUseCase,
    private val validateIbanForeignCurrencyUseCase: ValidateIbanForeignCurrencyUseCase,
    private val deleteAccountBeneficiaryUseCase: DeleteAccountBeneficiaryUseCase,
) : ComposeViewModel<AccountRecipientsState, AccountRecipientsContract.Event, AccountRecipientsContract.Effect>() {

    /** The saved beneficiaries of the customer, as loaded. */
    var beneficiariesList: List<BeneficiariesAccountModel> = emptyList()

    /** What the transfer carries from one step to the next; null until the screen hands it over. */
    var accountCarrierModel: AccountTransferMoneyCarrierModel? = null

    override fun setInitialState(): AccountRecipientsState = AccountRecipientsState()

    override fun handleEvent(transformer: AccountRecipientsContract.Event) {
        super.handleEvent(transformer)
        when (transformer) {
            is AccountRecipientsContract.Event.Filtered ->
                setState { AccountRecipientsHandleEvent9(transformer).invoke(it) }
            is AccountRecipientsContract.Event.Selected -> search(transformer)
            is AccountRecipientsContract.Event.Toggled ->
                setState { AccountRecipientsHandleEvent3(transformer).invoke(it) }
            is AccountRecipientsContract.Event.Confirmed -> {
                val iban = transformer.inputs().ibanInput
                val isBeneficiaryAlreadySaved = beneficiariesList.any { it.iban.equals(iban, ignoreCase = true) }
                setEffect(AccountRecipientsHandleEvent20(transformer, this, isBeneficiaryAlreadySaved))
            }
        }
    }

    /**
     * A blank search text shows the full list again; otherwise the beneficiaries whose holder name,
     * alias or IBAN hold the text are shown, or the Error state when none does.
     */
    private fun search(event: AccountRecipientsContract.Event.Selected) {
        val query = event.payload().trim()
        if (query.isEmpty()) {
            setState { AccountRecipientsHandleEvent10(event, this@AccountRecipientsViewModel).invoke(it) }
            return
        }
        val filteredBeneficiaries = beneficiariesList.filter {
            it.holderName.contains(query, ignoreCase = true) ||
                it.alias.contains(query, ignoreCase = true) ||
                it.iban.replace(" ", "").contains(query.replace(" ", ""), ignoreCase = true)
        }
        setState { AccountRecipientsHandleEvent11(event, filteredBeneficiaries).invoke(it) }
    }
}

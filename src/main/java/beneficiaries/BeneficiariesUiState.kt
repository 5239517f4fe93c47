package beneficiaries

import o.ValueBox
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

/**
 * State of the beneficiaries screen that its pieces read: the index of the tab shown as selected and the
 * selected account, the second part of its pair.
 */
class BeneficiariesUiState(
    private val selectedTab: ValueBox<Int>,
    private val selectedAccount: ValueBox<Pair<*, BeneficiariesAccountModel>>,
) : UiState {
    fun selectedTab(): ValueBox<Int> = selectedTab

    fun selectedAccount(): ValueBox<Pair<*, BeneficiariesAccountModel>> = selectedAccount
}

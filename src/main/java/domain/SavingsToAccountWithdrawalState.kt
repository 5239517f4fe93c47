package domain

import common.AccountModel
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import shared.Resource

/** The savings to account withdrawal state: the fields that its view model sets and its screen reads. */
data class SavingsToAccountWithdrawalState(
    val currency: FieldState<Any?> = FieldState(null),
    val savings: Resource<List<SavingAccountModel>> = Resource(isLoading = true),
    val accounts: Resource<List<AccountModel>> = Resource(isLoading = true),
    val selectedSavings: HighlightedField<SavingAccountModel> = HighlightedField(),
    val selectedAccount: HighlightedField<SelectedAccount> = HighlightedField(),
    val amount: BigDecimal? = null,
    val details: String? = null,
) : shared.ViewState

package o

import domain.CurrencyType
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.UiData
import shared.ViewState

/**
 * State of the screen that picks the currency of a new account: the currencies offered, the purpose for which the
 * account is opened and the transfer that the screen was opened from.
 */
data class AccountSelectCurrencyState(
    val currencies: UiData<List<CurrencyType>> = UiData(emptyList()),
    val accountScope: UiData<OpenAccountScope?> = UiData(null),
    val carrierModel: UiData<AccountTransferMoneyCarrierModel?> = UiData(null),
) : ViewState

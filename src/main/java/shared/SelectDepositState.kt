package shared

import domain.SavingType
import ro.fenbeto.businessmodel.savings.model.DepositsPresentmentModel

/** State of the screen whose view model uses [SelectDepositState]. */
data class SelectDepositState(
    val title: ValueState<String> = ValueState(),
    val savingType: ValueState<SavingType> = ValueState(),
    val depositsPresentment: ValueState<DepositsPresentmentModel> = ValueState(),
    val isLoading: ValueState<Boolean> = ValueState(),
    val selectedPeriod: ValueState<Int> = ValueState(),
    val isRolloverEnabled: ValueState<Boolean> = ValueState(),
    val isConsentAccepted: ValueState<Boolean> = ValueState(),
    val isProductDetailsBottomSheetVisible: ValueState<Boolean> = ValueState(),
    val language: ValueState<String> = ValueState(),
) : ViewState

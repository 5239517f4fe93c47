package common

import shared.ViewState

/** State of the loan origination options screen. */
data class LoanOriginationOptionsState(
    val simulatorModel: UiData<Any?> = UiData(null),
    val isLoading: UiData<Boolean> = UiData(false),
    val calculatorResult: UiData<Any?> = UiData(null),
    val selectedOption: UiData<Int> = UiData(0),
    val selectedPage: UiData<Any?> = UiData(null),
) : ViewState

package shared

import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel

/** State of the bt pay kids terms and conditions screen. */
data class BtPayKidsTermsAndConditionsViewState(
    val ageCategory: StateValue<AgeCategory?> = StateValue(null),
    val childDetails: StateValue<ChildDetailsModel?> = StateValue(null),
    val isTermsAndConditionsCheckboxSelected: StateValue<Boolean> = StateValue(false),
    val showNetworkError: StateValue<String?> = StateValue(null),
    val showErrorDialog: StateValue<String?> = StateValue(null),
) : ViewState

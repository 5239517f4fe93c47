package shared

/** State of the information step of the loan origination: whether it loads and the loan flow type. */
data class LoanOriginationInfoStepState(
    val isLoading: FieldValue<Boolean> = FieldValue(false),
    val loanFlowType: FieldValue<Any?> = FieldValue(),
) : ViewState

package common

import shared.ViewState

/** State of the installment type screen. */
data class InstallmentTypeState(
    val isLoading: FormField<Boolean> = FormField(false),
    val installmentTypes: FormField<Any?> = FormField(null),
    val selectedInstallmentType: FormField<Any?> = FormField(null),
) : ViewState

package common

import shared.ViewState

/** State of the payment form screen. */
data class PaymentFormState(
    val note: Field<Any?> = Field(null),
    val minimumAmountNeededInAccount: Field<Any?> = Field(null),
    val isAmountInvalid: Any? = null,
    val fromAccount: Any? = null,
    val toAccount: Any? = null,
    val recurrenceDate: Field<Any?> = Field(null),
    val amount: Any? = null,
    val currency: Any? = null,
    val recurrence: Any? = null,
    val selectedDayOfMonth: Any? = null,
    val selectedDayOfWeek: Any? = null,
    val selectedDayForOneTimePayment: Any? = null,
    val isBiMonthSelected: Any? = null,
    val transactionFeeAmount: Any? = null,
    val destinationNickname: Any? = null,
    val showRecurrenceInfoBanner: Field<Any?> = Field(null),
) : ViewState

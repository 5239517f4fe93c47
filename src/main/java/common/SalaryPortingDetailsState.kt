package common

import shared.ViewState

/** State of the salary porting details screen. */
data class SalaryPortingDetailsState(
    val isContinueEnabled: FieldState<Any?> = FieldState(null),
    val dayOfWeek: Any? = null,
    val dayOfMonth: Any? = null,
    val selectionStatus: Any? = null,
    val isPickerVisible: Any? = null,
    val transferDetails: FieldState<Any?> = FieldState(null),
    val continueButtonVisible: FieldState<Any?> = FieldState(null),
    val daysOfWeek: FieldState<Any?> = FieldState(null),
    val recurrenceType: FieldState<Any?> = FieldState(null),
    val recurrenceIndex: FieldState<Int> = FieldState(0),
    val isAlways: FieldState<Boolean> = FieldState(false),
    val daysOfMonth: FieldState<Any?> = FieldState(null),
    val amountInput: FieldState<Any?> = FieldState(null),
    val initialValue: Any? = null,
    val input: Any? = null,
    val selectedOption: Any? = null,
) : ViewState

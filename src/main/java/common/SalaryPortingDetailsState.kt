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
) : ViewState {
    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}

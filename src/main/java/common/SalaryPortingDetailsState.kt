package common

import java.math.BigDecimal
import o.AmountState
import shared.Resource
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
    val viewReset: Resource<Boolean> = Resource(false),
    val newBtCard: Resource<AmountState.LimitInfo?> = Resource(),
    val recurrenceLimits: Resource<Map<String, BigDecimal>> = Resource(emptyMap()),
    val selectedRecurrence: Resource<Any?> = Resource(),
    val transferSummary: Resource<Any?> = Resource(),
    val isButtonOfferEnabled: Resource<Boolean> = Resource(false),
    val currencyBtCard: String = "",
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

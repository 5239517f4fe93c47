/*
 * Reducer that flips the options flag, sets the message flag to false, clears both day carriers
 * and sets the button colour field to 0; the next reducer does the same with the two flags
 * swapped.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.TransferDetailsState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal object HandleEventStateLambda13 : Lambda<TransferDetailsState>(1),
    Function1<TransferDetailsState, TransferDetailsState> {
    override fun invoke(info: TransferDetailsState): TransferDetailsState {
        // The cast throws if the flag holds null or a non-Boolean, so the state must already hold
        // a Boolean here; for example, true becomes false.
        val available = Field(!(info.displayOptionsFlag.value as Boolean))
        val available1 = Field(false)
        val daysOfWeekCarrierModel = DaysOfWeekCarrierModel("", -1)
        return info.copy(
            daysOfWeek = Field(daysOfWeekCarrierModel),
            daysOfMonth = Field(DaysOfMonthCarrierModel("")),
            displayOptionsFlag = available,
            displayMessageFlag = available1,
            buttonColorFlag = Field<Int>(0),
        )
    }
}

/*
 * Flips the message flag, sets the options flag to false, clears both day carriers and sets the
 * button colour field to 3. Afterwards at most one of the two flags is true.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.TransferDetailsState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal object HandleEventStateLambda14 : Lambda<TransferDetailsState>(1),
    Function1<TransferDetailsState, TransferDetailsState> {
    override fun invoke(info: TransferDetailsState): TransferDetailsState {
        val available = Field(false)
        // The cast throws if the flag holds null or a non-Boolean, so the flag must be set before
        // this reducer runs; for example, false becomes true.
        val available1 = Field(!(info.displayMessageFlag.value as Boolean))
        val daysOfWeekCarrierModel = DaysOfWeekCarrierModel("", -1)
        return info.copy(
            daysOfWeek = Field(daysOfWeekCarrierModel),
            daysOfMonth = Field(DaysOfMonthCarrierModel("")),
            displayOptionsFlag = available,
            displayMessageFlag = available1,
            buttonColorFlag = Field<Int>(3),
        )
    }
}

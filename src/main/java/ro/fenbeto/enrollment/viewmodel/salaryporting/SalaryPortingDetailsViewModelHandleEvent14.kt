/*
 * Applies a day-of-month choice. It takes the day from a DayOfMonthSelected event, replaces
 * day-of-week with an empty model carrying -1, resets the selection status to DEFAULT and hides
 * the picker. Continue is enabled only when the stored selection is Selection.Selected with a
 * non-empty name, and all other fields are copied unchanged.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import common.FieldState
import common.SalaryPortingDetailsContract
import common.SalaryPortingDetailsState
import common.Selection
import common.SelectionStatus
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

/**
 * The event is cast to DayOfMonthSelected when invoked, so any other event type throws
 * ClassCastException.
 */
internal class SalaryPortingDetailsViewModelHandleEvent14(
    private val `event`: SalaryPortingDetailsContract.Event
) : Lambda<SalaryPortingDetailsState>(1), Function1<SalaryPortingDetailsState, SalaryPortingDetailsState> {
    public override fun invoke(`$this$updateView`: SalaryPortingDetailsState): SalaryPortingDetailsState {
        val `dayOfMonth` = FieldState((`event` as SalaryPortingDetailsContract.Event.DayOfMonthSelected).day)
        val `dayOfWeek` = FieldState(DaysOfWeekCarrierModel("", -1))
        val `selectionStatus` = FieldState(SelectionStatus.Type.DEFAULT)
        val `isPickerVisible` = FieldState(false)
        var `areAllDocAvailable`: Boolean = false
        // dispatch is called twice, so it must return the same selection both times; a
        // non-Selected value leaves the flag false.
        if ((SalaryPortingDetailsState.dispatch(
                arrayOf<Any?>(`$this$updateView`),
                -1780027274,
                1780027274,
                System.identityHashCode(`$this$updateView`)
            ) as FieldState<*>).value is Selection.Selected
        ) {
            val `selection` = (SalaryPortingDetailsState.dispatch(
                arrayOf<Any?>(`$this$updateView`),
                -1780027274,
                1780027274,
                System.identityHashCode(`$this$updateView`)
            ) as FieldState<*>).value as Selection.Selected
            `areAllDocAvailable` = `selection`.name != ""
        }
        return `$this$updateView`.copy(
            isContinueEnabled = FieldState(`areAllDocAvailable`),
            dayOfWeek = `dayOfWeek`,
            dayOfMonth = `dayOfMonth`,
            selectionStatus = `selectionStatus`,
            isPickerVisible = `isPickerVisible`
        )
    }
}

/*
 * Opens the picker and resets the day choices. It shows the picker, replaces day-of-week with an
 * empty model carrying -1, empties day-of-month and sets selectedOption to 3. Continue is enabled
 * only when the stored selection is Selection.Selected with a non-empty name.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import common.FieldState
import common.SalaryPortingDetailsState
import common.Selection
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

internal class SalaryPortingDetailsViewModelHandleEvent17 : Lambda<SalaryPortingDetailsState>(1), Function1<SalaryPortingDetailsState, SalaryPortingDetailsState> {
    public override fun invoke(`$this$updateView`: SalaryPortingDetailsState): SalaryPortingDetailsState {
        val `isPickerVisible` = FieldState(true)
        val `dayOfWeek` = FieldState(DaysOfWeekCarrierModel("", -1))
        val `dayOfMonth` = FieldState(DaysOfMonthCarrierModel(""))
        val `selectedOption` = FieldState(3)
        val `areAllDocAvailable`: Boolean
        // dispatch is called twice, so it must return the same selection both times; any other
        // value sets the flag to false.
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
        } else {
            `areAllDocAvailable` = false
        }
        return `$this$updateView`.copy(
           isContinueEnabled = FieldState(`areAllDocAvailable`),
            dayOfWeek = `dayOfWeek`,
            dayOfMonth = `dayOfMonth`,
           selectedOption = `selectedOption`,
           isPickerVisible = `isPickerVisible`
        )
    }

    /**
     * The class captures no state, so one shared INSTANCE serves every call.
     */
    companion object {
        @JvmField
        public val INSTANCE: SalaryPortingDetailsViewModelHandleEvent17 = SalaryPortingDetailsViewModelHandleEvent17()
    }
}

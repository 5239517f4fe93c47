/*
 * Copies the value of the given string field into the state's initialValue, leaving every other
 * field as it was.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import common.FieldState
import common.SalaryPortingDetailsState
import kotlin.jvm.internal.Lambda

internal class SalaryPortingDetailsViewModelOnCreate1 : Lambda<SalaryPortingDetailsState>(2), Function2<SalaryPortingDetailsState, FieldState<String>, SalaryPortingDetailsState> {
    public override fun invoke(`$this$updateView`: SalaryPortingDetailsState, `it`: FieldState<String>): SalaryPortingDetailsState {
        return `$this$updateView`.copy(
           initialValue = `it`.value
        )
    }

    /**
     * No captured state, so a single INSTANCE can be shared.
     */
    companion object {
        @JvmField
        public val INSTANCE: SalaryPortingDetailsViewModelOnCreate1 = SalaryPortingDetailsViewModelOnCreate1()
    }
}

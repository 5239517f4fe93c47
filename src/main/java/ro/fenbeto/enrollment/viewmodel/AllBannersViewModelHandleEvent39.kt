package ro.fenbeto.enrollment.viewmodel

import common.Action.Result
import common.Field
import common.Progress
import common.Stage

/**
 * Ignores the Field's loading or error state and reads only its value's step.
 */
private object AllBannersViewModelHandleEvent39 : (Field<Progress>) -> Result {
    override fun invoke(available: Field<Progress>): Result {
        // Falls back to the eligibility step when no step is set
        return Result.Stage(value = available.value.step() ?: Stage.ELIGIBILITY_STEP)
    }
}

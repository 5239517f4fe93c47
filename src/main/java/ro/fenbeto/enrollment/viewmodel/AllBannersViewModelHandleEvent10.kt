/*
 * Turns a step result into an effect that navigates to the step it carries, or to the eligibility
 * step when that step is null.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda
import shared.AllBannersContract
import common.EnrollmentStep
import shared.StateData
import shared.StepResult

internal object AllBannersViewModelHandleEvent10 :
    Lambda<AllBannersContract.Effect>(1),
    (StateData<StepResult>) -> AllBannersContract.Effect {

    override fun invoke(available: StateData<StepResult>): AllBannersContract.Effect {
        return AllBannersContract.Effect.NavigateToStep(available.data.step ?: EnrollmentStep.ELIGIBILITY_STEP)
    }
}

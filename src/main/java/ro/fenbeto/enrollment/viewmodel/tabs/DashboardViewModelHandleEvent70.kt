/*
 * Builds the navigate-to-enrollment effect from an enrollment-status result, carrying the
 * rejection reason from the event captured at construction.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda

import shared.DashboardContract
import common.EnrollmentStatus
import common.EnrollmentStep
import common.Resource

internal class DashboardViewModelHandleEvent70(private val event: DashboardContract.Event) :
    Lambda<DashboardContract.Effect>(1),
    Function1<Resource<EnrollmentStatus>, DashboardContract.Effect> {
    @Override
    public override operator fun invoke(
        obj: Resource<EnrollmentStatus>,
    ): DashboardContract.Effect {
        // A null current step falls back to ELIGIBILITY_STEP, but data itself must be non-null or
        // the !! throws.
        val documentTypes = obj.data!!.currentStep ?: EnrollmentStep.ELIGIBILITY_STEP
        // The captured event must be a ContinueEnrollment; any other event makes this cast throw
        // ClassCastException.
        val rejectionReason = (event as DashboardContract.Event.ContinueEnrollment).rejectionReason

        return DashboardContract.Effect.NavigateToEnrollment(
            documentTypes,
            rejectionReason,
        )
    }
}

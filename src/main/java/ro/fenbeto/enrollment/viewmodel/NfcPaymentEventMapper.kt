package ro.fenbeto.enrollment.viewmodel

import shared.EnrollmentContract
import shared.EnrollmentData
import common.EnrollmentStep
import shared.ScreenState

/**
 * Maps the screen state to an effect that opens its current step, falling back to
 * [EnrollmentStep.ELIGIBILITY_STEP] when none is set, together with the value carried by the event.
 */
internal class NfcPaymentEventMapper(
    private val event: EnrollmentContract.Event,
) : (ScreenState<EnrollmentData>) -> EnrollmentContract.Effect {

    override fun invoke(available: ScreenState<EnrollmentData>): EnrollmentContract.Effect {
        val step = available.session().currentStep() ?: EnrollmentStep.ELIGIBILITY_STEP
        // The cast throws ClassCastException during invoke, not at construction, if the event is
        // not a WithValue event.
        return EnrollmentContract.Effect.OpenStep(step, (event as EnrollmentContract.Event.WithValue).value())
    }
}

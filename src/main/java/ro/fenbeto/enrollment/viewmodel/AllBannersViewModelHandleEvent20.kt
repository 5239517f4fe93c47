/*
 * Turns a PhotoDetection result into a Progress view effect, pairing the detected scanning step
 * with the text of the event given at construction.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.AllBannersContract
import shared.Async
import shared.PhotoDetection
import shared.ScanningStep

internal class AllBannersViewModelHandleEvent20(private val event: AllBannersContract.Event) :
    (Async<PhotoDetection>) -> AllBannersContract.ViewEffect {

    override fun invoke(p1: Async<PhotoDetection>): AllBannersContract.ViewEffect {
        // A null step falls back to ELIGIBILITY_STEP, and the cast throws ClassCastException
        // unless the event is Event.Text.
        return AllBannersContract.ViewEffect.Progress(
            p1.value.step ?: ScanningStep.ELIGIBILITY_STEP,
            (event as AllBannersContract.Event.Text).text
        )
    }
}

/*
 * Turns a photo detection result into a Message.Navigate aimed at the result's step.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.Messages.Message
import o.PhotoDetectionProcessingResult
import common.Step

internal object AllBannersViewModelHandleEvent6 : (Async<PhotoDetectionProcessingResult>) -> Message {
    override fun invoke(available: Async<PhotoDetectionProcessingResult>): Message {
        // A null step falls back to Step.ELIGIBILITY_STEP.
        val view = available.value.step
            ?: Step.ELIGIBILITY_STEP

        return Message.Navigate(view)
    }
}

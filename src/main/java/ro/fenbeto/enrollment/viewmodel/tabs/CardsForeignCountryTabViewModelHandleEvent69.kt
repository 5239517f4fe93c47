/*
 * Turns a loaded open-data result into an Open effect carrying the origin of the captured
 * OpenRequested event and the result's data.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.OpenData
import common.TabContract

internal class CardsForeignCountryTabViewModelHandleEvent69(
    private val event: TabContract.Event
) : Function1<AsyncResult<OpenData>, TabContract.Effect> {
    override fun invoke(it: AsyncResult<OpenData>): TabContract.Effect {
        // Throws ClassCastException unless the event is OpenRequested.
        val onboardingInstance = (event as TabContract.Event.OpenRequested)
        val onboardingCallback = onboardingInstance.origin()
        val verificationLink = it.data()
        return TabContract.Effect.Open(onboardingCallback, verificationLink)
    }
}

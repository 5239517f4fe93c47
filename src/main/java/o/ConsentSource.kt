/*
 * Supplies a LiveData holding a successful scan result for the analytics binding's consent
 * request, built from the information-note consent title and body.
 */
package o

import common.ConsentRequest

import androidx.lifecycle.LiveData

internal class ConsentSource(private val screen: ScreenViewModel) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return ResultWrapper.success(screen.getAnalyticsBinding().requestConsent(ConsentRequest(NoteAccess.INFORMATION_NOTE_CONSENT.consentTitle(), NoteAccess.INFORMATION_NOTE_CONSENT.consentBody())))
    }
}

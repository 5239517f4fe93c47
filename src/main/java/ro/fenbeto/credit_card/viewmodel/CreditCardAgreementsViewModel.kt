/*
 * Fetches a URL for an ANAF document and records the user's progress step, both through injected
 * use cases. getAnafDocumentUrl sends only the request's documentId, wrapped in an
 * AnafDocumentUrlKey, and passes the returned URL on to the target. saveCurrentStep runs its use
 * case the same way but has no result handler.
 */
package ro.fenbeto.credit_card.viewmodel

import o.AnafDocumentRequest
import o.AnafDocumentTarget
import o.AnafDocumentUrlKey
import common.AnafDocumentsUrlUseCase
import o.FiscalCodeStep
import o.Inject
import shared.UserStep
import domain.UserStepUseCase
import o.runAndRelay
import o.withLoadedTarget

class CreditCardAgreementsViewModel @Inject constructor(
    private val getCreditCardAnafDocumentsUrlUseCase: AnafDocumentsUrlUseCase,
    private val provideUserStepUseCase: UserStepUseCase
) : AgreementsViewModel<AnafDocumentTarget>(), FiscalCodeStep {

    override fun getAnafDocumentUrl(anafDocumentsRequest: AnafDocumentRequest) {
        // Only documentId is taken from the request, so any other fields of AnafDocumentRequest do
        // not affect which URL is fetched.
        getCreditCardAnafDocumentsUrlUseCase(AnafDocumentUrlKey(anafDocumentsRequest.documentId)).runAndRelay(this) { url ->
            // Hand the received URL to the current screen target
            withLoadedTarget { it.setAnafDocumentUrl(url) }
        }
    }

    //region SAVE CURRENT STEP
    override fun saveCurrentStep() {
        // The step is always SIGN_ANAF_DOC_STEP; no result is handed back to the target.
        provideUserStepUseCase(UserStep.SIGN_ANAF_DOC_STEP).runAndRelay(this)
    }
    //endregion
}

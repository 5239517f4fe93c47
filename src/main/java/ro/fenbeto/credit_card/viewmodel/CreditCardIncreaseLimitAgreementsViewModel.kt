/*
 * Drives the ANAF-document part of the credit-card limit-increase agreements. It fetches a
 * document URL for a criteria string and shows it through the model. It also records the user's
 * current step through UserStepUseCase. Shared agreement behaviour comes from AgreementsViewModel.
 */
package ro.fenbeto.credit_card.viewmodel

import domain.AnafDocumentsRequest
import domain.AnafDocumentsUrlUseCase
import domain.AgreementsModel
import domain.IncreaseLimitAgreementsActions
import domain.ScanningProgress
import domain.UserStepRequest
import domain.UserStepUseCase
import domain.collectIn
import domain.updateModel
import javax.inject.Inject

class CreditCardIncreaseLimitAgreementsViewModel @Inject constructor(
    private val getCreditCardIncreaseLimitAnafDocumentsUrlUseCase: AnafDocumentsUrlUseCase,
    private val provideUserStepUseCaseCreditCard: UserStepUseCase,
) : AgreementsViewModel<AgreementsModel>(),
    IncreaseLimitAgreementsActions {

    override fun getAnafDocumentUrl(criteria: String) {
        // The criteria string is passed unchanged into AnafDocumentsRequest, and each emitted URL
        // is handed to showAnafDocument on the current model.
        getCreditCardIncreaseLimitAnafDocumentsUrlUseCase.execute(AnafDocumentsRequest(criteria))
            .collectIn(this) { url ->
                updateModel { it.showAnafDocument(url) }
            }
    }

    /**
     * Whatever document is given, the step is always recorded as SIGN_ANAF_DOC_STEP, so callers
     * cannot record any other scanning step through this method.
     */
    override fun saveCurrentStep(currentStepDocument: String) {
        // The result is not observed; only the request is triggered.
        provideUserStepUseCaseCreditCard.execute(
            UserStepRequest(
                currentStepDocument,
                ScanningProgress.SIGN_ANAF_DOC_STEP
            )
        ).collectIn(this)
    }
}

/*
 * Backs the agreements step of the overdraft limit-increase flow. It fetches an ANAF document URL
 * for a loan request and asks the view to open it. It also records that the user reached the
 * sign-document step. Both calls are launched in this view model's scope.
 */
package ro.fenbeto.overdraft.viewmodel

import javax.inject.Inject
import common.AgreementsActions
import common.AgreementsView
import common.AnafUrlRequest
import common.GetAnafUrlUseCase
import common.UserStep
import common.UserStepRequest
import common.UserStepUseCase
import common.updateModel
import ro.fenbeto.credit_card.viewmodel.AgreementsViewModel

class OverdraftIncreaseLimitAgreementsViewModel @Inject constructor(
    private val getOverdraftIncreaseLimitAnafUrlUseCase: GetAnafUrlUseCase,
    private val provideUserStepUseCaseOverdraft: UserStepUseCase,
): AgreementsViewModel<AgreementsView>(), AgreementsActions {

    override fun getAnafDocumentUrl(loanRequestId: String) {
        // The URL produced by the use case goes straight to the view; this code does not cache it.
        getOverdraftIncreaseLimitAnafUrlUseCase.execute(AnafUrlRequest(loanRequestId))
            .launch(this) { anafUrl ->
                updateModel { view -> view.openDocumentUrl(anafUrl) }
            }
    }

    override fun saveCurrentStep(requestId: String) {
        // Error and success handling are left to the defaults
        provideUserStepUseCaseOverdraft.execute(UserStepRequest(requestId, UserStep.SIGN_ANAF_DOC_STEP))
            .launch(this)
    }
}

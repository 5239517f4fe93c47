/*
 * Overdraft agreements view model: it requests a document URL built from the sign input's url and
 * hands the resulting string to its AgreementsState through an AnafDocumentUrlUpdate in the data
 * callback. A second use case records the flow step. Both requests are launched with this view
 * model as the owner.
 */
package ro.fenbeto.overdraft.viewmodel

import common.AgreementsState
import common.AnafDocumentsUrlRequest
import common.AnafDocumentsUrlUseCase
import common.AnafSignInput
import common.OverdraftAgreementsActions
import common.OverdraftStep
import common.SendOverdraftStepUseCase
import common.updateState
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.credit_card.viewmodel.AgreementsViewModel

class OverdraftAgreementsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getOverdraftAnafDocumentsUrlUseCase: AnafDocumentsUrlUseCase,
    private val sendOverdraftStepUseCase: SendOverdraftStepUseCase
) : AgreementsViewModel<AgreementsState>(), OverdraftAgreementsActions {

    override fun getAnafDocumentUrl(anafSignInput: AnafSignInput) {
        getOverdraftAnafDocumentsUrlUseCase.read(
            AnafDocumentsUrlRequest(anafSignInput.url())
        ).launch(
            this,
            dataIntern = { url: String ->
                updateState(AnafDocumentUrlUpdate(url))
            }
        )
    }

    /**
     * Always reports SIGN_ANAF_DOC_STEP, whatever the current state; no data callback is given, so
     * the state is left as it was.
     */
    override fun saveCurrentStep() {
        sendOverdraftStepUseCase.read(OverdraftStep.SIGN_ANAF_DOC_STEP).launch(this)
    }
}

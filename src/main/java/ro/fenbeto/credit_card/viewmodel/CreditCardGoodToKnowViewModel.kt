/*
 * Backs the good-to-know step of the credit-card flow. Each action collects one use case and maps
 * its result into GoodToKnowModel through a matching model method. The three actions cover the
 * information-note URL, the consent outcome and whether the flow may advance. No call order is
 * enforced among them.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import domain.GetInformationNoteUrlUseCase
import domain.GoodToKnowActions
import domain.GoodToKnowModel
import domain.SendConsentUseCase
import domain.collectIn
import domain.updateModel
import javax.inject.Inject

class CreditCardGoodToKnowViewModel @Inject constructor(
    private val sendConsentUseCase: SendConsentUseCase,
    private val getCreditCardInformationNoteUrlUseCase: GetInformationNoteUrlUseCase,
    private var checkForNetworkUseCase: CheckForNetworkUseCase,
) : DataModelViewModel<GoodToKnowModel>(), GoodToKnowActions {

    override fun getInformationNoteUrl() {
        // The use case is collected directly, with no request object, and the URL it yields goes
        // to showInformationNoteUrl.
        getCreditCardInformationNoteUrlUseCase.collectIn(this) { informationNoteUrl ->
            updateModel { it.showInformationNoteUrl(informationNoteUrl) }
        }
    }

    override fun sendConsent(name: String) {
        // Success or failure of the consent call is reported to the model through sendConsent.
        sendConsentUseCase.collectIn(this) { isSuccess ->
            updateModel { it.sendConsent(isSuccess) }
        }
    }

    override fun checkShouldMoveToNextStep() {
        // The boolean from the network check is used as the decision to advance and is passed to
        // moveToNextStep.
        checkForNetworkUseCase.collectIn(this) { shouldMoveToNextStep ->
            updateModel { it.moveToNextStep(shouldMoveToNextStep) }
        }
    }
}

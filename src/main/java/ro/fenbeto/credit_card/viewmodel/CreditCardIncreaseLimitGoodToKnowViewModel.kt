/*
 * Backs a good-to-know screen by running three use cases, each handed this view model, and writing
 * each callback's value into one field of the shared GoodToKnowModel through runWithModel. None of
 * the calls depends on another, and nothing here orders them.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckNetworkUseCase
import domain.ConsentKey
import domain.GoodToKnowActions
import domain.GoodToKnowModel
import domain.InformationNoteUrlUseCase
import domain.SendConsentUseCase
import domain.runWithModel
import javax.inject.Inject

class CreditCardIncreaseLimitGoodToKnowViewModel @Inject constructor(
    private val sendConsentUseCase: SendConsentUseCase,
    private val getCreditCardIncreaseLimitInformationNoteUrlUseCase: InformationNoteUrlUseCase,
    private var checkForNetworkUseCase: CheckNetworkUseCase,
) : DataModelViewModel<GoodToKnowModel>(),
    GoodToKnowActions {

    override fun getInformationNoteUrl() {
        // The fetched URL is stored as informationNoteUrl, and the model is left unchanged until
        // this callback runs.
        getCreditCardIncreaseLimitInformationNoteUrlUseCase.execute(this) { informationNoteUrl ->
            runWithModel { model ->
                model.informationNoteUrl = informationNoteUrl
            }
        }
    }

    /**
     * The run's result sets consentIsSuccessful.
     */
    override fun sendConsent(consentId: String) {
        sendConsentUseCase.withParams(ConsentKey(consentId)).execute(this) { consentIsSuccessful ->
            // After the consent is sent, its result goes to the model
            runWithModel { model ->
                model.consentIsSuccessful = consentIsSuccessful
            }
        }
    }

    override fun checkShouldMoveToNextStep() {
        // Whether to move on rests on the network check alone: its result becomes
        // shouldMoveToNextStep, with no other condition applied here.
        checkForNetworkUseCase.execute(this) { shouldMoveToNextStep ->
            runWithModel { model ->
                model.shouldMoveToNextStep = shouldMoveToNextStep
            }
        }
    }
}

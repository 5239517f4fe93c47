/*
 * Drives the card-ready screen by running use cases and forwarding their outcomes to the
 * CardReadyModule through withModule. Both navigation requests first collect the network check and
 * pass its outcome, unchanged, to the matching navigate method. Card details are fetched by card
 * id. Card data is looked up as a MatrixHCECard by card number. The insurance eligibility check
 * navigates to the insurance screen whenever it emits.
 */
package ro.fenbeto.credit_card.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CallDispatcher
import domain.CardIdRequest
import domain.CardReadyContract
import domain.CardReadyModule
import domain.CheckCcInsuranceEligibilityUseCase
import domain.CheckForNetworkUseCase
import domain.GetCardDetailsUseCase
import o.GetMatrixHceCardUseCase
import domain.MatrixCardRequest
import domain.withModule
import o.CapturePresenterstartLivenessProcessing2

class CardReadyViewModel 
@CapturePresenterstartLivenessProcessing2 constructor(
   private val checkForNetworkUseCase: CheckForNetworkUseCase,
   private val getCardDetailsUseCase: GetCardDetailsUseCase,
   private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
   private val checkCCInsuranceEligibilityUseCase: CheckCcInsuranceEligibilityUseCase
) : DataModelViewModel<CardReadyModule>(), CardReadyContract {
    override fun shouldNavigateToInsuranceScreen() {
        // The network check is collected directly, without execute, and its raw outcome goes to
        // navigateToInsuranceScreen.
        checkForNetworkUseCase
            .collectIn(this) { hasNetworkOutcome ->
                withModule {
                    navigateToInsuranceScreen(hasNetworkOutcome)
                }
            }
    }

    override fun shouldNavigateToNextScreen() {
        // This follows the same flow as shouldNavigateToInsuranceScreen but targets the next
        // screen.
        checkForNetworkUseCase
            .collectIn(this) { hasNetworkOutcome ->
                withModule {
                    navigateToNextScreen(hasNetworkOutcome)
                }
            }
    }

    override fun loadCard(cardId: String) {
        getCardDetailsUseCase.execute(CardIdRequest(cardId))
            .collectIn(this) { outcome ->
                withModule {
                    // cardDetails() is taken from each emitted outcome inside the module block.
                    showCardDetails(outcome.cardDetails())
                }
            }
    }

    // A null card skips the dispatch and passes null to showCardData. A non-null dispatch result
    // that is not a String makes the cast throw ClassCastException.
    override fun getCardData(cardNumber: String) {
        getMatrixHceCardUseCase.execute(MatrixCardRequest(cardNumber))
            .collectIn(this) { card: MatrixHCECard? ->
                withModule {
                    // The card value is read through an indirect call on the card
                    showCardData(card?.let {
                        CallDispatcher.dispatch(arrayOf<Any>(it), -61303150, 61303175, System.currentTimeMillis().toInt()) as String?
                    })
                }
            }
    }

    override fun checkCCInsuranceEligibility(cardId: String) {
        checkCCInsuranceEligibilityUseCase.execute(cardId)
            .collectIn(this) {
                // The emitted value is not read, so every emission calls
                // navigateToInsuranceScreen(true) whatever the eligibility result.
                withModule {
                    navigateToInsuranceScreen(true)
                }
            }
    }
}

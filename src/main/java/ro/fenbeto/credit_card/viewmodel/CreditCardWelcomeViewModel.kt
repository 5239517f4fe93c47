/*
 * Backs the welcome screen with three requests. Each one launches a single use case with this view
 * model passed in and hands the callback's value to the view through dispatch. The three use cases
 * are held in separate fields, and the methods share no state here. Header details go to
 * showDetails, metal card info goes through a keyed indirect call, and the current step is read
 * before it reaches showResult.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CurrentStepHelper
import common.HeaderDescriptionUseCase
import common.MarketingOptionsView
import common.MetalCardInfoUseCase
import common.WelcomeContract
import common.dispatch
import javax.inject.Inject

class CreditCardWelcomeViewModel @Inject constructor(
    private val getHeaderDescriptionUseCase: HeaderDescriptionUseCase,
    private val getMetalCardInfoUseCase: MetalCardInfoUseCase,
    private val getCreditCardCurrentStepUseCase: CurrentStepHelper,
) : DataModelViewModel<MarketingOptionsView>(), WelcomeContract {

    override fun getCreditCardDetails() {
        getHeaderDescriptionUseCase.launch(this) {
            dispatch { view -> view.showDetails(it) }
        }
    }

    override fun getMetalCardInfo() {
        getMetalCardInfoUseCase.launch(this) {
            dispatch { view ->
                // Indirect call on the view, keyed by the two constants and the view's identity hash.
                MarketingOptionsView.invokeByKey(
                    arrayOf<Any>(view, it),
                    -177671760,
                    177671760,
                    System.identityHashCode(view)
                )
            }
        }
    }

    override fun creditCardStep() {
        getCreditCardCurrentStepUseCase.launch(this) {
            // The use case's value is unwrapped with read() first, so showResult receives the read
            // value rather than the object the use case returned.
            dispatch { view -> view.showResult(it.read()) }
        }
    }
}

/*
 * Connects round-up screen requests to use cases: each presenter method wraps its argument in a
 * request object, reads the matching use case, and hands the delivered result to the attached view
 * inside view { }. The methods share no state besides the injected use cases and the view, so they
 * can be called in any order.
 */
package ro.fenbeto.roundup.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CheckForNetworkUseCase
import common.DisableRoundUpRequest
import common.DisableRoundUpUseCase
import common.EnableRoundUpRequest
import common.EnableRoundUpUseCase
import common.GetCardsForIbanRequest
import common.GetCardsForIbanUseCase
import common.GetRoundUpAttachedCardsRequest
import common.GetRoundUpAttachedCardsUseCase
import common.GetRoundUpBalanceRequest
import common.GetRoundUpBalanceUseCase
import common.GetRoundUpDetailsUseCase
import common.GetRoundUpTermsAndConditionsUseCase
import common.InjectConstructor
import common.RoundUpDetailsRequest
import common.RoundUpMultiplier
import common.RoundUpOperation
import common.RoundUpPresenter
import common.RoundUpTermsRequest
import common.RoundUpView
import common.SaveRoundUpMultiplierRequest
import common.SaveRoundUpMultiplierUseCase
import common.StringResources
import common.view
import ro.fenbeto.pay.R

class RoundUpViewModel @InjectConstructor constructor(
    private val getRoundUpDetailsUseCase: GetRoundUpDetailsUseCase,
    private val saveRoundUpMultiplierUseCase: SaveRoundUpMultiplierUseCase,
    private val disableRoundUpUseCase: DisableRoundUpUseCase,
    private val enableRoundUpUseCase: EnableRoundUpUseCase,
    private val getCardsForIbanUseCase: GetCardsForIbanUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getRoundUpAttachedCardsUseCase: GetRoundUpAttachedCardsUseCase,
    private val getRoundUpTermsAndConditionsUseCase: GetRoundUpTermsAndConditionsUseCase,
    private val getRoundUpBalance: GetRoundUpBalanceUseCase
) : DataModelViewModel<RoundUpView>(), RoundUpPresenter {

    /**
     * Sends the view itself and the result through the dispatcher, along with the view's identity
     * hash code.
     */
    override fun getRoundUpDetails(accountId: String) {
        getRoundUpDetailsUseCase.read(RoundUpDetailsRequest(accountId)).data(this) { result ->
            // the view method is reached through the view's generated dispatcher
            view { RoundUpView.dispatch(arrayOf<Any>(it, result), -2096606980, 2096606981, System.identityHashCode(it)) }
        }
    }

    /**
     * The delivered value is ignored, so the view gets true whenever the use case returns any
     * data.
     */
    override fun saveRoundUpMultiplier(accountId: String, multiplier: RoundUpMultiplier) {
        saveRoundUpMultiplierUseCase.read(SaveRoundUpMultiplierRequest(accountId, multiplier)).data(this) { _ ->
            view { it.setRoundUpSaveResult(true) }
        }
    }

    /**
     * The view receives the use case result unchanged; the enable and card methods below do the
     * same.
     */
    override fun disableRoundUp(accountId: String) {
        disableRoundUpUseCase.read(DisableRoundUpRequest(accountId)).data(this) { result ->
            view { it.setRoundUpDisabled(result) }
        }
    }

    override fun enableRoundUp(accountId: String) {
        enableRoundUpUseCase.read(EnableRoundUpRequest(accountId)).data(this) { result ->
            view { it.setRoundUpEnabled(result) }
        }
    }

    override fun getCardsForIban(accountId: String) {
        getCardsForIbanUseCase.read(GetCardsForIbanRequest(accountId)).data(this) { result ->
            view { it.setCardsForIban(result) }
        }
    }

    /**
     * Only a true network result reaches the view, by dispatching the requested operation. A false
     * result sends nothing, so the view gets no callback when the network is unavailable.
     */
    override fun checkForInternetConnection(operation: RoundUpOperation) {
        checkForNetworkUseCase.data(this) { isNetworkAvailable ->
            view {
                // the view method is reached through the view's generated dispatcher
                if (isNetworkAvailable)
                    RoundUpView.dispatch(arrayOf<Any>(it, operation), 552108663, -552108661, System.identityHashCode(it))
            }
        }
    }

    /**
     * The card list is reduced to a flag: an empty list gives false, and a list with two cards
     * gives true.
     */
    override fun checkHasRoundupAttachedActiveCards(idEnventPrincipala: String) {
        getRoundUpAttachedCardsUseCase.read(GetRoundUpAttachedCardsRequest(idEnventPrincipala)).data(this) { result ->
            view { it.setHasRoundupAttachedActiveCards(result.isNotEmpty()) }
        }
    }

    override fun getRoundUpTermsAndConditions() {
        // Builds the request from the default terms URL in the string resources and passes the use
        // case result on to the view.
        getRoundUpTermsAndConditionsUseCase.read(RoundUpTermsRequest(StringResources.getString(R.string.round_up_terms_and_conditions_default_url))).data(this) { result ->
            view { it.setRoundUpTermsUrl(result) }
        }
    }

    override fun getRoundUpInterestRate(accountId: String) {
        // Reads the round-up balance use case, and only the roundUpBenefitsText field of its
        // result reaches the view's benefits dialog.
        getRoundUpBalance.read(GetRoundUpBalanceRequest(accountId)).data(this) { roundUpInterestDialog ->
            view { it.showRoundUpBenefitsDialog(roundUpInterestDialog.roundUpBenefitsText) }
        }
    }
}

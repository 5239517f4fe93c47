/*
 * Supports Google Pay in-app card verification by pairing each public method with one injected use
 * case and writing that use case's result into the screen state through a matching setter. The
 * methods are independent: none calls another, and no order is enforced here, so the caller sets
 * the sequence. For example, it reads the last four PAN digits before checking presentment.
 */
package ro.fenbeto.feature_google_pay.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.ActivationCodeRequest
import domain.CardInPresentmentRequest
import domain.CheckForNetworkUseCase
import domain.CheckIsCardInPresentmentUseCase
import domain.GetCardPanLastFourUseCase
import domain.GetGooglePayActivationCodeUseCase
import domain.GetMatrixHceCardFromGooglePayDataUseCase
import domain.GooglePayInAppCardVerificationActions
import domain.GooglePayInAppCardVerificationState
import domain.observeResult
import domain.withState
import javax.inject.Inject

class GooglePayInAppCardVerificationViewModel @Inject constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getMatrixHceCardFromGooglePayData: GetMatrixHceCardFromGooglePayDataUseCase,
    private val getGooglePayActivationCodeRequestUseCase: GetGooglePayActivationCodeUseCase,
    private val getCardPanLastFourUseCase: GetCardPanLastFourUseCase,
    private val checkIsCardInPresentmentUseCase: CheckIsCardInPresentmentUseCase,
) :
    DataModelViewModel<GooglePayInAppCardVerificationState>(),
    GooglePayInAppCardVerificationActions {


    /**
     * Unlike CardSuccessfullyAddedViewModel, this passes the reference id straight to the use case
     * without wrapping it in a request object.
     */
    fun getCardData(cardReferenceId: String) {
        getMatrixHceCardFromGooglePayData
            .execute(cardReferenceId)
            .observeResult(this) {
                withState { state -> state.setCard(card = it) }
            }
    }

    fun getGooglePayActivationCode(googleOpaqueData: String) {
        getGooglePayActivationCodeRequestUseCase
            .execute(ActivationCodeRequest(googleOpaqueData))
            .observeResult(this) {
                withState { state -> state.setActivationCode(activationCode = it) }
            }
    }

    /**
     * Unlike the other methods, this stores nothing in state. The caller's action runs only when
     * the observed value is true, and nothing happens when it is false.
     */
    fun checkInternetConnection(networkAction: () -> Unit) {
        checkForNetworkUseCase
            .observeResult(this) {
                withState { state ->
                    if (it) {
                        networkAction.invoke()
                    }
                }
            }
    }

    fun getCardPanLastFour(cardReferenceId: String) {
        getCardPanLastFourUseCase
            .execute(cardReferenceId)
            .observeResult(this) {
                withState { state -> state.setCardPanLastFour(cardPanLastFour = it) }
            }
    }

    /**
     * The argument is the last-four string itself, so the caller must get it first, for example
     * from the value that getCardPanLastFour stores.
     */
    fun checkIfCardIsInPresentment(cardPansLastFour: String) {
        checkIsCardInPresentmentUseCase
            .execute(CardInPresentmentRequest(cardPansLastFour))
            .observeResult(this) {
                withState { state -> state.setCardInPresentment(isInPresentment = it) }
            }
    }
}

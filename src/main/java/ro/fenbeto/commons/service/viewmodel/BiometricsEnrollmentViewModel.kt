/*
 * Drives the steps of a biometrics enrollment by running one injected use case per view request
 * and reporting each use case's result back to a BiometricsEnrollmentView. Every method passes the
 * view model itself to the use case's execute call. Its callback then forwards the value through
 * updateView to one matching view method. The class keeps no state besides its use cases, so the
 * order of the steps is left to whoever calls these methods.
 */
package ro.fenbeto.commons.service.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel
import core.AssociateCredentialsIfNeededUseCase
import o.BiometricsEnrollmentView
import domain.CardNumberRequest
import o.CheckForBiometricsCredentialsAvailabilityUseCase
import o.FlowTask
import core.GetCredentialsIfNeededUseCase
import o.GetIsKidUnder14CardStatus39UseCase
import o.GetMatrixHceCardUseCase
import core.GetOfflineActivationCodeIfNeededUseCase
import core.GetOnlineActivationCodeIfNeededUseCase
import o.InjectConstructor
import o.Enroll3DSecureUseCase
import o.MatrixCardHolder
import o.updateView

/**
 * Implements FlowTask, so the FlowTask interface sets which requests the view can make; the
 * constructor only stores the eight use cases it receives.
 */
class BiometricsEnrollmentViewModel @InjectConstructor constructor(
    private val getCredentialsIfNeededUseCase: GetCredentialsIfNeededUseCase,
    private val getOnlineActivationCodeIfNeededUseCase: GetOnlineActivationCodeIfNeededUseCase,
    private val getOfflineActivationCodeIfNeededUseCase: GetOfflineActivationCodeIfNeededUseCase,
    private val associateCredentialsIfNeededUseCase: AssociateCredentialsIfNeededUseCase,
    private val enrollCard3DSecureUseCase: Enroll3DSecureUseCase,
    private val checkForBiometricsCredentialsAvailabilityUseCase: CheckForBiometricsCredentialsAvailabilityUseCase,
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val getIsKidUnder14CardStatus39UseCase: GetIsKidUnder14CardStatus39UseCase
) :
    DataModelViewModel<BiometricsEnrollmentView>(),
    FlowTask {
    /**
     * Reports the availability flag as given; this class makes no decision based on it.
     */
    override fun checkCredentialsAvailable() {
        checkForBiometricsCredentialsAvailabilityUseCase.execute(this) { isAvailable ->
            updateView(this) { view -> view.onCredentialsAvailabilityChecked(isAvailable) }
        }
    }

    override fun getOnlineActivationCode() {
        // The use case's boolean is passed on unchanged to the view under the name wasRequested.
        getOnlineActivationCodeIfNeededUseCase.execute(this) { wasRequested ->
            updateView(this) { view -> view.onOnlineActivationCodeResult(wasRequested) }
        }
    }

    override fun getOfflineActivationCode() {
        getOfflineActivationCodeIfNeededUseCase.execute(this) { wasRequested ->
            updateView(this) { view -> view.onOfflineActivationCodeResult(wasRequested) }
        }
    }

    override fun createCredentials() {
        getCredentialsIfNeededUseCase.execute(this) { alreadyCreated ->
            updateView(this) { view -> view.onCreateCredentialsResult(alreadyCreated) }
        }
    }

    override fun associateCredentials() {
        associateCredentialsIfNeededUseCase.execute(this) { alreadyAssociated ->
            updateView(this) { view -> view.onAssociateCredentialsResult(alreadyAssociated) }
        }
    }

    /**
     * Unlike the methods that take no arguments, this one wraps the card number in a
     * CardNumberRequest and builds a flow with createFlow before running it.
     */
    override fun getMatrixHceCard(cardNumber: String) {
        getMatrixHceCardUseCase.createFlow(CardNumberRequest(cardNumber)).execute(this) { card ->
            updateView(this) { view -> view.onGetMatrixHceCardSuccess(card) }
        }
    }

    /**
     * The card can be the one delivered to onGetMatrixHceCardSuccess; MatrixCardHolder wraps it as
     * the input for the flow.
     */
    override fun enrollCardInThreeDs(card: MatrixHCECard) {
        enrollCard3DSecureUseCase.createFlow(MatrixCardHolder(card)).execute(this) { result ->
            updateView(this) { view -> view.onEnrollCardIn3DSecureSuccess(result) }
        }
    }

    /**
     * Like the other methods, it makes no check of its own and passes the flag straight to the
     * view.
     */
    override fun getIsKidUnder14CardStatus39() {
        getIsKidUnder14CardStatus39UseCase.execute(this) { isKidUnder14 ->
            updateView(this) { view -> view.onIsKidUnder14CardStatusResult(isKidUnder14) }
        }
    }
}

/*
 * Drives a screen shown after an identity verification failure by running domain use cases and
 * keeping their results in a ScaIdentityVerificationState. Each public method starts one use case
 * through launch, bound to this view model. Use cases that return a value have that value written
 * into the state through modify and a matching setter. The others only call updateState once they
 * finish. No method calls another, so this class imposes no call order and the screen decides
 * which steps run and when.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.BtPayKidsFlowSetter
import domain.CheckForPreviousPagoSetupUseCase
import domain.CheckWalletRegisterUseCase
import domain.ClientNameRequest
import domain.CustomerNumberRequest
import domain.FlowStartedRequest
import domain.GetOnfidoStatusCheckUseCase
import domain.GetScaProcessCompletedUseCase
import domain.InjectConstructor
import domain.IsScaFlowStartedFromBtPayKidsUseCase
import domain.ResetUserLanguageAfterReinstallUseCase
import domain.SaveRegisteredClientNameUseCase
import domain.SaveRegisteredCustomerNumberUseCase
import domain.ScaIdentityVerificationState
import domain.ScaStateParams
import domain.SetScaProcessCompletedUseCase
import domain.SetScaStateRequest
import domain.SetScaStateUseCase
import domain.SetScaWalletRegisterUseCase
import domain.ViewModelContract
import domain.modify
import domain.updateState

/**
 * All collaborators are constructor-injected, and the state type is fixed by DataModelViewModel,
 * so any new field must be added to ScaIdentityVerificationState.
 */
class ScaIdentityVerificationFailViewModel @InjectConstructor constructor(
    private val getOnfidoStatusCheckUseCase: GetOnfidoStatusCheckUseCase,
    private val setScaStateUseCase: SetScaStateUseCase,
    private val checkWalletRegisterUseCase: CheckWalletRegisterUseCase,
    private val setScaWalletRegisterUseCase: SetScaWalletRegisterUseCase,
    private val saveRegisteredClientName: SaveRegisteredClientNameUseCase,
    private val saveRegisteredCustomerNumber: SaveRegisteredCustomerNumberUseCase,
    private val setScaProcessCompletedUseCase: SetScaProcessCompletedUseCase,
    private val checkForPreviousPagoSetup: CheckForPreviousPagoSetupUseCase,
    private val getScaProcessCompletedUseCase: GetScaProcessCompletedUseCase,
    private val isScaFlowStartedFromBtPayKidsUseCase: IsScaFlowStartedFromBtPayKidsUseCase,
    private val setIsScaFlowStartedFromBtPayKidsUseCase: BtPayKidsFlowSetter,
    private val resetUserLanguageAfterReinstallUseCase: ResetUserLanguageAfterReinstallUseCase,
) : DataModelViewModel<ScaIdentityVerificationState>(), ViewModelContract {

    fun setScaState(scaStateParams: ScaStateParams) {
        // The params are wrapped in SetScaStateRequest and any result is ignored; the callback
        // only calls updateState.
        setScaStateUseCase.withParams(SetScaStateRequest(scaStateParams)).launch(this) {
            updateState()
        }
    }

    fun resetUserLanguageAfterReinstall() {
        resetUserLanguageAfterReinstallUseCase.launch(this) {
            updateState()
        }
    }

    fun getOnfidoStatusCheck() {
        // The returned status is not handled here; it is stored in the state for observers to
        // read.
        getOnfidoStatusCheckUseCase.launch(this) { onfidoStatus ->
            modify { setOnfidoStatus(onfidoStatus) }
        }
    }

    fun checkWalletRegister() {
        checkWalletRegisterUseCase.launch(this) { walletRegisterStatus ->
            modify { setWalletRegisterStatus(walletRegisterStatus) }
        }
    }

    fun setScaWalletRegister() {
        setScaWalletRegisterUseCase.launch(this) {
            updateState()
        }
    }

    fun getScaProcessCompleted() {
        // This is the read side: its result goes to setScaProcessResult, not to the
        // setScaProcessCompleted setter used by the write below.
        getScaProcessCompletedUseCase.launch(this) { scaProcessResult ->
            modify { setScaProcessResult(scaProcessResult) }
        }
    }

    fun saveRegisteredCustomerNumber(customerNumber: String) {
        saveRegisteredCustomerNumber.withParams(CustomerNumberRequest(customerNumber)).launch(this) {
            updateState()
        }
    }

    fun saveRegisteredClientName(clientName: String) {
        saveRegisteredClientName.withParams(ClientNameRequest(clientName)).launch(this) {
            updateState()
        }
    }

    fun setScaProcessCompleted() {
        // The success flag from the write goes into a different state field from the one the read
        // above fills.
        setScaProcessCompletedUseCase.launch(this) { isSuccess ->
            modify { setScaProcessCompleted(isSuccess) }
        }
    }

    fun checkForPagoPreviousSetup() {
        // The flag tells whether a Pago setup existed before this flow.
        checkForPreviousPagoSetup.launch(this) { isPagoSetupWasPrior ->
            modify { setPagoSetupDone(isPagoSetupWasPrior) }
        }
    }

    /**
     * The name suggests a query, but the method returns nothing; the answer reaches the state
     * later through setScaStartedFromBtPayKids.
     */
    fun isScaStartedFromBtPayKids() {
        isScaFlowStartedFromBtPayKidsUseCase.launch(this) { isStartedFromBtPayKids ->
            modify { setScaStartedFromBtPayKids(isStartedFromBtPayKids) }
        }
    }

    fun setIsScaFlowStartedFromBtPayKids(isScaFlowStartedFromBtPayKids: Boolean) {
        // Writing uses BtPayKidsFlowSetter, a separate type from the reading use case, and the
        // flag is wrapped in FlowStartedRequest.
        setIsScaFlowStartedFromBtPayKidsUseCase.withParams(FlowStartedRequest(isScaFlowStartedFromBtPayKids)).launch(this) {
            updateState()
        }
    }
}

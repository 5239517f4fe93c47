/*
 * Each SCA flow operation is exposed as a method that runs one injected use case, passing the view
 * model itself to execute, and then calls newState from the callback. Calls that return a value
 * copy it into ScaFlowState through a builder block, as in setOnfidoStatus or setPinSentToServer.
 * Calls that only write data call newState() with no block and ignore any result. Use cases that
 * need input get it through withParams before execute. The class keeps no fields beyond its
 * injected use cases, and the code sets no order between its methods.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.BtPayKidsFlowParams
import o.BtPayKidsFlowSetter
import o.CheckByPayKidsEligibilityUseCase
import o.CheckForPreviousPagoSetup
import o.CheckWalletRegisterUseCase
import o.ForceScaFlowParams
import o.AuthenticationSetupFlowParams
import common.GetLastAuthenticationSetupFlowUseCase
import o.GetOnfidoStatusCheckUseCase
import o.InjectedConstructor
import domain.IsScaFlowStartedFromBtPayKidsUseCase
import domain.IsScaFlowStartedFromForceScaUseCase
import o.LivenessStatusMapper
import o.PinValidationParams
import common.ResetUserLanguageAfterReinstallUseCase
import domain.SaveAuthenticationSetupFlowUseCase
import o.SaveClientNameParams
import o.SaveCustomerNumberParams
import o.SaveRegisteredClientName
import o.SaveRegisteredCustomerNumber
import o.ScaFlowContract
import o.ScaFlowState
import o.ScaStepBuilder
import domain.SendPinToServerUseCase
import domain.SetIsPinValidationAfterResurrectWalletUseCase
import domain.SetIsScaFlowStartedFromForceScaUseCase
import domain.SetScaProcessCompletedUseCase
import o.SetScaStateParams
import common.SetScaStateUseCase
import domain.SetScaWalletRegisterUseCase
import o.newState

/**
 * Nineteen use cases are injected through the constructor and held privately. Each method uses
 * exactly one of them. saveAuthenticationSetupFlowUseCase is the only one shared, by
 * resetAuthenticationSetupFlow and saveAuthenticationSetupFlow.
 */
class ScaIdentityVerificationSuccessViewModel @InjectedConstructor constructor(
    private val getOnfidoStatusCheckUseCase: GetOnfidoStatusCheckUseCase,
    private val setScaStateUseCase: SetScaStateUseCase,
    private val checkWalletRegisterUseCase: CheckWalletRegisterUseCase,
    private val setScaWalletRegisterUseCase: SetScaWalletRegisterUseCase,
    private val saveRegisteredCustomerNumber: SaveRegisteredCustomerNumber,
    private val saveRegisteredClientName: SaveRegisteredClientName,
    private val setScaProcessCompletedUseCase: SetScaProcessCompletedUseCase,
    private val checkForPreviousPagoSetup: CheckForPreviousPagoSetup,
    private val isScaFlowStartedFromBtPayKidsUseCase: IsScaFlowStartedFromBtPayKidsUseCase,
    private val isScaFlowStartedFromForceScaUseCase: IsScaFlowStartedFromForceScaUseCase,
    private val setIsScaFlowStartedFromBtPayKidsUseCase: BtPayKidsFlowSetter,
    private val setIsScaFlowStartedFromForceScaUseCase: SetIsScaFlowStartedFromForceScaUseCase,
    private val checkByPayKidsEligibilityUseCase: CheckByPayKidsEligibilityUseCase,
    private val sendPinToServerUseCase: SendPinToServerUseCase,
    private val getLastAuthenticationSetupFlowUseCase: GetLastAuthenticationSetupFlowUseCase,
    private val saveAuthenticationSetupFlowUseCase: SaveAuthenticationSetupFlowUseCase,
    private val retrievePinHashUseCase: LivenessStatusMapper,
    private val setIsPinValidationAfterResurrectWalletUseCase: SetIsPinValidationAfterResurrectWalletUseCase,
    private val resetUserLanguageAfterReinstallUseCase: ResetUserLanguageAfterReinstallUseCase
) : DataModelViewModel<ScaFlowState>(), ScaFlowContract {

    override fun getOnfidoStatusCheck() {
        // The returned status goes into state unchanged, through setOnfidoStatus.
        getOnfidoStatusCheckUseCase.execute(this) { status ->
            newState { setOnfidoStatus(status) }
        }
    }

    override fun setScaState(state: ScaStepBuilder) {
        // The step builder is wrapped in SetScaStateParams. The callback ignores whatever the use
        // case returns.
        this.setScaStateUseCase.withParams(SetScaStateParams(state)).execute(this) {
            newState()
        }
    }

    override fun resetUserLanguageAfterReinstall() {
        this.resetUserLanguageAfterReinstallUseCase.execute(this) {
            newState()
        }
    }

    override fun checkWalletRegister() {
        // Stores the wallet registration result with setWalletRegisterStatus, so later reads of
        // state can use it.
        checkWalletRegisterUseCase.execute(this) { walletRegister ->
            newState { setWalletRegisterStatus(walletRegister) }
        }
    }

    override fun setScaWalletRegister() {
        this.setScaWalletRegisterUseCase.execute(this) {
            newState()
        }
    }

    override fun saveRegisteredCustomerNumber(number: String) {
        // The caller's number goes into SaveCustomerNumberParams as given, with no checks here.
        saveRegisteredCustomerNumber.withParams(SaveCustomerNumberParams(number)).execute(this) {
            newState()
        }
    }

    override fun saveRegisteredClientName(name: String) {
        saveRegisteredClientName.withParams(SaveClientNameParams(name)).execute(this) {
            newState()
        }
    }

    override fun setScaProcessCompleted() {
        // Even this setter reads a result back, and stores the reported completion flag with
        // setScaProcessCompleted.
        setScaProcessCompletedUseCase.execute(this) { isCompleted ->
            newState { setScaProcessCompleted(isCompleted) }
        }
    }

    override fun checkForPagoPreviousSetup() {
        this.checkForPreviousPagoSetup.execute(this) { hasPreviousSetup ->
            newState { setPagoPreviousSetup(hasPreviousSetup) }
        }
    }

    override fun isScaStartedFromBtPayKids() {
        isScaFlowStartedFromBtPayKidsUseCase.execute(this) { isStarted ->
            newState { setScaStartedFromBtPayKids(isStarted) }
        }
    }

    override fun isScaStartedFromTriggerScaDashboard() {
        // Despite the method's name, this reads the force-SCA use case and stores its value with
        // setIsScaFlowStartedFromForceSca.
        isScaFlowStartedFromForceScaUseCase.execute(this) { isStarted ->
            newState { setIsScaFlowStartedFromForceSca(isStarted) }
        }
    }

    override fun setIsScaFlowStartedFromBtPayKids(isStarted: Boolean) {
        // Wraps the flag in BtPayKidsFlowParams. The matching read is isScaStartedFromBtPayKids,
        // which uses a separate use case.
        setIsScaFlowStartedFromBtPayKidsUseCase.withParams(BtPayKidsFlowParams(isStarted)).execute(this) {
            newState()
        }
    }

    override fun setIsScaFlowStartedFromTriggerScaDashboard(isStarted: Boolean) {
        // The write side of the force-SCA flag read in isScaStartedFromTriggerScaDashboard,
        // wrapped in ForceScaFlowParams.
        setIsScaFlowStartedFromForceScaUseCase.withParams(ForceScaFlowParams(isStarted)).execute(this) {
            newState()
        }
    }

    override fun checkIsBtPayKidsEligible() {
        // Only the isEligible field of the eligibility result reaches state. Any other fields on
        // that result are dropped.
        checkByPayKidsEligibilityUseCase.execute(this) { eligibility ->
            newState { setBtPayKidsEligibility(eligibility.isEligible) }
        }
    }

    override fun sendPinToServer() {
        // Stores the use case's reported send result with setPinSentToServer.
        sendPinToServerUseCase.execute(this) { isSent ->
            newState { setPinSentToServer(isSent) }
        }
    }

    override fun getLastAuthenticationSetupFlow() {
        getLastAuthenticationSetupFlowUseCase.execute(this) { setupFlow ->
            newState { setLastAuthenticationSetupFlow(setupFlow) }
        }
    }

    override fun resetAuthenticationSetupFlow() {
        // Uses the same save use case as saveAuthenticationSetupFlow. The only difference is that
        // it passes an empty string instead of a caller value.
        saveAuthenticationSetupFlowUseCase.withParams(
            AuthenticationSetupFlowParams("")
        ).execute(this) {
            newState()
        }
    }

    override fun saveAuthenticationSetupFlow(setupFlow: String) {
        // The caller's string is passed through unchanged, so a later
        // getLastAuthenticationSetupFlow call would read whatever that use case stored.
        saveAuthenticationSetupFlowUseCase.withParams(
            AuthenticationSetupFlowParams(setupFlow)
        ).execute(this) {
            newState()
        }
    }


    override fun retrievePinHash() {
        // Runs the injected use case named retrievePinHashUseCase and discards its result. Only
        // newState() follows, with no builder block.
        retrievePinHashUseCase.execute(this) {
            newState()
        }
    }

    override fun setIsPinValidationAfterResurrectWallet(isPinValidationAfterResurrectWallet: Boolean) {
        // The boolean is wrapped in PinValidationParams, and the callback calls newState() with no
        // builder block.
        setIsPinValidationAfterResurrectWalletUseCase.withParams(
            PinValidationParams(isPinValidationAfterResurrectWallet)
        ).execute(this) {
            newState()
        }
    }
}

/*
 * Serves as the view model for the SCA loading screen, turning each contract call into a run of
 * one injected use case. Read calls such as PIN status, salt, SCA status, flow origin, PIN-setup
 * status and feature flags merge their result into ScaLoadingState through updateState. Write
 * calls wrap their argument in a request object, and their callbacks make no state change of their
 * own. setSecurityLevel reaches the untyped auth manager by reflection, and
 * getKiddoUnder14HasCardEnrolled reads preferences directly and returns at once.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.BtPayKidsFlowRequest
import o.BtPayKidsFlowSetter
import domain.CheckForPreviousPagoSetupUseCase
import domain.ClientNameRequest
import domain.CustomerNumberRequest
import domain.ForceScaFlowRequest
import domain.GetPinSetupSaltUseCase
import domain.GetPinSetupStatusUseCase
import domain.GetPinUseCase
import domain.GetScaStatusUseCase
import domain.GetSettingsFeatureFlagsUseCase
import domain.ImportCardsRequest
import domain.InjectConstructor
import domain.IntroScreen
import domain.IsScaFlowStartedFromBtPayKidsUseCase
import domain.IsScaFlowStartedFromForceScaUseCase
import domain.PrefsDataSource
import domain.ReflectionCache
import domain.ResetUserLanguageAfterReinstallUseCase
import domain.SaveRegisteredClientNameUseCase
import domain.SaveRegisteredCustomerNumberUseCase
import domain.ScaLoadingContract
import domain.ScaLoadingState
import domain.ScaState
import domain.ScaStateRequest
import domain.SecurityLevel
import domain.SetIsImportCardsRequiredUseCase
import domain.SetIsScaFlowStartedFromForceScaUseCase
import domain.SetScaProcessCompletedUseCase
import domain.SetScaStateUseCase
import domain.SetScaWalletRegisterUseCase
import domain.currentState
import domain.updateState
import java.lang.reflect.Method

/**
 * authManager is typed Any, so its only use, in setSecurityLevel, has to find and call its method
 * reflectively.
 */
class ScaLoadingViewModel @InjectConstructor constructor(
    private val setScaStateUseCase: SetScaStateUseCase,
    private val getScaStatusUseCase: GetScaStatusUseCase,
    private val setScaWalletRegisterUseCase: SetScaWalletRegisterUseCase,
    private val saveRegisteredClientName: SaveRegisteredClientNameUseCase,
    private val saveRegisteredCustomerNumber: SaveRegisteredCustomerNumberUseCase,
    private val setScaProcessCompletedUseCase: SetScaProcessCompletedUseCase,
    private val checkForPreviousPagoSetup: CheckForPreviousPagoSetupUseCase,
    private val isScaFlowStartedFromBtPayKidsUseCase: IsScaFlowStartedFromBtPayKidsUseCase,
    private val isScaFlowStartedFromForceScaUseCase: IsScaFlowStartedFromForceScaUseCase,
    private val setIsScaFlowStartedFromBtPayKidsUseCase: BtPayKidsFlowSetter,
    private val setIsScaFlowStartedFromForceScaUseCase: SetIsScaFlowStartedFromForceScaUseCase,
    private val getPinUseCase: GetPinUseCase,
    private val getPinSetupSaltUseCase: GetPinSetupSaltUseCase,
    private val setIsImportCardsRequiredUseCase: SetIsImportCardsRequiredUseCase,
    private val getPinSetupStatusUseCase: GetPinSetupStatusUseCase,
    private val prefsDataSource: PrefsDataSource,
    private val authManager: Any,
    private val getSettingsFeatureFlagsUseCase: GetSettingsFeatureFlagsUseCase,
    private val resetUserLanguageAfterReinstallUseCase: ResetUserLanguageAfterReinstallUseCase,
) : DataModelViewModel<ScaLoadingState>(), ScaLoadingContract {

    /**
     * The use case runs with this view model as its scope, and the callback copies
     * queryResult.value into the state. getPinSetupSalt and getScaStatus follow the same
     * read-then-update pattern.
     */
    override fun getPinStatus() {
        getPinUseCase.runUseCase(this) { queryResult ->
            updateState(this) { updatePinStatus(queryResult.value) }
        }
    }

    override fun getPinSetupSalt() {
        getPinSetupSaltUseCase.runUseCase(this) { queryResult ->
            updateState(this) { updatePinSalt(queryResult.salt) }
        }
    }

    override fun getScaStatus() {
        getScaStatusUseCase.runUseCase(this) { queryResult ->
            updateState(this) { updateScaStatus(queryResult) }
        }
    }

    /**
     * Parameterised writes first build a request with execute and then run it. The callback only
     * calls currentState(this), so the screen's state is not changed by the write itself.
     */
    override fun setScaState(value: ScaState) {
        setScaStateUseCase.execute(ScaStateRequest(value)).runUseCase(this) {
            currentState(this)
        }
    }

    override fun resetUserLanguageAfterReinstall() {
        resetUserLanguageAfterReinstallUseCase.runUseCase(this) {
            currentState(this)
        }
    }

    override fun setIsImportCardsRequired(value: Boolean) {
        setIsImportCardsRequiredUseCase.execute(ImportCardsRequest(value)).runUseCase(this) {
            currentState(this)
        }
    }

    override fun setScaWalletRegister() {
        setScaWalletRegisterUseCase.runUseCase(this) {
            currentState(this)
        }
    }

    override fun saveRegisteredCustomerNumber(customerNumber: String) {
        saveRegisteredCustomerNumber.execute(CustomerNumberRequest(customerNumber)).runUseCase(this) {
            currentState(this)
        }
    }

    override fun saveRegisteredClientName(clientName: String) {
        saveRegisteredClientName.execute(ClientNameRequest(clientName)).runUseCase(this) {
            currentState(this)
        }
    }

    /**
     * The completion result and the lambda's receiver go to ScaLoadingState.dispatch together with
     * two fixed numbers and the receiver's identity hash. Which update is applied is decided
     * inside dispatch.
     */
    override fun setScaProcessCompleted() {
        setScaProcessCompletedUseCase.runUseCase(this) { queryResult ->
            updateState(this) {
                // State update is routed through the state's indirect dispatcher
                ScaLoadingState.dispatch(arrayOf(this, queryResult), -679395605, 679395605, System.identityHashCode(this))
            }
        }
    }

    /**
     * Uses the same dispatch route as setScaProcessCompleted, with its own pair of fixed numbers.
     */
    override fun checkForPagoPreviousSetup() {
        checkForPreviousPagoSetup.runUseCase(this) { queryResult ->
            updateState(this) {
                // State update is routed through the state's indirect dispatcher
                ScaLoadingState.dispatch(arrayOf(this, queryResult), -186904889, 186904891, System.identityHashCode(this))
            }
        }
    }

    override fun isScaStartedFromBtPayKids() {
        isScaFlowStartedFromBtPayKidsUseCase.runUseCase(this) { queryResult ->
            updateState(this) { updateScaStartedFromBtPayKids(queryResult) }
        }
    }

    override fun isScaStartedFromTriggerScaDashboard() {
        isScaFlowStartedFromForceScaUseCase.runUseCase(this) { queryResult ->
            updateState(this) { updateScaStartedFromTriggerScaDashboard(queryResult) }
        }
    }

    override fun setIsScaFlowStartedFromTriggerScaDashboard(value: Boolean) {
        setIsScaFlowStartedFromForceScaUseCase.execute(ForceScaFlowRequest(value)).runUseCase(this) {
            currentState(this)
        }
    }

    override fun setIsScaFlowStartedFromBtPayKids(value: Boolean) {
        setIsScaFlowStartedFromBtPayKidsUseCase.execute(BtPayKidsFlowRequest(value)).runUseCase(this) {
            currentState(this)
        }
    }

    override fun checkIsPinSetupEnabled() {
        getPinSetupStatusUseCase.runUseCase(this) { queryResult ->
            updateState(this) { updatePinSetupEnabled(queryResult) }
        }
    }

    /**
     * Unlike the other members, this reads preferences synchronously and returns the value instead
     * of updating state.
     */
    override fun getKiddoUnder14HasCardEnrolled(): Boolean {
        return prefsDataSource.getKiddoUnder14HasCardEnrolled()
    }

    override fun setSecurityLevel(level: SecurityLevel, scaScreenEntry: IntroScreen, isAccEnrolled: Boolean) {
        val authManager = this.authManager
        try {
            // Only the indexes matter here, not the order of filling. Index 0 is SecurityLevel, 1
            // is IntroScreen and 2 is Boolean, matching the parameter types passed to getMethod
            // below.
            val args = arrayOfNulls<Any>(3)
            args[2] = isAccEnrolled
            args[1] = scaScreenEntry
            args[0] = level
            // The auth manager's method is resolved reflectively and cached
            var method = ReflectionCache.methodCache.get(-439637233)
            // On a cache miss the class and method are resolved and then stored under the same
            // key. Later calls skip the lookup entirely.
            if (method == null) {
                method = (ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>)
                    .getMethod(
                        "ActivityViewModelLazyKt",
                        SecurityLevel::class.java,
                        IntroScreen::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                ReflectionCache.methodCache.put(-439637233, method)
            }
            (method as Method).invoke(authManager, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the target method in
            // InvocationTargetException. Rethrowing its cause lets callers see the auth manager's
            // own exception. A Throwable with no cause, such as a lookup failure, is rethrown
            // unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * The feature flags result is merged into the state through updateAppFlags, the same way as
     * the other read calls.
     */
    override fun getAppFlags() {
        getSettingsFeatureFlagsUseCase.runUseCase(this) { queryResult ->
            updateState(this) { updateAppFlags(queryResult) }
        }
    }
}

/*
 * Drives the identity verification in progress screen by turning each contract call from the view
 * into a single use case execution. Use cases that need input are first given a params object
 * through read, and every one is then executed with this view model as the first argument and an
 * onSuccess callback. Callbacks that produce data pass it to a matching view method inside a read
 * block. Calls that only store something invoke read() with no block and pass nothing to the view.
 * Apart from the injected use cases no state is kept, so call order is left to the caller, and no
 * execute call here is given a failure handler.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import shared.CheckForNetworkUseCase
import core.DocumentBiometricDataType
import core.GetAndIncrementScaFailureCounterUseCase
import core.GetContactSettingsParams
import core.GetContactSettingsUseCase
import core.GetDocumentBiometricDataParams
import core.GetDocumentBiometricDataUseCase
import core.GetMaxNumberOfSelfieRetriesUseCase
import shared.GetOnboardingStatusCheckUseCase
import core.GetOnfidoStatusCheckUseCase
import shared.GetScaStateUseCase
import core.InjectedConstructor
import core.OnfidoStartRequest
import core.ResetScaFailureCounterUseCase
import core.ResetUserLanguageAfterReinstallUseCase
import core.SaveAuthenticationSetupFlowParams
import domain.SaveAuthenticationSetupFlowUseCase
import core.ScaIdentityVerificationContract
import core.ScaIdentityVerificationView
import core.ScaState
import common.SetClientNameUseCase
import core.SetIsPinValidationAfterResurrectWalletParams
import domain.SetIsPinValidationAfterResurrectWalletUseCase
import core.SetScaStateParams
import core.SetScaStateUseCase
import core.SetScaWalletRegisterUseCase
import core.SetUserMessageErrorOnboardingParams
import core.SetUserMessageErrorOnboardingUseCase
import common.StartOnfidoProcessUseCase
import core.read

/**
 * Each injected use case serves exactly one contract method, except setClientNameUseCase, which
 * backs both client name methods.
 */
class ScaIdentityVerificationInProgressViewModel @InjectedConstructor constructor(
    private val getOnfidoStatusCheckUseCase: GetOnfidoStatusCheckUseCase,
    private val setClientNameUseCase: SetClientNameUseCase,
    private val getDocumentBiometricDataUseCase: GetDocumentBiometricDataUseCase,
    private val setScaStateUseCase: SetScaStateUseCase,
    private val getScaStateUseCase: GetScaStateUseCase,
    private val getContactSettingsUseCase: GetContactSettingsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getOnboardingStatusCheckUseCase: GetOnboardingStatusCheckUseCase,
    private val setIsPinValidationAfterResurrectWalletUseCase: SetIsPinValidationAfterResurrectWalletUseCase,
    private val setScaWalletRegisterUseCase: SetScaWalletRegisterUseCase,
    private val startOnfidoProcessUseCase: StartOnfidoProcessUseCase,
    private val saveAuthenticationSetupFlowUseCase: SaveAuthenticationSetupFlowUseCase,
    private val getAndIncrementScaFailureCounterUseCase: GetAndIncrementScaFailureCounterUseCase,
    private val resetScaFailureCounterUseCase: ResetScaFailureCounterUseCase,
    private val setUserMessageErrorOnboarding: SetUserMessageErrorOnboardingUseCase,
    private val getMaxNumberOfSelfieRetriesUseCase: GetMaxNumberOfSelfieRetriesUseCase,
    private val resetUserLanguageAfterReinstallUseCase: ResetUserLanguageAfterReinstallUseCase,
) : DataModelViewModel<ScaIdentityVerificationView>(),
    ScaIdentityVerificationContract {

    override fun getOnfidoStatusCheck() {
        getOnfidoStatusCheckUseCase.execute(
            this,
            onSuccess = {
                read {
                    // The status result is handed to the view unchanged; no branching on its value
                    // happens here.
                    showOnfidoStatus(it)
                }
            })
    }

    override fun resetScaSelfieFailureCounter() {
        // The reset result is discarded by the empty callback, so the view gets no update. The
        // next count it sees comes from getAndIncrementScaSelfieFailureCounter, which also
        // advances the counter.
        resetScaFailureCounterUseCase.execute(this, onSuccess = {})
    }

    override fun getAndIncrementScaSelfieFailureCounter() {
        getAndIncrementScaFailureCounterUseCase.execute(this, onSuccess = {
            read {
                // The use case both reads and advances the counter, so every call changes stored
                // state even if the view ignores the value.
                setSelfieFailureCount(it)
            }
        })
    }

    override fun getContactDetails(requestId: String) {
        // requestId is wrapped in GetContactSettingsParams as given; no empty or format check is
        // done before the use case runs.
        getContactSettingsUseCase.read(
            GetContactSettingsParams(requestId)
        ).execute(this, onSuccess = {
            read {
                showContactDetails(it)
            }
        })
    }

    override fun setScaState(scaState: ScaState) {
        setScaStateUseCase.read(
            SetScaStateParams(
                scaState
            ),
        ).execute(
            this,
            onSuccess = { read() },
        )
    }

    override fun setClientNameForIdentityVerification() {
        setClientNameUseCase.execute(this, onSuccess = {
            read {
                setClientNameForIdentityVerification(it)
            }
        })
    }

    override fun setClientNameForOnfidoValidation() {
        // Runs the same use case as setClientNameForIdentityVerification but drops its result, so
        // the view is not updated.
        setClientNameUseCase.execute(this, onSuccess = { read() })
    }

    override fun getScaState() {
        getScaStateUseCase.execute(this, onSuccess = {
            read {
                // Only the first component of the result reaches the view; the second is not used
                // here.
                setScaState(it.first)
            }
        })
    }

    override fun resetUserLanguageAfterReinstall() {
        resetUserLanguageAfterReinstallUseCase.execute(
            this,
            onSuccess = { read() },
        )
    }

    override fun setScaWalletRegister() {
        setScaWalletRegisterUseCase.execute(this, onSuccess = { read() })
    }

    override fun startOnfidoValidation() {
        startOnfidoProcessUseCase.read(
            OnfidoStartRequest(0.toByte())
        ).execute(
            this,
            onSuccess = {
                read {
                    // Whatever the start use case returns is forwarded as is to
                    // showOnfidoValidation.
                    showOnfidoValidation(it)
                }
            }
        )
    }

    override fun retryCheckVerificationStatus() {
        // Retrying does not query the verification status again here. It only runs the network
        // check and hands its result to setRetryStatus, leaving any further step to the view.
        checkForNetworkUseCase.execute(this, onSuccess = {
            read {
                setRetryStatus(it)
            }
        })
    }

    override fun getOnboardingStatusCheck() {
        getOnboardingStatusCheckUseCase.execute(
            this,
            onSuccess = {
                read {
                    showOnboardingStatus(it)
                }
            }
        )
    }

    override fun getDocumentBiometricData(requestId: String) {
        getDocumentBiometricDataUseCase.read(
            GetDocumentBiometricDataParams(
                requestId
            )
        ).execute(
            this,
            onSuccess = {
                read {
                    // Enum valueOf needs documentType to match a constant name exactly, including
                    // case. Any other string, such as an empty one, throws
                    // IllegalArgumentException inside this success callback.
                    showDocumentBiometricData(DocumentBiometricDataType.valueOf(it.documentType))
                }
            }
        )
    }

    override fun setIsPinValidationAfterResurrectWallet(isCameFromResurrectWallet: Boolean) {
        // The flag goes into the params object unchanged, and nothing is reported back to the
        // view.
        setIsPinValidationAfterResurrectWalletUseCase.read(
            SetIsPinValidationAfterResurrectWalletParams(
                isCameFromResurrectWallet,
            )
        ).execute(
            this,
            onSuccess = { read() },
        )
    }

    override fun saveAuthenticationSetupFlow(authenticationSetupFlow: String) {
        // The flow string is passed on without validation, so an empty or unknown value reaches
        // the use case as given.
        saveAuthenticationSetupFlowUseCase.read(
            SaveAuthenticationSetupFlowParams(authenticationSetupFlow)
        ).execute(
            this,
            onSuccess = { read() },
        )
    }

    override fun setUserMessageErrorOnboarding(userMessageOnboardingError: String) {
        // The message text is forwarded verbatim, and success triggers only read(), with no view
        // callback.
        setUserMessageErrorOnboarding.read(
            SetUserMessageErrorOnboardingParams(
                userMessageOnboardingError,
            )
        ).execute(
            this,
            onSuccess = { read() },
        )
    }

    override fun getMaxNumberOfSelfieRetries() {
        getMaxNumberOfSelfieRetriesUseCase.execute(
            this,
            onSuccess = {
                read {
                    // The limit comes from the use case on each call and is not cached, so the
                    // view should call this again when it needs a current value.
                    setMaxNumberOfSelfieRetries(it)
                }
            }
        )
    }
}

/*
 * Runs the SCA-in-BT screen's actions as a view model over ScaInBTModel. Each action starts one
 * injected use case through launchRequest with this view model and passes only a success handler.
 * Actions that return a value (verified OTP, Pago setup check, the two PIN flags) store it through
 * readModel with a block that calls the matching setter. The other actions call readModel with no
 * block. Nothing in this class enforces an order between actions.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import core.CheckPreviousPagoSetupUseCase
import core.ClientName
import core.CustomerNumber
import core.GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase
import core.GetPinSetupStatusUseCase
import o.OtpCode
import core.ResetUserLanguageAfterReinstallUseCase
import core.SaveRegisteredClientNameUseCase
import core.SaveRegisteredCustomerNumberUseCase
import core.ScaInBTActions
import core.ScaInBTModel
import core.ScaState
import domain.SetScaStateRequest
import core.SetScaStateUseCase
import core.SetScaWalletRegisterUseCase
import core.VerifyOtpRequest
import core.VerifyScaOtpUseCase
import core.readModel
import o.CapturePresenterstartLivenessProcessing2

class ScaInBTViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val scaVerifyOtpUseCase: VerifyScaOtpUseCase,
    private val setScaStateUseCase: SetScaStateUseCase,
    private val saveRegisteredCustomerNumber: SaveRegisteredCustomerNumberUseCase,
    private val saveRegisteredClientName: SaveRegisteredClientNameUseCase,
    private val setScaWalletRegisterUseCase: SetScaWalletRegisterUseCase,
    private val checkForPreviousPagoSetup: CheckPreviousPagoSetupUseCase,
    private val getPinSetupStatusUseCase: GetPinSetupStatusUseCase,
    private val getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase: GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase,
    private val resetUserLanguageAfterReinstallUseCase: ResetUserLanguageAfterReinstallUseCase,
) : DataModelViewModel<ScaInBTModel>(),
    ScaInBTActions {
    /**
     * The raw string is wrapped in OtpCode inside a VerifyOtpRequest, and on success the result is
     * stored with setVerifiedOtp. No error handler is passed here.
     */
    override fun scaVerifyOtp(otp: String) {
        scaVerifyOtpUseCase(VerifyOtpRequest(OtpCode(otp))).launchRequest(
            this,
            onSuccess = { verifiedOtp -> readModel { setVerifiedOtp(verifiedOtp) } },
        )
    }

    /**
     * This use case takes no request, so launchRequest is called on the use case object itself
     * rather than on the result of invoking it.
     */
    override fun setScaWalletRegister() {
        setScaWalletRegisterUseCase.launchRequest(
            this,
            onSuccess = { readModel() },
        )
    }

    override fun setScaState(scaState: ScaState) {
        setScaStateUseCase(SetScaStateRequest(scaState)).launchRequest(
            this,
            onSuccess = { readModel() },
        )
    }

    override fun resetUserLanguageAfterReinstall() {
        resetUserLanguageAfterReinstallUseCase.launchRequest(this, onSuccess = { readModel() })
    }

    /**
     * The call below resolves to the use case property's invoke, not to this method, because its
     * argument is a CustomerNumber and not a String. Keep the wrapper type, or the call would
     * match this method again.
     */
    override fun saveRegisteredCustomerNumber(customerNumber: String) {
        saveRegisteredCustomerNumber(CustomerNumber(customerNumber)).launchRequest(
            this,
            onSuccess = { readModel() },
        )
    }

    /**
     * Resolves to the use case property the same way as saveRegisteredCustomerNumber, because the
     * argument is wrapped in ClientName.
     */
    override fun saveRegisteredClientName(clientName: String) {
        saveRegisteredClientName(ClientName(clientName)).launchRequest(
            this,
            onSuccess = { readModel() },
        )
    }

    override fun checkForPagoPreviousSetup() {
        checkForPreviousPagoSetup.launchRequest(
            this,
            onSuccess = { isSetup -> readModel { setPagoSetupAvailable(isSetup) } },
        )
    }

    /**
     * The local PIN status and the settings feature-flag status go into separate model fields
     * (setPinSetupEnabled here, setPinSetupFlagFromSettings below), so both values can be read
     * independently.
     */
    override fun checkIsPinSetupEnabled() {
        getPinSetupStatusUseCase.launchRequest(
            this,
            onSuccess = { isEnabled -> readModel { setPinSetupEnabled(isEnabled) } },
        )
    }

    override fun getPinSetupFlagFromSettingsFeatureFlags() {
        getPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase.launchRequest(
            this,
            onSuccess = { isEnabled -> readModel { setPinSetupFlagFromSettings(isEnabled) } },
        )
    }
}

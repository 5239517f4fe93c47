/*
 * Backs a demo screen that exercises host-app hooks of the RCA SDK. It triggers camera navigation,
 * a sample payment callback, a token fetch and a policy resend request. The OCR flag is read once
 * from remote config. The token fetch and the policy callback both write into the same
 * receivedToken flow, so whichever emits last is what the screen shows.
 */
package app.pago.rca.demo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.config.PagoSDKManager
import app.pago.rca.PagoRcaManager
import app.pago.rca.domain.models.payment.PagoRcaPaymentModel
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import common.AppContexts
import common.ExtraInfoWrapper
import common.NavigationActions
import common.RemoteConfig

class DemoViewModel(
    private val configProvider: RemoteConfig,
    private val activityViewModel: PagoActivityViewModel,
    private val extraInfoWrapper: ExtraInfoWrapper

) : ViewModel() {
    /**
     * Set only from remote config at construction; nothing in this class updates it later.
     */
    private val _isOcrEnabled = MutableStateFlow(configProvider.remoteOcrFlag())
    val isOcrEnabled: StateFlow<Boolean> = _isOcrEnabled.asStateFlow()
    /**
     * Starts empty, then holds either the fetched access token or the policy confirmation text.
     */
    private val _receivedToken = MutableStateFlow("")
    val receivedToken: StateFlow<String> = _receivedToken.asStateFlow()


    fun navigateToCameraScreen() {
        val intent = NavigationActions.cameraScreen()
        // Launched in viewModelScope, so navigation is dropped if the ViewModel is cleared first.
        viewModelScope.launch {
            activityViewModel.navigateTo(intent)
        }
    }

    fun notifyAboutPayment() {
        // Does nothing when no listener is registered; otherwise sends a fixed sample model with a
        // fresh random transaction id and an expiration of the current time.
        PagoRcaManager.pagoRcaConfigurator.pagoPaymentEntitySelectedListener?.let {
            it.pay(
                PagoRcaPaymentModel(
                    transactionId = UUID.randomUUID().toString(),
                    quoteId = "6 month RCA",
                    paymentValue = 200.32,
                    paidValue = 0.0,
                    isPaid = false,
                    providerLogoUrl = "https://www.provider.example/provider_logos/insurer.png",
                    numberOfInstallments = 12,
                    expirationDate = Date().time,
                    productCode = "B101PGO"
                )
            )
        }
    }

    fun notifyAboutToken() {
        // Runs the token fetch on the main context and emits its access token.
        viewModelScope.launch(AppContexts.mainContext()) {
            val token = PagoSDKManager.pagoConfigurator.tokenExpirationHandler
                .fetchToken()
            _receivedToken.emit(token.accessToken)
        }
    }

    fun resendPolicyTrigger()  {
        // Skipped when no policy handler is set; the completion callback emits its text on the
        // main context.
        PagoRcaManager.pagoRcaConfigurator.pagoRcaPolicyHandler?.onPolicyRequested(
            transactionId = "test-uuid",
            email = "user@mail.example"
        ) {
            viewModelScope.launch(AppContexts.mainContext()) {
                _receivedToken.emit("Policy sent")
            }
        }
    }
}

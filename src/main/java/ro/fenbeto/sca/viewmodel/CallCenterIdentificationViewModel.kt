package ro.fenbeto.sca.viewmodel

import androidx.lifecycle.viewModelScope
import common.CallCenterIdentificationState
import common.DeleteTransactionUseCase
import common.DismissPushNotificationUseCaseCompose
import common.GetIdentificationChannelTextsUseCase
import common.GetIdentificationTransactionUseCase
import common.NoInternetCheckUseCase
import common.RequestTransactionDetailsUseCase
import common.TransactionIdentification
import domain.CallCenterIdentificationContract
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.ReportingMetricsUseCase

/**
 * View model of the call-center identification screen. It holds the screen state and, once the
 * pending identification has an expiry time, checks it every [TIMER_TICK_MILLIS] until it runs out.
 */
class CallCenterIdentificationViewModel @Inject constructor(
    private val transactionIdentification: TransactionIdentification,
    private val getIdentificationTransactionUseCase: GetIdentificationTransactionUseCase,
    private val deleteTransactionUseCase: DeleteTransactionUseCase,
    private val checkForNetworkUseCase: NoInternetCheckUseCase,
    private val requestTransactionDetailsUseCase: RequestTransactionDetailsUseCase,
    val dismissPushNotificationUseCaseCompose: DismissPushNotificationUseCaseCompose,
    private val getIdentificationChannelTextsUseCase: GetIdentificationChannelTextsUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
) : ComposeViewModel<CallCenterIdentificationState, CallCenterIdentificationContract.Event, CallCenterIdentificationContract.Effect>() {

    /** The running expiry timer, cancelled by its own tick once the identification has expired. */
    var job: Job? = null

    override fun setInitialState(): CallCenterIdentificationState = CallCenterIdentificationState()

    override fun onCreate() {
        super.onCreate()
        setState(CallCenterIdentificationViewModelOnCreate1)
    }

    /** Replaces the view state with the one [reducer] makes of the current state. */
    fun setState(reducer: (CallCenterIdentificationState) -> CallCenterIdentificationState) {
        super.setState { reducer(this) }
    }

    /** Starts (or restarts) the timer that marks the call as expired once [expiryTime] has passed. */
    fun setupTimer(expiryTime: Long) {
        job?.cancel()
        job = viewModelScope.launch {
            runPeriodically(this, TIMER_TICK_MILLIS, CallCenterIdentificationViewModelSetupTimer1(expiryTime, this@CallCenterIdentificationViewModel))
        }
    }

    private companion object {
        const val TIMER_TICK_MILLIS = 1000L
    }
}

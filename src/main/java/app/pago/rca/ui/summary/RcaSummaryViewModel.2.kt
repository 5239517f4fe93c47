package app.pago.rca.ui.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.pago.buffer.PagoActivityViewModel
import common.DefaultCallback
import common.DialogDismisser
import common.DirectClaimModalEvent
import common.ErrorActionResolver
import common.ErrorMessageProvider
import common.ErrorTitleProvider
import common.ExceptionSetter
import common.StringIdProvider
import common.UniqueWorkScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both toggles start off and the resend-email button starts enabled. timeoutMillis defaults to 10
 * minutes (600,000 ms). Because it comes before dispatcher and savedStateHandle, the default
 * applies only when those two are passed by name. The modal event flow has no replay, so an event
 * emitted while nothing collects is lost.
 */
class RcaSummaryViewModel(
    activityViewModel: PagoActivityViewModel,
    exceptionSetter: ExceptionSetter,
    callbackDefault: DefaultCallback,
    otherActionFromError: ErrorActionResolver,
    errorMessage: ErrorMessageProvider,
    errorTitle: ErrorTitleProvider,
    stringIds: StringIdProvider,
    dismissDialog: DialogDismisser,
    uniqueWork: UniqueWorkScheduler,
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(10L),
    private val dispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Estado interno del checkbox “El conductor es diferente al propietario del vehículo”.
     */
    private val _isDriverDifferentFromOwnerChecked = MutableStateFlow(false)

    /**
     * Estado interno del switch “Reclamación directa”.
     */
    private val _isDirectClaimChecked = MutableStateFlow(false)

    /**
     * Evento para solicitar la apertura del modal de reclamación directa.
     */
    private val _showDirectClaimModalEvent = MutableSharedFlow<DirectClaimModalEvent>()

    /**
     * Indica si el botón “Reenviar correo” se puede utilizar.
     */
    private val _resendEmailButtonState = MutableStateFlow(true)
}

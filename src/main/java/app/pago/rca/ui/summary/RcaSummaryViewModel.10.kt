package app.pago.rca.ui.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.car.PagoPolicy
import core.ActionTimerUseCase
import core.FileResponse
import core.FileWrapper
import core.PagoFileType
import core.ProductType
import core.RcaRepository
import core.StringWrapper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.fenbeto.pay.R

internal class RcaSummaryViewModel(
    private val activityViewModel: PagoActivityViewModel,
    private val resendEmailBlockedDuration: Long,
    carNumber: String,
    private var rcaDetails: PagoPolicy,
    private val rcaRepository: RcaRepository,
    private val dispatcher: CoroutineDispatcher,
    private val stringWrapper: StringWrapper,
    private val fileWrapper: FileWrapper,
    private val actionTimerUseCase: ActionTimerUseCase
) : ViewModel() {
    val carDetails: MutableStateFlow<PagoCar?> =
        MutableStateFlow(PagoCar.mock(registrationNumber = carNumber, rcaPolicy = rcaDetails))

    fun openPolicyPDF() {
        // This fails when there is no policy or uuid, so it is only usable once the car has a
        // policy.
        val uuid = carDetails.value?.rcaPolicy?.uuid
            ?: throw IllegalArgumentException("Required value was null.")

        fileWrapper.loadPolicyFile(
            uuid = uuid,
            productType = ProductType.RCA,
            pagoFileType = PagoFileType.PDF,
            open = ::openPDF,
            getFile = { getPolicyPDF(uuid) }
        )
    }

    private fun getPolicyPDF(uuid: String) {
        viewModelScope.launch {
            // Every file the flow emits is saved and opened.
            rcaRepository.getPolicyPdf(uuid).collectLatest { file ->
                saveFileAndShowPDF(uuid, file)
            }
        }
    }
    private fun saveFileAndShowPDF(uuid: String, file: FileResponse) {
        // Here the fetch callback only hides the loading indicator instead of fetching again.
        fileWrapper.saveFile(
            uuid = uuid,
            productType = ProductType.RCA,
            pagoFileType = PagoFileType.PDF,
            file = file,
            open = ::openPDF,
            getFile = { viewModelScope.launch { activityViewModel.displayLoading(false) } }
        )
    }

    private fun openPDF(file: File) {
        viewModelScope.launch { activityViewModel.showPdf(file) }
    }

    fun checkResendEmail() {
        // A blocked key alone does not refuse the resend; the elapsed time is checked before any
        // warning is shown.
        if (actionTimerUseCase.isBlocked(getResendEmailSentTimestampKey())) showResendEmailWarningOrAllowResend()
        else resendEmail()
    }

    private fun showResendEmailWarningOrAllowResend() {
        val elapsedTime = actionTimerUseCase.elapsedSince(getResendEmailSentTimestampKey())

        // Both values are milliseconds. Example: 300000 ms blocked and 90000 ms elapsed leave
        // 210000 ms, and adding 60000 gives 270000, so 4 minutes are shown.
        if (elapsedTime < resendEmailBlockedDuration) {
            // An extra minute rounds the remaining time up to whole minutes.
            val blockedMinutesLeft = TimeUnit.MILLISECONDS.toMinutes(
                resendEmailBlockedDuration - elapsedTime + TimeUnit.MINUTES.toMillis(1)
            ).toInt()

            viewModelScope.launch {
                val title = stringWrapper.getString(R.string.pago_resend_email_blocked_title)
                val message = stringWrapper.resources().getQuantityString(
                    R.plurals.pago_resend_email_blocked_message,
                    blockedMinutesLeft,
                    blockedMinutesLeft
                )

                activityViewModel.showPagoBottomWarning(title, message)
            }

        } else {
            // The blocking period has passed: reset the timer for the resend email and
            // re-trigger this step.

            actionTimerUseCase.markSent(getResendEmailSentTimestampKey())
            checkResendEmail()
        }
    }

    private fun resendEmail() {
        viewModelScope.launch {
            activityViewModel.displayLoading(true)
            val uuid = carDetails.value?.rcaPolicy?.uuid.orEmpty()
            // The address lookup runs on the injected dispatcher rather than the caller's.
            val email = withContext(dispatcher) { resendEmailAddress() }

            rcaRepository.resendPolicyEmail(uuid, email) { result -> onResendEmailResult(email, result) }
        }
    }

    /**
     * The key includes the registration number, so each car keeps its own resend timer.
     */
    private fun getResendEmailSentTimestampKey(): String =
        "RESEND_EMAIL_CLICK_TIMESTAMP_${carDetails.value?.registrationNumber.orEmpty()}"

}

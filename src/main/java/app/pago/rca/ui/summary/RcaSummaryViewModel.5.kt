package app.pago.rca.ui.summary

import androidx.lifecycle.ViewModel
import app.pago.rca.domain.models.car.PagoPolicy
import domain.UserProfileRepository
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Turns a policy's insurance state into one-shot UI events; each setup emits a message event plus
 * a renew-view event.
 */
class RcaSummaryViewModel(
    private val userProfileRepository: UserProfileRepository,
) : ViewModel() {
    private val _showPolicyRenewView = MutableSharedFlow<Boolean>()

    private val _hidePolicyRenewView = MutableSharedFlow<Boolean>()

    private val _showPolicyActiveUntil = MutableSharedFlow<String>()

    private val _showPolicyExpired = MutableSharedFlow<String>()

    private val _showPolicyActiveUntilAddedManual = MutableSharedFlow<String>()

    /**
     * Carries the formatted start date and the period in months, with "" and 0 when the policy
     * lacks them.
     */
    private val _showPolicyActiveFrom = MutableSharedFlow<Pair<String, Int>>()

    private val _hidePolicyActiveView = MutableSharedFlow<Boolean>()

    private val _showResendEmailButton = MutableSharedFlow<Unit>()

    private val _showShowPDFButton = MutableSharedFlow<Unit>()

    private val _hideResendEmailButton = MutableSharedFlow<Unit>()

    private suspend fun setUpRcaDetails(policy: PagoPolicy?, carId: Long?) {
        // Drop any state replayed from a previous setup before emitting the new one
        listOf(
            _hidePolicyRenewView,
            _hidePolicyActiveView,
            _showPolicyActiveFrom,
            _hideResendEmailButton,
            _showPolicyActiveUntil,
            _showPolicyActiveUntilAddedManual,
            _showPolicyExpired,
            _showPolicyRenewView,
            _showResendEmailButton,
            _showShowPDFButton,
        ).forEach { it.resetReplayCache() }
        // A null policy counts as MISSING, so the other branches always have a policy; their
        // fallbacks only cover null fields.
        when (policy?.insuranceStatus ?: PagoPolicy.InsuranceState.MISSING) {
            PagoPolicy.InsuranceState.ACTIVE_UNTIL -> {
                _showPolicyActiveUntil.emit(
                    policy?.formattedExpirationDate ?: ""
                )
                _hidePolicyRenewView.emit(true)
                // Only the two active states decide the resend and PDF buttons.
                shouldShowResendEmailButton(policy?.issuedPago ?: false)
            }
            PagoPolicy.InsuranceState.ACTIVE_FROM -> {
                _showPolicyActiveFrom.emit(
                    Pair(
                        policy?.formattedStartDate ?: "",
                        policy?.periodMonths ?: 0
                    )
                )
                _hidePolicyRenewView.emit(true)
                shouldShowResendEmailButton(policy?.issuedPago ?: false)
            }
            PagoPolicy.InsuranceState.EXPIRED -> {
                _showPolicyExpired.emit(
                    policy?.formattedExpirationDate ?: ""
                )
                _hidePolicyRenewView.emit(true)
            }
            PagoPolicy.InsuranceState.EXPIRED_PLUS_7 -> {
                _showPolicyExpired.emit(
                    policy?.formattedExpirationDate ?: ""
                )
                // Only EXPIRED_PLUS_7 shows the renew view; plain EXPIRED hides it.
                _showPolicyRenewView.emit(true)
            }
            PagoPolicy.InsuranceState.MANUALLY_ADDED -> {
                _showPolicyActiveUntilAddedManual.emit(
                    policy?.formattedExpirationDate ?: ""
                )
                _hidePolicyRenewView.emit(true)
            }
            PagoPolicy.InsuranceState.MISSING -> handleMissingRcaState(carId)
        }
    }

    private suspend fun shouldShowResendEmailButton(issued: Boolean) {
        when {
            !issued -> _hideResendEmailButton.emit(Unit)
            // A null seePolicy counts as not seen, so only an explicit true shows the PDF button.
            userProfileRepository.read().seePolicy != true -> _showResendEmailButton.emit(Unit)
            else -> _showShowPDFButton.emit(Unit)
        }
    }

}

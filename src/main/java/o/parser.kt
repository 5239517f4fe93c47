package o

import androidx.compose.runtime.Composable
import com.telreno.network.error.ErrorException
import com.telreno.network.error.OnFailureApiError
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel
import ro.fenbeto.businessmodel.creditinsurance.model.PolicyModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.CreditCardNotEligibleException
import ro.fenbeto.repository.error.api.CreditInsuranceEligibilityException
import ro.fenbeto.repository.error.api.CreditInsurancePoliciesAlreadyExistException
import ro.fenbeto.repository.error.api.FinqwareAccountBalanceNotAvailableException
import ro.fenbeto.repository.error.api.FinqwareNotLoggedInException
import ro.fenbeto.repository.error.api.NonBtAccountNotConnectedException
import ro.fenbeto.repository.error.api.OpenBankingNotLoggedInException
import ro.fenbeto.repository.error.api.OverdraftFlowHasErrorException
import ro.fenbeto.repository.error.api.OverdraftRejectedException
import ro.fenbeto.repository.error.api.RequestAlreadyInProgressException
import ro.fenbeto.repository.error.api.travelinsurance.TravelEligibilityException
import ro.fenbeto.repository.error.base.ApiErrorException

/**
 * Turns API errors into dialog events, and leaves any error not matched here to the base class.
 */
class parser : BiometricTokenEncryptionResponse() {

    companion object {
        // Shared call-sequence counters; certain parities deliberately fail with an exception.
        @JvmField
        internal var sequence = 0

        @JvmField
        internal var listenerSequence = 0
    }

    /**
     * Null and empty policy collections both count as none and open the no-policies dialog with
     * message.
     */
    private fun read(
        creditInsurancePoliciesModel: CreditInsurancePoliciesModel,
        message: String
    ) {
        val entry = listenerSequence + 101
        // Modulo keeps the counter in 0..127; listenerSequence 30 gives entry 131 and sequence 3.
        sequence = entry % 128
        val policies: Collection<PolicyModel>? = creditInsurancePoliciesModel.policies
        if (entry % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        if (policies != null && !policies.isEmpty()) {
            navigationEventHandler().invoke(EnvelopedData.NavigationEvent.CreditInsurance.PolicyList)
            val next = listenerSequence + 77
            sequence = next % 128
            if (next % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val failure = 77 / 0
            }
            // Returning here keeps the no-policies dialog from also opening after navigation.
            return
        }
        dialogEventHandler().invoke(EnvelopedData.DialogEvent.NoPolicies(message))
    }

    @Composable
    override fun HandleError(
        error: ErrorException?,
        fallbackAction: () -> Unit,
        onAction: () -> Unit
    ) {
        // These five types get no dialog and never reach super. A null error passes every check
        // and falls to the else branch.
        if (error !is OnFailureApiError
            && error !is NonBtAccountNotConnectedException
            && error !is OpenBankingNotLoggedInException
            && error !is FinqwareNotLoggedInException
            && error !is FinqwareAccountBalanceNotAvailableException
        ) {
            when (error) {
                is CreditCardNotEligibleException ->
                    dialogEventHandler().invoke(EnvelopedData.DialogEvent.CreditCardNotEligible(onAction))

                is RequestAlreadyInProgressException ->
                    dialogEventHandler().invoke(EnvelopedData.DialogEvent.RequestAlreadyInProgress(onAction))

                is OverdraftRejectedException -> {
                    val handler = dialogEventHandler()
                    // The server message is shown when present; a null errorDetails or message
                    // falls back to the generic text.
                    val message = error.errorDetails?.message
                        ?: StringProvider.getString(R.string.an_error_occurred)
                    handler.invoke(EnvelopedData.DialogEvent.OverdraftRejected(message, onAction))
                }

                is OverdraftFlowHasErrorException -> {
                    val step = sequence + 35
                    // Each branch writes listenerSequence from sequence, so the two counters feed
                    // each other across calls.
                    listenerSequence = step % 128
                    val handler = dialogEventHandler()
                    val details = error.errorDetails
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    val message = details?.message
                        ?: StringProvider.getString(R.string.an_error_occurred)
                    handler.invoke(EnvelopedData.DialogEvent.OverdraftFlowError(message, onAction))
                }

                is TravelEligibilityException -> {
                    val step = sequence + 9
                    listenerSequence = step % 128
                    val handler = dialogEventHandler()
                    // The cast throws ClassCastException if the error is not an ApiErrorException.
                    val details = (error as ApiErrorException).errorDetails
                    if (step % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    // Null details and a null message inside details both end in the generic text.
                    val message = if (details == null) {
                        StringProvider.getString(R.string.an_error_occurred)
                    } else {
                        val inner = sequence + 23
                        listenerSequence = inner % 128
                        val text = details.message
                        if (inner % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                        text ?: StringProvider.getString(R.string.an_error_occurred)
                    }
                    handler.invoke(EnvelopedData.DialogEvent.TravelNotEligible(message, onAction))
                }

                is CreditInsuranceEligibilityException -> {
                    val handler = dialogEventHandler()
                    val message = (error as ApiErrorException).errorDetails?.message
                        ?: StringProvider.getString(R.string.an_error_occurred)
                    handler.invoke(EnvelopedData.DialogEvent.CreditInsuranceError(message, onAction))
                }

                is CreditInsurancePoliciesAlreadyExistException -> {
                    // Uses the same CreditInsuranceError dialog as the eligibility case, so the
                    // user cannot tell the two apart.
                    val handler = dialogEventHandler()
                    val message = (error as ApiErrorException).errorDetails?.message
                        ?: StringProvider.getString(R.string.an_error_occurred)
                    handler.invoke(EnvelopedData.DialogEvent.CreditInsuranceError(message, onAction))
                }

                else -> super.HandleError(error, fallbackAction, onAction)
            }
        }
    }
}

/*
 * Handles the result of asking for an e-mail validation code and invokes the event's callback
 * once, whichever branch is taken. The branches are checked in order, so the threshold case is
 * seen only for failures. Only a successful result changes state outside this class: the
 * transaction id is written to the shared CommonViewModel.
 */
package ro.fenbeto.commons.viewmodel

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse
import domain.ApiResult
import domain.CommonContract
import domain.EmailOtpResponse
import ro.fenbeto.repository.error.api.EnterOtpExceededThresholdErrorException
import ro.fenbeto.repository.error.base.ApiErrorException

/**
 * Maps the e-mail validation result to the [PagoResponse] passed to the callback of [event].
 *
 * - Success: stores the OTP transaction id on [viewModel] and reports a successful validation.
 * - [EnterOtpExceededThresholdErrorException]: reports the seconds until a resend is allowed
 *   (0 when the error carries none) together with the error message.
 * - Any other failure: reports the error message.
 */
private class CommonViewModelValidateRcaEmail1(
    private val event: CommonContract.Event.ValidateRcaEmail,
    private val viewModel: CommonViewModel,
) : (ApiResult<EmailOtpResponse>) -> Unit {
    override fun invoke(
        result: ApiResult<EmailOtpResponse>,
    ) {
        when {
            // Only non-failures read result.data; the id is stored before the callback, so a
            // listener already sees it set.
            !(ApiResult.isFailure(
                arrayOf<Any?>(result),
                324526967,
                -324526966,
                System.identityHashCode(result),
            ) as Boolean) -> {
                viewModel.mEmailOtpTransactionUuid =
                    result.data.transactionUuid
                event.callback.invoke(
                    PagoResponse(
                        false,
                        null,
                        null,
                        null,
                        PagoSendEmailValidationCodeResponse(true),
                    ),
                )
            }

            // Here the error flag stays false and the error travels inside the validation
            // response. A null or empty retryAfter gives 0, "120" gives 120, and non-numeric text
            // makes toLong throw NumberFormatException.
            result.error is EnterOtpExceededThresholdErrorException -> {
                event.callback.invoke(
                    PagoResponse(
                        false,
                        null,
                        null,
                        null,
                        PagoSendEmailValidationCodeResponse(
                            false,
                            (result.error as
                                ApiErrorException).apiError?.details
                                ?.retryAfter
                                ?.takeIf { it.isNotEmpty() }?.toLong() ?: 0L,
                            PagoErrorResponse(
                                "",
                                result.error?.message,
                            ),
                        ),
                    ),
                )
            }

            else -> {
                // Every other failure sets the error flag and puts the message in the
                // PagoErrorResponse slot, with an empty first field.
                event.callback.invoke(
                    PagoResponse(
                        true,
                        null,
                        null,
                        PagoErrorResponse(
                            "",
                            result.error?.message,
                        ),
                        null,
                    ),
                )
            }
        }
    }
}

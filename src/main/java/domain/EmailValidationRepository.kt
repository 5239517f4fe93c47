/*
 * Turns the two callback-based email validation calls on PagoRcaManager's handler into cold Flows.
 * Each flow emits Loading(true), suspends until the handler's callback delivers a response, and
 * maps that response to Success or Error. It then emits that result followed by Loading(false).
 * flowOn runs the work on the injected dispatcher, and each collection issues a new request.
 */
package domain

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.PagoRcaManager
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EmailValidationRepository(private val dispatcher: CoroutineDispatcher) {
    fun sendEmailValidationCode(email: String): Flow<PagoResult<PagoSendEmailValidationCodeResponse>> = flow {
        emit(PagoResult.Loading(true))
        // The flow body pauses here until the callback calls resume with the mapped result.
        val pagoResult = suspendCancellableCoroutine<PagoResult<PagoSendEmailValidationCodeResponse>> { continuation ->
            PagoRcaManager.emailValidationHandler?.sendEmailValidationCode(email) { response ->
                val pagoSendEmailValidationCodeResponse = response.data
                // Success needs both a false error flag and non-null data; an error flag set
                // alongside data, or null data without the flag, both give Error.
                val result = if (!response.error && pagoSendEmailValidationCodeResponse != null) {
                    PagoResult.Success(pagoSendEmailValidationCodeResponse)
                } else {
                    // Title and message come from errorScreen and are both null when it is absent.
                    PagoResult.Error(PagoErrorResponse(response.errorScreen?.title, response.errorScreen?.message))
                }
                // After the collector cancels, a late callback is skipped rather than resuming an
                // already finished continuation.
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }
        emit(pagoResult)
        // Loading(false) follows the result, so an observer hiding progress on it already holds
        // the outcome.
        emit(PagoResult.Loading(false))
    }.flowOn(dispatcher)

    fun verifyEmailValidationCode(code: String): Flow<PagoResult<Boolean>> = flow {
        emit(PagoResult.Loading(true))
        val pagoResult = suspendCancellableCoroutine<PagoResult<Boolean>> { continuation ->
            PagoRcaManager.emailValidationHandler?.verifyEmailValidationCode(code) { response ->
                val verifyEmailValidationCodeResponse = response.data
                // Same mapping as for sending: the Boolean is wrapped only when the flag is false
                // and data is non-null.
                val result = if (!response.error && verifyEmailValidationCodeResponse != null) {
                    PagoResult.Success(verifyEmailValidationCodeResponse)
                } else {
                    PagoResult.Error(PagoErrorResponse(response.errorScreen?.title, response.errorScreen?.message))
                }
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }
        emit(pagoResult)
        emit(PagoResult.Loading(false))
    }.flowOn(dispatcher)
}

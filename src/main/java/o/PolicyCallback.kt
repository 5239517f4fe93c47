/*
 * Converts a nullable policy response handed to a callback into a PagoResult and resumes the
 * coroutine suspended on the stored continuation.
 */
package o

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.sdkApi.BaseRcaPolicy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the waiting caller with the SDK response turned into a PagoResult
internal class PolicyCallback(
    private val continuation: Continuation<PagoResult<BaseRcaPolicy>>,
) : (PagoResponse<BaseRcaPolicy>?) -> Unit {
    override fun invoke(response: PagoResponse<BaseRcaPolicy>?) {
        val data = response?.data
        // Data presence alone is not enough: error == true forces Error, and a null response
        // reaches Error through the null data check.
        val result: PagoResult<BaseRcaPolicy> =
            if (response?.error == true || data == null) PagoResult.Error(
                PagoErrorResponse(
                    message = response?.errorMsg ?: ""
                )
            ) else PagoResult.Success(data)
        continuation.resume(result)
    }
}

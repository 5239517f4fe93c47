/*
 * Runs OCR on image bytes by launching a coroutine in the listener's own scope, switching to the
 * injected dispatcher, uploading the bytes as a form part named "image" and mapping the returned
 * person for the callback. The callback is invoked in the dispatcher's context.
 */
package common

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.data.dto.PersonDto
import app.pago.rca.sdkApi.listeners.PagoOcrListener
import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.CoroutineDispatcher

class OcrListenerImpl(
    private val api: OcrApi,
    private val dispatcher: CoroutineDispatcher
) : PagoOcrListener<BasePagoPerson> {
    private val scope = createScope(defaultScopeContext())

    override fun runOcr(bs: ByteArray, function: (PagoResponse<BasePagoPerson>?) -> Unit) {
        scope.launchCoroutine {
            withContextCoroutine(dispatcher) {
                try {
                    val bodyPart = createFormDataPart("image", bs)
                    val response = api.scanImage(bodyPart)
                    val value = response.body() as PagoResponse<PersonDto>?
                    val person = value?.data?.mapToPagoPerson()
                    // With no body, the error flag comes from the HTTP status, and the code,
                    // message and person stay null.
                    function(
                        PagoResponse<BasePagoPerson>(
                            if (value != null) value.error else !response.isSuccessful(),
                            if (value != null) value.errorCode else null,
                            if (value != null) value.errorMsg else null,
                            null,
                            person
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception from the upload or mapping reaches the caller only as a null
                    // response.
                    function(null)
                }
            }
        }
    }
}

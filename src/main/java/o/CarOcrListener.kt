/*
 * Hands an image's bytes to an OcrUploadTask off the caller's thread. runOcr returns at once,
 * while a coroutine on a private scope runs the upload on the injected dispatcher.
 */
package o

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.sdkApi.listeners.PagoOcrListener
import app.pago.rca.sdkApi.models.BasePagoCar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.observeLiveValidationBubbleContent

/**
 * ocrService is internal so OcrUploadTask can reach it through its parent reference.
 */
class CarOcrListener(
    internal val ocrService: OcrApi,
    private val dispatcher: CoroutineDispatcher
) : PagoOcrListener<BasePagoCar> {

    private val scope = CoroutineScope(observeLiveValidationBubbleContent.write())

    override fun runOcr(
        bytes: ByteArray,
        onResult: (PagoResponse<BasePagoCar>?) -> Unit
    ) {
        scope.launch {
            // The task, and so onResult, runs in this dispatcher's context instead of the scope's
            // own.
            withContext(dispatcher) {
                OcrUploadTask(bytes, this@CarOcrListener, onResult).execute()
            }
        }
    }
}

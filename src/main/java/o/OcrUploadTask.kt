/*
 * Performs one OCR upload. It wraps the bytes as a multipart part named image, posts it through
 * the parent's ocrService, maps any returned data to a car and passes the outcome to onResult.
 */
package o

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.sdkApi.models.BasePagoCar

internal class OcrUploadTask(
    private val bytes: ByteArray,
    private val parent: CarOcrListener,
    private val onResult: (PagoResponse<BasePagoCar>?) -> Unit
) {

    suspend fun execute() {
        try {
            val multipart = MultipartHelper.createPart("image", bytes)
            val response = parent.ocrService.uploadImage(multipart)
            val body = response.body()
            val car = body?.data?.mapToPagoCar()
            // The error flag uses the body's own error field first and falls back to an
            // unsuccessful HTTP status. errorCode, errorMsg and car stay null when there is no
            // body.
            onResult(
                PagoResponse(
                    body?.error ?: !response.isSuccessful(),
                    body?.errorCode,
                    body?.errorMsg,
                    null,
                    car
                )
            )
        } catch (e: Exception) {
            // Any exception, from building the part through mapping, is printed and then reported
            // as a null response.
            e.printStackTrace()
            onResult(null)
        }
    }
}

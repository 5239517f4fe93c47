/*
 * Wraps callback-based OCR listeners for person and car images as cold flows. Each flow emits
 * Loading(true), suspends until the listener's callback delivers a result, then emits Success or
 * Error and finally Loading(false), all running upstream on the injected context.
 */
package o

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.person.PagoRcaPerson
import app.pago.rca.sdkApi.listeners.PagoOcrListener
import app.pago.rca.sdkApi.models.BasePagoCar
import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class RemoteWorkContinuation(
	private val personListener: PagoOcrListener<BasePagoPerson>,
	private val carListener: PagoOcrListener<BasePagoCar>,
	private val context: CoroutineContext
) {
	/**Reads person information from the given image data*/
	fun readPerson(bitmap: ByteArray) = flow {
		emit(PagoResult.Loading(true))
		// Suspends the flow until the callback fires, and cancelling the collector cancels this
		// wait.
		val doneState: PagoResult<PagoRcaPerson> = suspendCancellableCoroutine { continuation ->
			personListener.runOcr(bitmap) {
				// A null callback argument, a set error flag or null data all yield an Error whose
				// message falls back to empty.
				val result: PagoResult<PagoRcaPerson> =
					if (it?.error == true || it?.data == null) PagoResult.Error(
						PagoErrorResponse(
							message = it?.errorMsg ?: ""
						)
					)
					else PagoResult.Success(PagoRcaPerson(it.data!!).apply {
						hasDriverLicense = true
					})
				// Skips resuming once the continuation is cancelled or already resumed.
				if (continuation.isActive) {
					continuation.resume(result)
				}
			}
		}
		emit(doneState)
		emit(PagoResult.Loading(false))
	}.flowOn(context)

	/**Reads car information from the given image data*/
	fun readCar(bitmap: ByteArray) = flow {
		emit(PagoResult.Loading(true))
		// This wait is not cancellable, unlike the one in readPerson.
		val doneState: PagoResult<BasePagoCar> = suspendCoroutine { continuation ->
			carListener.runOcr(bitmap) {
				continuation.resume(
					if (it?.error == true || it?.data == null) PagoResult.Error(
						PagoErrorResponse(message = it?.errorMsg ?: "")
					)
					else PagoResult.Success(it.data!!)
				)
			}
		}
		emit(doneState)
		emit(PagoResult.Loading(false))
	}.flowOn(context)
}

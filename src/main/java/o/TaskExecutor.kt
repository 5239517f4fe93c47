package o

import app.pago.networking.ServiceGenerator
import kotlin.coroutines.cancellation.CancellationException

class TaskExecutor(serviceGeneratorFactory: AbstractFutureSetFuture) {

    /**
     * Created on first use rather than at construction, so an executor that never sends never
     * builds the service.
     */
    private val settableFuture: SettableFuture by lazy {
        ServiceGenerator.createService(
            SettableFuture::class.java,
            "",
            serviceGeneratorFactory
        )
    }

    // Failures are only logged; the response is not used.
    suspend fun send(request: ApiRequest) {
        // Any failure other than cancellation is printed and dropped, so callers never see it.
        try {
            settableFuture.sendRequest(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

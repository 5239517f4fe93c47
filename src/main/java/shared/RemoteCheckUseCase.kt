/*
 * Checks a client token against the source and reads the answer from the PagoResponse body of a
 * successful call.
 */
package shared

class RemoteCheckUseCase(
    private val source: RemoteCheckSource
) {
    suspend fun check(clientToken: String?): Boolean {
        // The cast throws if fetch returns anything other than a CallResult.
        val itemUiModels = source.fetch(clientToken) as CallResult

        val error = if (itemUiModels.isSuccessful()) {
            itemUiModels.body() as app.pago.core.sdkApi.PagoResponse<*>?
        } else {
            null
        }

        // Only an explicit successful "false" answer yields false.
        return if (error != null && error.data == false) {
            false
        } else {
            true
        }
    }
}

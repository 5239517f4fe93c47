package ui

import kotlinx.coroutines.CoroutineScope

class OnBackPressedWrite(
    private val callback: (String, Boolean, Boolean) -> Unit,
    private val request: CredentialRequest?
) {

    // The scope is not used; the request's values are handed to the callback.
    suspend fun write(scope: CoroutineScope) {
        // With a null request the callback still runs, with no credentials and the third flag
        // always true.
        val requestId: String = request?.getRequestId() ?: ""

        val currentRequest = this.request
        val hasCredentials = currentRequest?.hasCredentials() ?: false

        this.callback(requestId, hasCredentials, true)
    }
}

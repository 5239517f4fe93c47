package o

import domain.DataState

import kotlinx.coroutines.CoroutineScope

/**
 * Sends an action to the certificate body once the loaded records are available,
 * unless the state is still loading or [remote] is set.
 */
internal class CertificateItemsCollector(
    private val available: DataState<List<Records.Record>>,
    private val remote: Boolean,
    private val body: CertificateBody,
) {
    suspend fun collect(scope: CoroutineScope) {
        RuntimeCheck.verify()
        if (available.isLoading()) return

        if (available.data().isNotEmpty() && !remote) {
            body.actionHandler().invoke(UiEvent.Action.ItemsAvailable)
        }
    }
}

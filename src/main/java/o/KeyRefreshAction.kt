/*
 * A suspending action that sends UiEvent.Fund.Refresh to the key's event handler, but only while
 * observer.isActive() returns true.
 */
package o


import kotlinx.coroutines.CoroutineScope

class KeyRefreshAction(private val observer: StateObserver,
                       private val key: RecipientEncryptedKey): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (observer.isActive()) key.eventHandler().invoke(
            UiEvent.Fund.Refresh
        )
    }
}

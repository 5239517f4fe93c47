/*
 * Combines the quality list, the observer's index, the flag and the timeout value into payment
 * events for the listener.
 */
package o

import androidx.camera.video.Quality

import common.DocumentStatus
import shared.TransactionType

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

// Coroutine body: reports the currently selected item and, while the flag is set,
// an amount event for that item.
internal class SelectedItemEffect(
    private val qualities: Source<List<Quality>>,
    private val onEvent: (PaymentContract.Event) -> Unit,
    private val observer: DerivedObserver,
    private val flag: Source<Boolean>,
    private val timeout: Source<Timeout>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no items no index is valid, so nothing is emitted.
        if (qualities.read().isEmpty()) return

        // observer.index() must lie within the list; with three qualities and index 1, the second
        // quality is reported.
        onEvent.invoke(PaymentContract.Event.ItemSelected(qualities.read()[observer.index()]))

        if (flag.read()) {
            // The amount comes from the timeout value's string form, and the status and type are
            // always RECEIVED and SEND_MONEY.
            onEvent.invoke(PaymentContract.Event.Amount(
                qualities.read()[observer.index()],
                BigDecimal(timeout.read().value().toString()),
                DocumentStatus.RECEIVED,
                TransactionType.SEND_MONEY
            ))
        }
    }
}

/*
 * Wraps an event callback as a no-argument action reporting dismissal.
 */
package app

internal class CancellableCallback(private val callback: (ForeignCountryContract.Event) -> Unit): () -> Unit {
    override fun invoke() {
        callback(ForeignCountryContract.Event.Dismissed)
    }
}

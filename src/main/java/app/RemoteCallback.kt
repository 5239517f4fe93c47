/*
 * Wraps an event callback as a string listener, forwarding each value as InputChanged.
 */
package app

internal class RemoteCallback(private val callback: (ForeignCountryContract.Event) -> Unit): (String) -> Unit{
    override fun invoke(value: String) {
        callback(ForeignCountryContract.Event.InputChanged(value))
    }
}

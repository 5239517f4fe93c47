/*
 * Wraps an event callback as a string listener, forwarding each value as ValueChanged.
 */
package app

internal class IconCallback(private val callback: (ForeignCountryContract.Event) -> Unit) : (String) -> Unit {

    override fun invoke(value: String) {
        callback(ForeignCountryContract.Event.ValueChanged(value))
    }

}

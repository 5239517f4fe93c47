/*
 * Wraps an event callback as a string listener, forwarding each value as FieldChanged.
 */
package app

internal class FieldCallback(private val callback: (ForeignCountryContract.Event) -> Unit): (String)-> Unit{
    override fun invoke(value: String) {
        callback(ForeignCountryContract.Event.FieldChanged(value))
    }
}

/*
 * Wraps an event callback as a no-argument action reporting confirmation.
 */
package app

internal class ComponentActivityRemoteAction(private val callback: (ForeignCountryContract.Event) -> Unit): ()-> Unit {
    override fun invoke(){
        callback(ForeignCountryContract.Event.Confirmed)
    }
}

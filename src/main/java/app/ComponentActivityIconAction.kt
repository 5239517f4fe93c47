/*
 * Wraps an event callback as a no-argument action reporting a back press.
 */
package app

internal class ComponentActivityIconAction(private val callback: (ForeignCountryContract.Event) -> Unit): ()-> Unit {
    override fun invoke(){
        callback(ForeignCountryContract.Event.BackPressed)
    }
}

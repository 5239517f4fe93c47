/*
 * Passes entered name text to the screen as a NameEntered event.
 */
package o

internal class ProviderNameHandler(
    private val outer: SupplierDetailsScreen
) : (String) -> Unit {
    override fun invoke(name: String) {
        this.outer.eventHandler().invoke(SupplierDetailsContract.Event.NameEntered(name))
    }
}

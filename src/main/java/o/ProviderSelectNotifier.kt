/*
 * Reports a Confirmed event to the screen's event handler when invoked.
 */
package o

internal class ProviderSelectNotifier(
    private val outer: SupplierDetailsScreen
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        this.outer.eventHandler().invoke(SupplierDetailsContract.Event.Confirmed.INSTANCE)
    }
}

/*
 * Forwards a logo click to the screen's event handler as the LogoClicked event.
 */
package o

internal class LogoClickAction(
    private val outer: SupplierDetailsScreen
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        this.outer.eventHandler().invoke(SupplierDetailsContract.Event.LogoClicked.INSTANCE)
    }
}

/*
 * Sends ProviderSelected with the provider details fixed at construction and the agreement UUID
 * passed to each call.
 */
package o

internal class ProviderSelectHandler(
    private val outer: SupplierDetailsScreen,
    private val capabilities: ProviderDetails
) : (String) -> Unit {
    override fun invoke(agreementUuid: String) {
        this.outer.eventHandler().invoke(SupplierDetailsContract.Event.ProviderSelected(this.capabilities, agreementUuid))
    }
}

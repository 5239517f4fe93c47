/*
 * Exposes the provider flow from the module and converts each ProviderDto with
 * ProviderMapper::write.
 */
package o

import ro.fenbeto.feature_pago.model.ProviderModel

import kotlinx.coroutines.flow.Flow

class DERTaggedObject @InjectConstructor constructor(
    private val module: PKCS12BagAttributeCarrierImpl,
) : ResourceMapper<List<ProviderDto>, List<ProviderModel>>() {
    override fun flow(): Flow<Resource<List<ProviderDto>>> = module.read()

    override fun map(providers: List<ProviderDto>): List<ProviderModel> =
        providers.map(ProviderMapper::write)

    /**
     * Returns an empty list that does not depend on the flow's data.
     */
    override fun write(): List<ProviderModel> = emptyList()
}

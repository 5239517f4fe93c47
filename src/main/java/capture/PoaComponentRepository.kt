/*
 * Supplies PoaComponentFactory values through the MRZData base. It gives a blank placeholder
 * before anything loads, passes loaded values through unchanged and hands loading to the injected
 * impl, keyed by the request.
 */
package capture

import kotlinx.coroutines.flow.Flow

class PoaComponentRepository @InjectConstructor constructor(
    private val impl: PKCS12BagAttributeCarrierImpl
) : MRZData<PoaComponentFactory, PoaComponentFactory, PoaRequest>() {
    /**
     * Placeholder with zeroed metrics, empty strings, an empty list and null optional fields, plus
     * fixed defaults for the enum fields.
     */
    override fun initialValue(): PoaComponentFactory {
        return PoaComponentFactory(
            PoaComponentFactory.Metrics(0.0, 0.0, 0.0, 0.0, 0L, 0, 0.0, 0.0),
            "",
            SydeVioStepBuilder.MASTERCARD,
            GenericSydeVioBuilderCompanion("", ""),
            "",
            "",
            CardStatus.ACTIVE,
            "",
            null,
            CardType.CREDIT,
            "",
            null,
            false,
            "",
            emptyList<String>(),
            null,
            null,
            null
        )
    }

    override fun transform(value: PoaComponentFactory): PoaComponentFactory {
        return value
    }

    override fun load(request: PoaRequest): Flow<LoadResult<PoaComponentFactory>> {
        // Only request.key() reaches impl, so requests with equal keys load the same flow source.
        return impl.invoke(request.key())
    }
}

/*
 * Supplies a NameItem list with an emptiness flag, starting from an empty list and false. observe
 * combines a filtered carrier flow with nameSource's loading-filtered name flow and merges them
 * through NameFilterSuspend, and transform returns values unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

public class NameProvider @Injectable constructor(
    private val carrier: PKCS12BagAttributeCarrierImpl,
    private val nameSource: BaseAlgorithmParameterGeneratorSpi
) : StateSource<Pair<List<NameItem>, Boolean>>() {
    public override fun initialValue(): Pair<List<NameItem>, Boolean> = Pair(emptyList(), false)

    public override fun observe(): Flow<Resource<Pair<List<NameItem>, Boolean>>> {
        return FlowCombiner.combine(
            FilteringFlow(PKCS12BagAttributeCarrierImpl.RemoteActionCompatParcelizer(carrier, false, false)),
            ListFilterFlow(nameSource.ActivityViewModelLazyKt()),
            NameFilterSuspend()
        )
    }

    public override fun transform(value: Pair<List<NameItem>, Boolean>): Pair<List<NameItem>, Boolean> = value
}

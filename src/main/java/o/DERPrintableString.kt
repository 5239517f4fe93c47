package o

import kotlinx.coroutines.flow.Flow

class DERPrintableString @InjectConstructor constructor(
    private val side: InternalDocSide
) : MRZData<DEROctetStringParser, Unit>() {

    /**
     * Stores the items of the params and returns the flow of the result.
     */
    protected override fun read(params: DEROctetStringParser): Flow<Resource<Unit>> {
        side.saveItems(params.items)
        val result = ResourceBuilder.wrap(Unit)
        return ResourceFlows.read(result)
    }

    protected override fun onResult(result: Unit) {
    }

    public override fun write(): Any {
        return Unit
    }

}

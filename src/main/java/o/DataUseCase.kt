/*
 * Builds the flow by mapping the params through DataParamsMapper and passing the result to
 * dataFlow; consume and defaultValue are no-ops.
 */
package o

import kotlinx.coroutines.flow.Flow

class DataUseCase @Injectable constructor(private val footer: FlowSource) : FlowUseCase<DataParams, Resource<Unit>, Unit>() {

    public override fun consume(o: Unit) {
    }

    public override fun createFlow(params: DataParams): Flow<Resource<Unit>> {
        return footer.dataFlow(DataParamsMapper.map(params))
    }

    public override fun defaultValue() {
    }
}

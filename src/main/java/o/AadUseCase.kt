/*
 * Connects the injected FlowSource to the use-case base: createFlow passes the params' value to
 * aadFlow, and consume and defaultValue do nothing.
 */
package o

import kotlinx.coroutines.flow.Flow

class AadUseCase @Injectable constructor(private val footer: FlowSource) : FlowUseCase<AadParams, Resource<Void>, Void>() {

    public override fun consume(o: Void) {
    }

    public override fun createFlow(params: AadParams): Flow<Resource<Void>> {
        return footer.aadFlow(params.value())
    }

    public override fun defaultValue() {
    }
}

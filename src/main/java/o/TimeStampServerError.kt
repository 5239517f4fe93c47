/*
 * Fetches a ServerResult: read sends rbn.read() through ApiProvider's service, wraps the call with
 * asResource and returns FlowExecutor.read of it; transform returns its input unchanged.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TimeStampServerError @Inject constructor() : MRZData<RootBeerNative, ServerResult, ServerResult>() {
    override fun transform(rest: ServerResult): ServerResult = rest

    override fun read(rbn: RootBeerNative): Flow<Resource<ServerResult>> {
        val par = ApiProvider.write.service().write(rbn.read()).asResource()
        return FlowExecutor.read(par)
    }

    override fun write(): ServerResult = ServerResult.empty()
}

/*
 * Exposes data as flows of Resource. Two methods run a service() call through
 * SHA384OldSHA384.asResourceFlow. Three wrap a source flow in ReadFlow, IconFlow or WriteFlow,
 * which wrap each emitted value.
 */
package o

import android.content.Context
import kotlinx.coroutines.flow.Flow

class HostedWebModuleResponseAnalyticsEvent @InjectedConstructor constructor(private val context: Context) : KeccakDigest288(), AnalyticsEventSource {
    override fun submitWrite(request: WriteRequest): Flow<Resource<WriteResult>> {
        return SHA384OldSHA384.asResourceFlow({
            service().write(request)
        }, null, null, null, false, null, 126)
    }
    /**
     * Passes s before i to ItemQueries.observe, the reverse of this method's parameter order.
     */
    override fun read(i: Int, s: String): Flow<Resource<Item>> {
        val flow: Flow<Item> = ItemQueries.observe(s, i)
        return ReadFlow(flow)
    }

    override fun providerInfo(): Flow<Resource<ProviderInfo>> {
        val flow: Flow<ProviderInfo> = Provider.observe()
        return IconFlow(flow)
    }

    override fun studioModuleInfo(): Flow<Resource<StudioModuleInfo>> {
        val flow: Flow<StudioModuleInfo> = WebSdkThemeConfig.observe()
        return WriteFlow(flow)
    }

    /**
     * Takes a ReadRequest and sends it to service().read, not service().write.
     */
    override fun write(request: ReadRequest): Flow<Resource<ReadResult>> {
        return SHA384OldSHA384.asResourceFlow({
            service().read(request)
        }, null, null, null, false, null, 126)
    }
}

/*
 * Wraps an upstream flow of untyped values so that collecting it sends each value through a
 * RetrieveTokenFlowCollector built around the downstream token-state collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes the upstream values on through [RetrieveTokenFlowCollector]. */
public class RetrieveTokenFlow(private val upstream: Flow<Any?>) : Flow<Resource<TokenState>> {
    /**
     * Nothing runs upstream until collect is called, and each call creates a fresh wrapper
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Resource<TokenState>>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(RetrieveTokenFlowCollector(collector) as FlowCollector<Any?>)
    }
}

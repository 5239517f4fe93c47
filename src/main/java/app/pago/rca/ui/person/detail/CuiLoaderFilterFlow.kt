/*
 * Wraps an upstream String flow so that each collector receives, through CuiLoaderFilterCollector,
 * only values of at least 8 characters.
 */
package app.pago.rca.ui.person.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the flow of CUI values.
 */
class CuiLoaderFilterFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CuiLoaderFilterCollector(collector))
    }
}

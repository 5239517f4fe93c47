/*
 * Wraps an upstream flow so that each collection runs it once through a fresh StateCollector,
 * turning every raw result into a FlagState result.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParsedFlow(private val flow: Flow<StepResult<*>>, private val parser: FlagStateSource) :
    Flow<StepResult<FlagState>> {
    override suspend fun collect(collector: FlowCollector<StepResult<FlagState>>) {
        flow.collect(StateCollector(collector, parser))
    }
}

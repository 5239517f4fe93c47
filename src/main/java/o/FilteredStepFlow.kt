/*
 * Wraps a source flow so that collecting it passes each step through a collector keeping only keys
 * that match the request.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredStepFlow(
  private val flow: Flow<*>,
  private val intro: MotionFlowRequest
) : Flow<removeStep<List<StepKey>>> {
  override suspend fun collect(collector: FlowCollector<removeStep<List<StepKey>>>) =
    flow.collect(
      DisplayMotionFlowProcessorCollector(
        collector as FlowCollector<Any>,
        intro
      )
    )
}

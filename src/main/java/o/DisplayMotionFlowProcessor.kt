/*
 * Supplies step lists for a motion-flow request and converts their keys one by one into step items
 * through KeyMapping.
 */
package o

import kotlinx.coroutines.flow.Flow

internal class DisplayMotionFlowProcessor @Injectable internal constructor(
  private val impl: PKCS12BagAttributeCarrierImpl
) : MRZData<MotionFlowRequest, List<StepKey>, List<StepItem>>() {

  override fun transform(list: List<StepKey>): List<StepItem> {
    return list.map { KeyMapping.write(it) }
  }

  override fun write(): List<StepItem> {
    return emptyList()
  }

  override fun read(
    intro: MotionFlowRequest
  ): Flow<removeStep<List<StepKey>>> {
    val flow = impl.RemoteActionCompatParcelizer(intro.read(), false)
    // The wrapper keeps, in each emitted step, only keys whose value equals intro.key().
    val filter = FilteredStepFlow(flow, intro)

    return filter
  }
}

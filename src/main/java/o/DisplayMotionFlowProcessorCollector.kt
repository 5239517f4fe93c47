package o

import kotlinx.coroutines.flow.FlowCollector

/** Passes each step on, narrowing its keys to those that match the request. */
internal class DisplayMotionFlowProcessorCollector(
  private val collector: FlowCollector<Any>,
  private val intro: MotionFlowRequest
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val step = value as removeStep<*>
    var out: removeStep<*> = step

    // Keep only the keys whose value equals the request's key.
    val items = step.data() as List<StepKey>?
    items?.let { keys ->
      val filtered = keys.filter { it.invoke() == intro.key() }
      val filter = showSydeVioOrPermissionsScreen.toStep(filtered)
      filter?.let { out = it }
    }

    collector.emit(out)
  }
}

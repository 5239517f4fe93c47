/*
 * Adapts a flow source to the MRZData contract. initialState yields a ProcessorState built from
 * byte 0, process passes the input's payload() to flowSource.updates, and reduce turns each
 * ProcessorResult into a state through StateMappers.toState.
 */
package o

import kotlinx.coroutines.flow.Flow

class DisplaySydeVioFlowProcessor_Factory @InjectConstructor constructor(
  private val flowSource: PKCS12BagAttributeCarrierImpl,
) : MRZData<ProcessorState, DisplayFaceCaptureFlowProcessor, ProcessorResult>() {
  protected fun createInitialState(): ProcessorState = ProcessorState(0.toByte())

  protected fun stepsFor(displayFaceCaptureFlowProcessor: DisplayFaceCaptureFlowProcessor): Flow<StepEvent<ProcessorResult>> {
    // The returned flow is passed on unchanged; nothing here buffers or filters its events.
    return this.flowSource.updates(displayFaceCaptureFlowProcessor.payload())
  }

  protected fun stateFor(processorResult: ProcessorResult): ProcessorState = StateMappers.toState(processorResult)

  override fun initialState(): ProcessorState {
    return createInitialState()
  }

  override fun process(input: DisplayFaceCaptureFlowProcessor): Flow<StepEvent<ProcessorResult>> {
    return this.stepsFor(input)
  }

  override fun reduce(result: ProcessorResult): ProcessorState {
    return this.stateFor(result)
  }
}

/*
 * Feeds BaseStepFlow: each read of initialStep builds a new DialogStep, later steps come from the
 * injected source, and transform returns steps unchanged.
 */
package o

import app.StepState

import kotlinx.coroutines.flow.Flow

class StepFlowHolder @CapturePresenterstartLivenessProcessing2 constructor(
  private val source: StepSource
) : BaseStepFlow() {
  override val initialStep: DialogStep
    get() = createInitialStep()

  override val next: Flow<StepState<DialogStep>>
    get() = source.steps

  override fun transform(step: Any?): Any? {
    // Any input that is not a DialogStep, null included, makes this cast throw ClassCastException.
    return transformStep(step as DialogStep)
  }

  protected fun createInitialStep(): DialogStep {
    return DialogStep("")
  }

  protected fun transformStep(step: DialogStep): DialogStep {
    return step
  }
}

/*
 * Builds a StepBuilder flow for a preferences fragment from the flow that
 * HmacAlgorithm.fromAlgorithm makes from the injected hmacAlgorithm, and records on the shared
 * digest which branch ran. Events pass through transform unchanged, and initialValue supplies a
 * fresh StepBuilder from createSteps; subclasses can override any of these hooks.
 */
package o

import com.telreno.mvvm.fragment.DataModelPreferencesFragment

import kotlinx.coroutines.flow.Flow

class SharedViewModelFlow @InjectConstructor constructor(
    private val analyticsSerializer: AnalyticsSerializer,
    private val hmacAlgorithm: HmacAlgorithm,
    private val digest: Dstu7564Digest
) : MRZData() {
    override fun onEvent( `object`: Any ) :Any {
        return transform(`object` as StepBuilder);
    }


    override fun createFlow( flow: Any ) :Flow<FlowStep<StepBuilder>> {
        // An argument of any other type makes this cast throw ClassCastException.
        return fragmentFlow(flow as DataModelPreferencesFragment);
    }

    protected open fun transform(result: StepBuilder) : StepBuilder{
        return result;
    }

    override fun initialValue() :StepBuilder {
        return createSteps();
    }

    // Follows the analytics flow while the step state matches, otherwise emits a single empty step.
    protected open fun fragmentFlow(
        previousState: DataModelPreferencesFragment
    ) : Flow<FlowStep<StepBuilder>> = FlowHelper.combineFlows(
        HmacAlgorithm.fromAlgorithm(hmacAlgorithm)
    ) { result: FlowStep<*> ->
        val flow = if (result.state() == StepFlags.of(true)) {
            // The digest flag is cleared here and set in the else branch, so after each upstream
            // step it shows whether the empty fallback was chosen.
            digest.setFlag(false)
            analyticsSerializer.serialize(previousState.state())
        } else {
            digest.setFlag(true)
            FlowHelper.asFlow(FlowStep<StepBuilder>(null))
        }
        FlowHelper.emitAll(this, flow)
    }


    open protected fun createSteps() :StepBuilder {
        return StepBuilder()
    }

}

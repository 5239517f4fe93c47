/*
 * Adapts MRZData's untyped hooks into a flow of Void steps drawn from the injected source, with
 * Unit as both the initial value and each event result.
 */
package o

import kotlinx.coroutines.flow.Flow

class DataModelViewModel @InjectConstructor constructor(
    private val source: FlowSourceProvider
) : MRZData(
) {

    override fun onEvent(result: Any) : Any {
        onVoid(result as Void);
        return Unit;
    }

    protected open fun onVoid(v :Void){}

    override fun createFlow(flow: Any) : Flow<FlowStep<Void>> {
        // An argument of any other type makes this cast throw ClassCastException.
        return createFlowFor(flow as NfcCanEntryViewModel_Factory)
    }

    override fun initialValue() :Any {
        return Unit;
    }

    protected open fun createFlowFor(launcher : NfcCanEntryViewModel_Factory) =
        source.flowFor(launcher)
}

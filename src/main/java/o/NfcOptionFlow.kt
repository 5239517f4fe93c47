/*
 * Supplies a flow of Boolean-pair steps for an NFC option. The initial value is (false, false) and
 * transform returns its pair unchanged. flow() wraps the provider's boolean step flow so that each
 * element passes through NfcFlowCollector, which shares this instance's nfcController.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NfcOptionFlow @Injectable constructor(
    private val flowProvider: BooleanStepFlowProvider,
    internal val nfcController: NfcController
) : FlowSource() {


    override fun transform(value : Any?): Any? {
        // Unchecked cast; a non-Pair value throws ClassCastException.
        return transformPair(value as Pair<Boolean, Boolean>)
    }


    override fun initialValue(): Any? {
        return defaultPair()
    }

    protected fun defaultPair(): Pair<Boolean, Boolean> {
        return Pair(
            first = false,
            second = false
        )
    }

    // Maps each incoming boolean step to a pair step through NfcFlowCollector.
    override fun flow():Flow<StepResult<Pair<Boolean, Boolean>>>{
        // The provider runs once per flow() call, so every collection of the returned flow reuses
        // the same upstream.
        val flow = flowProvider.invoke()

        return object: Flow<StepResult<Pair<Boolean, Boolean>>> {
            override suspend fun collect(collector: FlowCollector<StepResult<Pair<Boolean, Boolean>>>) {
                // Unchecked cast, needed because NfcFlowCollector collects Any?.
                flow.collect(NfcFlowCollector(collector as FlowCollector<Any?>, this@NfcOptionFlow))
            }
        }
    }
    protected fun transformPair(value: Pair<Boolean, Boolean>): Pair<Boolean, Boolean> = value
}

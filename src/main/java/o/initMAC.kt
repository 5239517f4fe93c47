/*
 * Use case whose read sends the incrementCount payload to the footer's request and returns the
 * resulting flow; prepare and write return Unit.
 */
package o

import kotlinx.coroutines.flow.Flow

class initMAC @CapturePresenterstartLivenessProcessing2 constructor(
    private val footer: isTheExpectedFooter
) : MRZData() {
    /**
     * params must be null or a Void; a non-null value of any other type throws ClassCastException.
     */
    override fun prepare(params: Any?): Any {
        (params as Void?)?.let { handleParams(it) }
        return Unit
    }

    /**
     * params must be an incrementCount, or the cast throws.
     */
    override fun read(params: Any?): Flow<*> {
        return createFlow(params as incrementCount)
    }

    override fun write(): Any {
        return Unit
    }

    protected fun createFlow(count: incrementCount): Flow<removeStep<Void>> {
        return footer.request(count.payload())
    }

    protected fun handleParams(params: Void) {
    }
}

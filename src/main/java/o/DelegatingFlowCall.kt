/*
 * Adapts a delegate to the base class's consume/read/write contract: read casts its argument to
 * RequestParams and returns delegate.execute on that argument's read() value, while consume and
 * write return Unit.
 */
package o

import app.RequestParams

import kotlinx.coroutines.flow.Flow

public class DelegatingFlowCall @Injectable constructor(private val delegate: ExtCRLException) : MRZData() {

    protected fun flowFor(capture: RequestParams): Flow<ResultWrapper<Void>> {
        return delegate.execute(capture.read())
    }

    protected fun handleVoid(void: Void) {
    }

    override fun consume(`in`: Any?): Any? {
        (`in` as Void?)?.let { handleVoid(it) }
        return Unit
    }

    override fun read(capture: Any?): Flow<*> {
        return flowFor(capture as RequestParams)
    }

    override fun write(): Any? {
        return Unit
    }
}

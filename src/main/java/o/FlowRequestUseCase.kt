/*
 * Maps a FlowRequest to the result flow that KeyUtil.observe returns for its payload. The Void
 * result is discarded, and write returns Unit.
 */
package o

import common.ResultState

import kotlinx.coroutines.flow.Flow

class FlowRequestUseCase @InjectedConstructor constructor(
    private val getReceipts: KeyUtil
) : MRZData<FlowRequest, Void>() {
    override fun read(param: FlowRequest): Flow<ResultState<Void>> =
        getReceipts.observe(param.payload())

    override fun consume(result: Void) {
        // no-op
    }

    override fun write(): Any = Unit

    private companion object {
        init {
            // reading the field makes KeyUtil initialize together with this class
            val loaded = KeyUtil.initFlag
        }
    }
}

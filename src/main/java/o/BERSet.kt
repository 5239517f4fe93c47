/*
 * Emits one result holding read.isActive(), and mapResult passes that value through unchanged.
 * write returns false as the default.
 */
package o

import kotlinx.coroutines.flow.Flow

class BERSet @Injected constructor(private val read: HarakaDigest256) : ParameterlessFlowTask<Boolean>() {
    override fun mapResult(args: Boolean): Boolean {
        return read(args)
    }

    override fun write(): Boolean {
        return defaultValue()
    }

    protected fun read(args: Boolean): Boolean {
        return args
    }

    protected fun defaultValue(): Boolean {
        return false
    }

    override fun createFlow(): Flow<FlowResult<Boolean>> {
        return ResultFlows.read(ResultFactory.create(read.isActive()))
    }
}

/*
 * Turns the session flag off and reports success as a flow holding one Unit resource.
 */
package app

import kotlinx.coroutines.flow.Flow

class DisableSessionFlagUseCase @Injectable constructor(
    private val digest: SessionRepository
) : NoParamsFlowUseCase() {

    override fun handleResult(result: Any) = onResult(result as Unit)

    override fun defaultResult(): Any {
        return Unit
    }

    override fun execute(): Flow<Resource<Unit>> {
        // This runs when execute is called, before any collector subscribes, not when the flow is
        // collected.
        digest.setFlagEnabled(false)
        return FlowFactory.just(ResourceFactory.create(Unit))
    }

    protected fun onResult(result: Unit) {
    }

    companion object {
        @JvmField
        val FLAGS: Int = 8
    }
}

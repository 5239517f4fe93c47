/*
 * A use case whose observe casts its input to a ViewStateRequest and returns the repository's flow
 * for it. begin and the result handler do nothing.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class ViewStateUseCase @InjectConstructor constructor(
    private val source: ViewStateRepository
) : FlowUseCase() {

    override fun onResult(value: Any?) = handleUnit(value as Unit)

    override fun observe(input: Any?): Flow<StepResult<Unit>> {
        // Any other input type throws ClassCastException.
        val state = input as ViewStateRequest
        return observeState(state)
    }

    override fun begin(): Unit = Unit


    protected open fun observeState(state: ViewStateRequest): Flow<StepResult<Unit>> {
        return source.createFlow(state)
    }

    protected open fun handleUnit(unit: Unit) = Unit

}

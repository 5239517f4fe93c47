/*
 * Adapts a step source to the fetch contract. The initial value is false, and any mapped result
 * becomes true. Each fetch first resets the state store to zero, then returns the source's flow
 * for the given key.
 */
package sdk

import kotlinx.coroutines.flow.Flow

class StepFetcher @Injectable constructor(
    private val source: StepSource,
    private val stateStore: StateStore
) : FetchOperation() {
    override fun initialValue(): Any? = initialResult()

    override fun mapResult(input: Any?): Any? = resultFor(input as Void?)

    override fun fetch(input: Any?): Flow<*> = fetchSteps(input as String)

    protected fun resultFor(
        value: Void?
    ): Boolean = true

    protected fun initialResult(): Boolean = false

    protected fun fetchSteps(
        key: String
    ): Flow<StepResult<Void?>> {
        // The reset runs before observe is called, so the store already holds zero when the flow
        // is returned.
        stateStore.update(0L)
        return source.observe(key)
    }
}

/*
 * Exposes an AliasSource as a FlowOperation: buildFlow observes the source for the request's
 * value, while handle does no work and always yields Unit.
 */
package core

public class AliasOperation @Injected constructor(private val source: AliasSource) :
    FlowOperation() {
    public override fun handle(parameter: Any?): Any? {
        return onHandle(parameter as? Void ?: return emptyResult())
    }

    public override fun buildFlow(parameter: Any?): kotlinx.coroutines.flow.Flow<*> {
        // Unlike handle, this cast is unchecked, so null or any other type throws
        // ClassCastException.
        return createFlow(parameter as AliasRequest)
    }

    public override fun emptyResult(): Any? {
        return Unit
    }

    protected fun createFlow(input: AliasRequest): kotlinx.coroutines.flow.Flow<Outcome<Void>> {
        return source.observe(input.value())
    }

    protected fun onHandle(value: Void) {
    }
}

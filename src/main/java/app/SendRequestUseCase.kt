/*
 * Sends a request in two ways: execute casts its parameters and hands their payload to the
 * handler, yielding a Flow of Outcome, while build reads the current value's fields and sends a
 * RequestPayload through the repository. Output mapping ignores the content and always yields
 * Unit.
 */
package app

import kotlinx.coroutines.flow.Flow

public class SendRequestUseCase @InjectConstructor constructor(private val handler:
RequestHandler,
    private val repository: RequestRepository) : ParameterizedUseCase() {
    public override fun mapOutput(value: Any?): Any? {
        (value as Void?)?.let { this.onOutput(it) }
        return Unit
    }

    public override fun execute(params: Any?): Flow<*> {
        return this.createFlow(params as RequestParams)
    }

    public override fun initialOutput(): Any? {
        return Unit
    }

    protected fun createFlow(params: RequestParams): Flow<Outcome<Void>> {
        return handler.send(params.payload())
    }

    protected fun onOutput(output: Void) {
    }

    override fun build(): AsyncResult<Boolean> {
        val repositoryWrapper = repository
        // Fields are read in RequestPayload's constructor order: name, label, isRead, writeValue.
        val name = value().name
        val label = value().label
        val isRead = value().isRead
        val writeValue = value().writeValue

        return repositoryWrapper.send(
            RequestPayload(name, label, isRead, writeValue)
        )
            .map { true }
    }
}

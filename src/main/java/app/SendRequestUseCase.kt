package app

import kotlinx.coroutines.flow.Flow

public class SendRequestUseCase @InjectConstructor constructor(private val handler:
RequestHandler) : ParameterizedUseCase() {
    public override fun mapOutput(value: Any?): Any? {
        this.onOutput(value as Void)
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
}

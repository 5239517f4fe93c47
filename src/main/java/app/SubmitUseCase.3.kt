package app

import kotlinx.coroutines.flow.Flow

class SubmitUseCase @InjectConstructor constructor(
    private val repository: SubmitRepository
) : FlowUseCase() {
    protected fun createFlow(param: SubmitParams): Flow<RequestState<Void>> {
        return repository.submit(
                SubmitRequest(
                        param.first(),
                        param.second(),
                        param.third(),
                        param.fourth()
                )
        )
    }

    protected fun consume(attachments: Void) {
    }

    override fun handleResult(o: Any?): Any {
        consume(o as Void)
        return Unit
    }

    override fun createFlow(o: Any?): Flow<*> {
        return createFlow(o as SubmitParams)
    }

    override fun defaultValue(): Any {
        return Unit
    }

    companion object {
        const val SLOT_COUNT: Int = 8
    }
}

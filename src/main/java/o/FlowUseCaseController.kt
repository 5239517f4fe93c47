package o

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the flow of the [FlowUseCase] it is given.
 */
class FlowUseCaseController @Injectable constructor(
    private val useCase: FlowUseCase
) : FlowController<Unit, Unit>() {
    override fun onResult(
        result: Unit
    ) {
    }

    override fun defaultValue(): Unit = Unit

    /**
     * Invokes the use case on every call; nothing is cached here.
     */
    override fun execute(): Flow<Outcome<Unit>> = useCase()
}

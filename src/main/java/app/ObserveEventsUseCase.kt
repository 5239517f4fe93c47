package app

import kotlinx.coroutines.flow.Flow

class ObserveEventsUseCase @Injectable constructor(private val viewModel: EventsRepository) : FlowUseCase() {

    companion object {
        init {
            // Reads the repository's static counter when this class is loaded.
            val i = EventsRepository.counter
        }
    }

    override fun run(params: Any?): Any {
        (params as Void?)?.let { validate(it) }
        return Unit
    }

    override fun defaultResult(): Any = Unit

    /**
     * The flow comes straight from the repository's events; params play no part in it.
     */
    override fun createFlow(): Flow<Resource<Void>> = viewModel.events()

    protected fun validate(params: Void) {
    }
}

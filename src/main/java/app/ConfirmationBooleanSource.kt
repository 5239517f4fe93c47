package app

// Emits true for every event of the source.
class ConfirmationBooleanSource @Injectable constructor(private val util: EventSource) : StreamUseCase<Boolean>() {
    /**
     * Never emits false; the value of each event is discarded.
     */
    override fun execute(): ValueStream<Boolean> {
        return util.events().map { true }
    }
}

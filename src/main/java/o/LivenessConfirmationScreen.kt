package o

internal class LivenessConfirmationScreen @InjectedConstructor constructor(
    private val sink: ResultSink,
) : LivenessSupplier<Boolean>() {

    /**
     * Hands over a reader of the sink, not the current value.
     */
    override fun produce(): LivenessOutcome<Boolean> =
        LivenessOutcome.of { sink.confirmationResult() }
}

/*
 * Supplies the sink's result text as a liveness outcome.
 */
package o

internal class LivenessStringResult @InjectedConstructor constructor(
    private val sink: ResultSink,
) : LivenessSupplier<String>() {

    override fun produce(): LivenessOutcome<String> =
        LivenessOutcome.of { sink.resultText() }
}

/*
 * A stream use case that observes the source with the key of its current params.
 */
package o

import o.CapturePresenterstartLivenessProcessing2

internal class StreamFlowProvider @CapturePresenterstartLivenessProcessing2 constructor(
    private val source: StreamSource,
) : StreamUseCase<StreamParams, StreamItem>() {
    public override fun execute(): ResultStream<StreamItem> =
        source.observe(params().key())
}

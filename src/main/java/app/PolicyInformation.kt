/*
 * Builds a stream of text: it looks up items for the parameters' source id, turns each into a
 * policy request for the parameters' target id, and emits each resolved result's text.
 */
package app

import o.CapturePresenterstartLivenessProcessing2

class PolicyInformation @CapturePresenterstartLivenessProcessing2 constructor(
    private val source: PolicyRepository
) : StreamUseCase<PolicyParams, String>() {
    override fun buildStream(): DataStream<String> {
        // Each emitted item supplies its owner's id, kind and value to the request that switchMap
        // chains onto it.
        return source.invoke(params().sourceId())
            .switchMap { toolbar ->
                source.resolve(
                    PolicyRequest(
                        toolbar.owner().id(),
                        params().targetId(),
                        toolbar.kind(),
                        toolbar.value()
                    )
                )
            }.map { face -> face.text() }
    }
}

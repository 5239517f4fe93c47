/*
 * Encodes the built request through the LivenessHeader and maps each emitted ViewEvent to its
 * result.
 */
package o

import shared.ViewEvent

class EncodingProcessor @InjectConstructor constructor(private val header: LivenessHeader): Processor<EncodingRequest, EncodingResult>() {
    override fun execute() = header.encode(request()
        .build()).map(ViewEvent::result)
}

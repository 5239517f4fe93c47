/*
 * Exposes a stream that converts each image set emitted by the injected source into targets data
 * through Targets.from.
 */
package capture

import o.CapturePresenterstartLivenessProcessing2

class TargetsProvider @CapturePresenterstartLivenessProcessing2 constructor(private val creator: ImageSource) : StreamProvider<TargetsData>() {
    override fun stream(): DataStream<TargetsData> {
        return creator.images().map { Targets.from(it) }
    }
}

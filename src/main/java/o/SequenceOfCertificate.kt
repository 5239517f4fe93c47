/*
 * Samples a region through the injected random source, starts from an empty SampleResult, and
 * passes each result on unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

class SequenceOfCertificate @LivenessProcessingEntry constructor(private val random: JournalingSecureRandom) : MRZData<RectangularRegion, SampleResult>() {
    override fun create(): SampleResult {
        return SampleResult("")
    }

    override fun sampleRegion(r: RectangularRegion): Flow<Outcome<SampleResult>> {
        return random.sampleBetween(r.start(), r.end())
    }

    override fun pass(up: SampleResult): SampleResult {
        return up
    }
}

/*
 * Adapts isTheExpectedFooter to MRZData by opening its flow with the key from the parameters;
 * mapResult and createEmpty do nothing.
 */
package o

import kotlinx.coroutines.flow.Flow

public class EAXBlockCipher @CapturePresenterstartLivenessProcessing2 constructor(
    private val isTheExpectedFooter: isTheExpectedFooter,
) : MRZData<initCipher, Void, Unit>() {
    protected override fun openFlow(parameters: initCipher): Flow<removeStep<Void>> = isTheExpectedFooter.read(parameters.buildKey())

    protected override fun mapResult(errorType: Void) {}

    protected override fun createEmpty() {}
}

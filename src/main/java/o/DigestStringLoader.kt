package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DigestStringLoader @InjectConstructor constructor(
    private val digest: HarakaDigest256
) : getStringCheckDigit<String, String>() {
    override fun load(): Flow<removeStep<String>> {
        // Emits a single step wrapping the digest's value, with all other step fields left at their defaults.
        return FlowBuilders.buildFlow { collector: FlowCollector<removeStep<String>> ->
            val livenessDetectionResult = digest.onRetainCustomNonConfigurationInstance()
            collector.emit(livenessDetectionResult.toStep())
            Unit
        }
    }
    override fun map(result: String): String = result
    override fun defaultValue(): String = ""
}

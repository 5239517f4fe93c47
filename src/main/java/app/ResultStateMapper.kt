/*
 * Maps each verification result from the repository's flow into a UI state, starting from a state
 * with an unknown code. An inactive-phone-number result notifies the current session and takes its
 * detail text from a method invoked reflectively on valueSource. Any other result copies the four
 * check flags and compares the count against the configured threshold.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class ResultStateMapper @AutoInject constructor(private val repository: ResultRepository, private val thresholds: ThresholdConfig, private val valueSource: Any) : StateMapper<VerificationResult, UiState>() {
    override fun source(): @JvmSuppressWildcards Flow<Loadable<VerificationResult>> = repository.observe()

    override fun map(result: @JvmSuppressWildcards VerificationResult): @JvmSuppressWildcards UiState {
        return if (result.code() == ResultCode.INACTIVE_PHONE_NUMBER) {
            SessionEvents.Companion.current().onInactivePhoneNumber()
            val code = result.code()
            // The accessor is resolved reflectively once and cached by its key.
            val detail: String = try {
                var method: Any? = ReflectionCache.methods.get(1231981860)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u2f89', 3205, 83) as Class<*>).getMethod("addMenuProvider")
                    ReflectionCache.methods.put(1231981860, method)
                }
                (method as Method).invoke(valueSource) as String
            } catch (e: Throwable) {
                // Unwraps the reflective call's wrapper so the underlying exception propagates,
                // and rethrows the original when it has no cause.
                throw e.cause ?: e
            }
            UiState(code, detail, result.details())
        } else {
            // A null count is treated as zero, so it never exceeds a threshold of zero or more; a
            // count of 5 with threshold 3 sets exceedsThreshold.
            UiState(result.code(),
                    details = result.details(), firstCheckPassed = result.isFirstCheckPassed(),
                    secondCheckPassed = result.isSecondCheckPassed(), thirdCheckPassed = result.isThirdCheckPassed(),
                    fourthCheckPassed = result.isFourthCheckPassed(),
                    exceedsThreshold = (result.count() ?: 0) > thresholds.threshold()
            )
        }
    }

    override fun initialState(): @JvmSuppressWildcards UiState = UiState(ResultCode.UNKNOWN)
}

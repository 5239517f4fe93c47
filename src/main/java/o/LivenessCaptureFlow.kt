/*
 * Turns each capture from the source into an outcome that supplies that capture. A ready capture
 * stores its result in the sink and ends the capture. Any other capture calls a static write
 * method that is found by reflection and cached.
 */
package o

import common.ToggleState

import java.lang.reflect.Method

internal class LivenessCaptureFlow @InjectedConstructor constructor(
    private val source: CaptureSource,
    private val input: Any,
    private val sink: ResultSink,
) : LivenessSupplier<CaptureInput>() {

    /**
     * switchMap lets only the newest capture's outcome count. let discards the value of the if, so
     * both branches yield the same kind of outcome.
     */
    override fun produce(): LivenessOutcome<CaptureInput> =
        source.captures().switchMap { result ->
            if (result.isReady()) {
                // A null result is stored as false.
                sink.setCaptureResult(result.result() ?: false)
                source.finishCapture()
            } else {
                // The static "write" method is resolved reflectively once and cached.
                try {
                    val args = arrayOf<Any?>(input, UnlockMethod.DEVICE_PIN, ToggleState.ENABLED, false, 4, null)
                    var method: Any? = ClassResolver.methodCache.get(380722780)
                    if (method == null) {
                        method = (ClassResolver.resolve('\u4cad', 2872, 15) as Class<*>)
                            .getMethod(
                                "write",
                                ClassResolver.resolve('\u4cad', 2872, 15) as Class<*>,
                                UnlockMethod::class.java,
                                ToggleState::class.java,
                                Boolean::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                        ClassResolver.methodCache.put(380722780, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to give callers the
                    // original exception.
                    throw e.cause ?: e
                }
            }.let { LivenessOutcome.of(CaptureResultSupplier(result)) }
        }
}

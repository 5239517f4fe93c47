/*
 * Builds a string effect that first reads through the digest and finishes the shared doc side,
 * then calls a no-argument addMenuProvider method on the held value and returns its string result.
 */
package o

import java.lang.reflect.Method

class NfcFlowHelperNfcFlowOutcomeExitFlow @CapturePresenterstartLivenessProcessing2 constructor(
    private val digest: HarakaDigest256,
    private val value: Any
) : EffectOutcome<String>() {

    override fun effect(): Effect<String> = Effect.Builders.flush(Effect.Companion) {
            digest.read(NfcCardReader.INACTIVE_PHONE_NUMBER)
            InternalDocSide.shared.read()
                .finish()
            // The value's class is hidden, so its method is looked up reflectively and cached
            try {
                // The fixed key means only the first run resolves the method, and later runs reuse
                // the cached one.
                var method: Any? = HiddenClasses.methodCache.get(1231981860)
                if (method == null) {
                    method = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addMenuProvider")
                    HiddenClasses.methodCache.put(1231981860, method)
                }
                (method as Method).invoke(value) as String
            } catch (e: Throwable) {
                // Method.invoke wraps thrown errors in InvocationTargetException, so the cause is
                // rethrown to surface the method's own error, and other failures are rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }
}

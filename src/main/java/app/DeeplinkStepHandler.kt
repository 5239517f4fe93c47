/*
 * Reads a step name from a query parameter of the deeplink URI, logs it, and maps it to a
 * DeeplinkFlowStep constant, falling back to UNKNOWN. Depending on the constant's ordinal, it
 * either returns the step directly or delegates to the subclass hook and maps that result back to
 * the step. The companion's decode helper builds strings character by character through reflective
 * methods, which are cached by integer keys.
 */
package app

import java.lang.reflect.Method

abstract class DeeplinkStepHandler<T : DeeplinkArguments> : FlowStepHandler<T, DeeplinkFlowStep?>() {

    override fun resolveVideo(): Resolution<DeeplinkFlowStep?> {
        // stepName is null when there is no URI or the parameter is absent.
        val stepName = arguments().deeplinkUri()?.getQueryParameter(decode(charArrayOf(), 0).intern())
        val tag = decode(charArrayOf(), 0).intern()
        val prefix = decode(charArrayOf(), 0).intern()
        AppLogger.instance.write(tag, "$prefix$stepName")

        var step: DeeplinkFlowStep? = null
        return if (stepName != null) {
            var parsed = DeeplinkFlowStep.UNKNOWN
            try {
                // The match is an exact, case-sensitive name comparison, and first throws when
                // nothing matches.
                parsed = DeeplinkFlowStep.values().first { it.name == stepName }
            } catch (e: NoSuchElementException) {
                // names without a matching step stay UNKNOWN
            }
            step = parsed
            val analytics = DeeplinkStepStatuses.statusOf(parsed)
            // The raw name reaches the hook only when the status is FAILURE; otherwise the hook
            // gets null.
            val deeplinkFlowStep = if (analytics != DeeplinkStepStatus.FAILURE) null else stepName
            // Ordinals follow declaration order in DeeplinkFlowStep, so reordering its constants
            // changes which steps skip the hook.
            when (parsed.ordinal) {
                1, 6, 7 -> Resolution.of { step }
                else -> resolveVideo(analytics, deeplinkFlowStep).map { step }
            }
        } else {
            Resolution.of { step }
        }
    }

    /**
     * The caller maps the returned FlowStepResult to the step, so its value is discarded.
     */
    abstract fun resolveVideo(analytics: DeeplinkStepStatus, deeplinkFlowStep: String?): Resolution<FlowStepResult>

    companion object {
        private const val DECODE_KEY = 6887156564910508870L

        // Decodes an obfuscated string literal through reflectively resolved helpers.
        private fun decode(chars: CharArray, offset: Int): String {
            val state = CipherState()
            // The first four unpacked chars act as a repeating mask for the rest.
            val buffer = CipherState.unpack(DECODE_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                state.position = state.index - 4
                // The index is saved before the reflective calls, which receive state and may
                // change it.
                val index = state.index
                // For example, the char at index 5 is XORed with the char at index 1.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val decoded: Char
                try {
                    var method = ReflectiveCalls.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectiveCalls.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectiveCalls.methodCache.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, position, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // The cause of the invocation failure is rethrown instead of the reflective
                    // wrapper.
                    throw e.cause ?: e
                }
                buffer[index] = decoded
                try {
                    var method = ReflectiveCalls.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectiveCalls.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveCalls.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask chars are excluded from the result.
            return String(buffer, 4, buffer.size - 4)
        }
    }
}

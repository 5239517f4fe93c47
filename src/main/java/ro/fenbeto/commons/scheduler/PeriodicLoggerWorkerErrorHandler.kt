/*
 * Turns a Throwable into a log entry: a decoded prefix joined to its message, dispatched through
 * LogDispatcher with a second decoded string and the logger instance. Decoding runs over a shared
 * CipherState. A cached reflective method converts each char code to a long, which is XORed with a
 * CIPHER_KEY-derived mask. A second reflective method then advances the state. With an empty input
 * array, both loops are skipped and no reflective lookup occurs.
 */
package ro.fenbeto.commons.scheduler

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import runtime.CipherMethods
import runtime.CipherState
import runtime.LogDispatcher

object PeriodicLoggerWorkerErrorHandler : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * XORed with a fixed constant to produce the per-value mask in decrypt.
     */
    private const val CIPHER_KEY: Long = 5948522519523711680L

    /**
     * Delegates so the object can be handed over wherever a Throwable-consuming function is
     * expected.
     */
    override fun invoke(value: Throwable) {
        reportError(value)
    }

    fun reportError(value: Throwable) {
        val logger = LogDispatcher.INSTANCE
        // A null message becomes the text "null" in the concatenation below.
        val message = value.message
        val s: String = decrypt(charArrayOf(), 54101).intern() + message
        LogDispatcher.dispatch(
            arrayOf<Any?>(logger, decrypt(charArrayOf(), 25867).intern(), s),
            595851564,
            -595851564,
            System.identityHashCode(logger)
        )
    }

    // Decodes an obfuscated string through reflectively resolved cipher steps.
    private fun decrypt(chars: CharArray, key: Int): String {
        // Shared across both passes, with the index reset between them.
        val state = CipherState()
        state.key = key
        val values = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            val position = state.index
            val c = chars[state.index]
            val value: Long = try {
                // Caching by id avoids repeating class loading and method lookup for every
                // character.
                var method: Any? = CipherMethods.methodCache[1402162071]
                if (method == null) {
                    method = (CipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    CipherMethods.methodCache[1402162071] = method
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (t: Throwable) {
                // Rethrows the original cause rather than the reflection wrapper.
                throw t.cause ?: t
            }
            values[position] = value xor (CIPHER_KEY xor -0x11e10fedc38ae632L)
            advance(state)
        }
        val result = CharArray(values.size)
        // The first pass leaves the index at the end, so it must start again at zero.
        state.index = 0
        while (state.index < chars.size) {
            // Truncates each long to its low 16 bits.
            result[state.index] = values[state.index].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    /**
     * Each loop depends on this call to advance state.index; otherwise it would not terminate.
     */
    private fun advance(state: CipherState) {
        try {
            var method: Any? = CipherMethods.methodCache[-1754542114]
            if (method == null) {
                method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                CipherMethods.methodCache[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }
}

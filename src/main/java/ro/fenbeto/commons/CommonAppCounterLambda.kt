/*
 * A one-argument callback that decrements the app's counter, logs a decoded message, and sets an
 * effect on the app when a dispatched check returns true. The companion's decrypt turns embedded
 * char data into text: it processes chars in pairs through 16 rounds, and each half-step is done
 * by a static method that is looked up reflectively. Every reflective Method is cached in
 * ReflectionCache under an integer key, so the lookup happens only on first use. decodeName builds
 * a Latin-1 method name from a running sum over NAME_TABLE.
 */
package ro.fenbeto.commons

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import support.CipherState
import support.EventLog
import support.ReflectionCache

internal class CommonAppCounterLambda(
    private val app: CommonApp,
) : Lambda<Unit>(1), Function1<String, Unit> {

    /**
     * Delegates to process, so calls through Function1 and direct calls behave the same.
     */
    override fun invoke(value: String) = process(
        value,
    )

    fun process(value: String) {
        // The counter is lowered before logging and dispatch, so both run after the decrement.
        CommonApp.setCounter(app, CommonApp.getCounter(app) - 1)
        // Interning makes equal decoded text share one String instance.
        EventLog.INSTANCE.log(decrypt(charArrayOf(), 27).intern())
        // The Boolean cast means a non-Boolean result from dispatch throws ClassCastException
        // instead of being treated as false.
        if (CommonApp.dispatch(arrayOf<Any>(app), 1443621523, -1443621517, System.identityHashCode(app)) as Boolean) {
            app.effects().setEffect(`CommonAppCounterLambda$4`.INSTANCE)
        }
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val ROUND_KEY_0 = '\u625a'
        private const val ROUND_KEY_1 = '\ub12f'
        private const val ROUND_KEY_2 = '\u9f71'
        private const val ROUND_KEY_3 = '\u5be2'

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Decodes an embedded string two chars at a time in 16 rounds; the round steps are looked up reflectively.
        private fun decrypt(data: CharArray, length: Int): String {
            // The loop body never advances state.index itself; it relies on the reflective call
            // made after each block.
            val state = CipherState()
            val output = CharArray(data.size)
            state.index = 0
            // Reads data[index + 1], so data needs an even length.
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // sum falls by 40503 per round without wrapping, e.g. 58224 becomes 17721 after
                // one round.
                var sum = 58224
                repeat(16) {
                    val left = block[0].code
                    // The masked key is cut to its low 16 bits by toChar before it joins the
                    // shift-and-add mix.
                    val leftMix = (left + sum) xor ((left shl 4) + (ROUND_KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = left ushr 5
                    // The halves update alternately: right from left here, then left from the new
                    // right below.
                    block[1] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, block[1].code, leftMix, leftShift, ROUND_KEY_3.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so callers see the target's own
                        // exception, rethrowing the original when there is no cause.
                        throw e.cause ?: e
                    }
                    val right = block[1].code
                    val rightMix = (right + sum) xor ((right shl 4) + (ROUND_KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = right ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, block[0].code, rightMix, rightShift, ROUND_KEY_1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Each decoded pair goes back to the same positions it was read from.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeName(0, 0, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed data.size, or the String constructor throws.
            return String(output, 0, length)
        }

        /**
         * Produces count * 3 + 1 bytes; position starts at offset + 4 and is incremented before
         * each table read, and toByte keeps only the low 8 bits of the running value. With count 0
         * the length is 1, so the loop returns after one byte without reading NAME_TABLE.
         */
        private fun decodeName(count: Short, start: Short, offset: Int): String {
            var value = start * 4 + 72
            val length = count * 3 + 1
            val table = NAME_TABLE
            var position = offset + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // each byte becomes the char with the same low byte
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += table[position]
                index = next
            }
        }
    }
}

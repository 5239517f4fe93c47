/*
 * Renders a deposit item: when invoked, it skips if Compose reports no change; otherwise it
 * optionally opens a trace section and calls content with the held state. The trace label comes
 * from decode, which turns pairs of chars through 16 rounds of mixing. Each half-step calls a
 * static method found by reflection, and a step method runs after each pair. Both Method objects
 * are cached in ReflectCache.methodCache under fixed int keys. decodeName builds that step
 * method's name byte by byte from NAME_TABLE.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class DepositContentLambda(
    private val content: Function3<DepositState, Composer, Int, Unit>,
    internal val state: DepositState
) : Lambda<Unit>(3), Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        // Skips only when the change bits under 0x51 equal 16 and the composer allows skipping;
        // any other bit pattern runs content again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while a trace is running, so decode costs nothing otherwise;
        // the key matches the one given to ComposableLambdas.create in DepositSheetLambda.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(encoded, 137, out)
            traceEventStart(897449355, changed, -1, (out[0] as String).intern())
        }
        // The scope argument is ignored; content gets only the held state, with change flags of 0.
        content.invoke(state, composer, 0)
        // This is checked again on its own, so it pairs with the start call only if tracing stays
        // on for the whole call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val KEY_A: Char = '\u4ffd'
        private const val KEY_B: Char = '\udd3a'
        private const val KEY_C: Char = '\u89b5'
        private const val KEY_D: Char = '\u9998'
        /**
         * Each key char is widened to Long, XORed with this mask, then cut to Int and to Char, so
         * only the mask's low 16 bits affect the result.
         */
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Decrypts the text two chars at a time in 16 rounds; the round and
        // step functions are looked up reflectively and cached.
        fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Nothing in this loop assigns state.index; it only changes through the step method,
            // which receives state.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // Reads two chars per block, so an odd-length input would read past the end of
            // encoded.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // sum falls by 40503 each round: 58224, then 17721, and -589824 after 16 rounds,
                // well inside Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    // The new right char comes from the old right char, this mixed value, the left
                    // char shifted right by 5, and KEY_B. All four go to the reflected method.
                    val mixedRight = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (KEY_A.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = pair[0].code ushr 5
                    pair[1] = try {
                        val args = arrayOf<Any?>(right.code, mixedRight, shiftedRight, KEY_B.code)
                        // Both halves share key 1430812162, so one lookup serves every round of
                        // every block.
                        var method: Any? = ReflectCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // The reflected call wraps the real error, so its cause is rethrown where
                        // there is one.
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    // The left half is updated the same way, but from the new right char and with
                    // KEY_C and KEY_D.
                    val mixedLeft = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (KEY_C.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = pair[1].code ushr 5
                    pair[0] = try {
                        val args = arrayOf<Any?>(left.code, mixedLeft, shiftedLeft, KEY_D.code)
                        var method: Any? = ReflectCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val stepClass = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // With these arguments the size is 1, so the name has one char and
                        // NAME_TABLE is never read.
                        decodeName(0, 0, 0, nameOut)
                        method = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars; length must not exceed encoded.size.
            out[0] = String(decoded, 0, length)
        }

        fun decodeName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            // size = 1 - 4*first, so first must be 0 or less. For example, first = -1 gives five
            // bytes, read from table[index] through table[index+3].
            var index = second * 2 + 4
            var value = third * 3 + 72
            val size = 1 - first * 4
            val table = NAME_TABLE
            val bytes = ByteArray(size)
            var pos = 0
            while (true) {
                val next = pos + 1
                // toByte keeps the low 8 bits of value.
                bytes[pos] = value.toByte()
                if (next == size) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Runs only between writes, so the loop reads size - 1 table entries.
                value += -table[index]
                index++
                pos = next
            }
        }
    }
}

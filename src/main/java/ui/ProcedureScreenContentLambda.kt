/*
 * Renders one labeled text for a procedure screen as a three-argument composable lambda. invoke
 * steps the shared counters and calls Content, which may skip the group when the change flags
 * allow, wraps its work in trace events while tracing runs, and takes the label from the consent
 * state's action buttons, falling back to an empty string. Both strings Content needs are built by
 * decodeString. decodeString runs a per-character loop whose key schedule comes from methods
 * looked up reflectively and cached by integer id. The companion's counters and keys are shared by
 * every instance of the class.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 3 matches the Function3 signature, so Compose can call this as a content block
 * taking a scope, the composer and the change flags.
 */
internal class ProcedureScreenContentLambda(
    private val procedure: ProcedureScreen,
    private val textSource: ConsentState,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Moves stateNext before and stateIndex after the Content call; both counters wrap modulo 128.
     */
    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        stateNext = (stateIndex + 43) % 128
        Content(scope, composer, changed)
        stateIndex = (stateNext + 29) % 128
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            // With stateNext at 1, step is 2 and stateIndex becomes 2; an even step leads on to
            // the skipping check.
            val step = stateNext + 1
            stateIndex = step % 128
            if (step % 2 != 0) {
                composer.skipping
                throw NullPointerException()
            }
            // When skipping, this steps stateNext, jumps to the group end and returns without
            // tracing or emitting anything.
            if (composer.skipping) {
                stateNext = (stateIndex + 19) % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded into a one-element array and interned, then passed with the
        // fixed key and the caller's change flags.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), -1061464391, charArrayOf(), '\u319c', charArrayOf(), traceName)
            traceEventStart(-591637290, changed, -1, (traceName[0] as String).intern())
        }
        // actionButtons may return null; label is read only when buttons exist.
        val buttons = textSource.actionButtons()
        var text: String?
        if (buttons != null) {
            val step = stateNext + 53
            stateIndex = step % 128
            text = buttons.label()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            text = null
        }
        // A missing label becomes an empty string, so LabeledText always receives non-null text.
        if (text == null) {
            text = ""
        }
        // The second string is decoded the same way and passed as LabeledText's third argument.
        val label = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1192422181, charArrayOf(), '\u0000', charArrayOf(), label)
        ProcedureScreen.LabeledText(
            procedure,
            text,
            (label[0] as String).intern(),
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            composer,
            0,
            60,
        )
        // traceEventEnd runs under the same check as traceEventStart, so start and end stay
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val step = stateNext + 69
        stateIndex = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * All fields live in the companion, so every instance reads and writes the same counters and
     * keys.
     */
    private companion object {
        // Counters driving the branches of the string decoder.
        private var decodeState = 0
        private var decodeNext = 1

        // Counters driving the branches of the content function.
        private var stateIndex = 0
        private var stateNext = 1

        /**
         * seed, key and keyChar are each xored with the same 64-bit constant and folded into every
         * output character of decodeString.
         */
        private var seed = 9091969481185780490L
        private var key = 1657103114
        private var keyChar: Char = '\u36CC'
        /**
         * decodeChars reads this byte source, and its element at position 2 sets the arguments
         * used to build reflected method names.
         */
        private val decodeKey: ByteArray = byteArrayOf()
        private const val decodeKeyMask = 37

        // Decodes a string into out[0], delegating the key schedule to reflectively looked-up methods.
        private fun decodeString(
            table: CharArray,
            tableOffset: Int,
            input: CharArray,
            mask: Char,
            seedChars: CharArray,
            out: Array<Any?>,
        ) {
            // The seed and table are copied, so the loop's writes never reach the caller's arrays.
            // seedChars needs at least four chars and table at least three.
            val state = DecodeState()
            val seedCopy = seedChars.copyOf()
            val tableCopy = table.copyOf()
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // Every loop pass steps decodeNext from decodeState.
            decodeState = (decodeNext + 19) % 128
            while (state.index < length) {
                decodeNext = (decodeState + 11) % 128
                // The first reflected method reads state and returns an index into tableCopy. It
                // is looked up once by name and owner, then served from methodCache by its id.
                val first = try {
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val high = (decodeKey[2] + 1).toByte()
                        val low = (-decodeKey[2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(high.toInt(), low.toInt(), (low - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in an invocation exception; the cause is rethrown
                    // so callers see the original error.
                    throw e.cause ?: e
                }
                // The second method returns the slot in seedCopy and tableCopy that this pass
                // rewrites.
                val second = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed char is picked by index modulo 4, so index 5 uses seedCopy[1]; it is
                // scaled by 32718 before mixing.
                val mixed = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The third method is called only for its effect on state; its return value is
                // dropped.
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = seedCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                // The fourth method combines the scaled seed char and a table char into the next
                // table char.
                val next = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val high = (decodeKey[2] + 1).toByte()
                        val low = high
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(high.toInt(), low.toInt(), low, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both arrays makes each later character depend on the ones
                // decoded before it.
                tableCopy[second] = next
                seedCopy[second] = state.current
                // The output char is the input char xored with the updated seed char and the three
                // key values; conversion to Char keeps only the low 16 bits.
                result[state.index] =
                    (input[state.index].code.toLong() xor seedCopy[second].code.toLong() xor
                        (seed xor 0x7e2d2a1262c5630aL) xor
                        (key.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                state.index++
            }
            // Empty input skips the loop and yields an empty string.
            out[0] = String(result)
        }

        // Builds a name from running sums over decodeKey into out[0].
        private fun decodeChars(
            indexSeed: Int,
            valueSeed: Int,
            halfLength: Byte,
            out: Array<Any?>,
        ) {
            // Output length is always odd: halfLength 3 gives 7 bytes.
            val length = halfLength * 2 + 1
            // The start value and start index come from the seeds: valueSeed 1 gives 114 and
            // indexSeed 1 gives index 0.
            var current = 121 - valueSeed * 7
            var index = 4 - indexSeed * 4
            val bytes: ByteArray? = decodeKey
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            // When bytes is null, index is added to the start value and index moves forward;
            // otherwise both are left as they are.
            if (bytes == null) {
                position = 0
                current = index + current
                index++
            } else {
                position = 0
            }
            // Each pass stores current, stops once the last position is written, and otherwise
            // adds the next decodeKey byte to current.
            while (true) {
                decoded[position] = current.toByte()
                if (position == last) {
                    // Masking with 0xFF maps negative bytes to chars 128–255 instead of high code
                    // points.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = bytes!![index]
                position++
                current += delta
                index++
            }
        }
    }
}

/*
 * Implements a Boolean-taking composable body that either skips its group or, when tracing is
 * active, opens and closes a trace event named by decodeString. Decoding runs char pairs through
 * sixteen rounds of a reflected helper keyed by four chars set at init. It then advances its state
 * through a second reflected method whose name decodeName builds. Counters stateNext and
 * stateValue change modulo 128 on each path but feed no output shown here.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST")
internal object BooleanContentLambda : (Boolean, Composer, Int) -> Unit {
    private var stateRead = 0.toChar()
    private var stateWrite = 0.toChar()
    private var stateChar = 0.toChar()
    private var stateChar2 = 0.toChar()
    private val encodedBytes = byteArrayOf()
    private val byteOffset = 36
    private var stateIndexA = 0
    private var stateIndexB = 1
    private var stateValue = 0
    private var stateNext = 1

    /**
     * Loads the four char keys before any decoding, since every round of decodeString reads them.
     */
    init {
        stateIndexA = 0
        stateIndexB = 1
        stateValue = 0
        stateNext = 1
        setCharKeys()
        stateNext = (stateValue + 111) % 128
    }

    // Decodes a string in 16 rounds per char pair, using helper methods resolved by reflection.
    private fun decodeString(chars: CharArray, i: Int, out: Array<Any?>) {
        val state = PairDecodeState()
        val decoded = CharArray(chars.size)
        state.index = 0
        stateIndexA = (stateIndexB + 29) % 128
        // Reads chars two at a time up to index+1, so the input must have even length.
        while (state.index < chars.size) {
            val pair = CharArray(2)
            pair[0] = chars[state.index]
            pair[1] = chars[state.index + 1]
            // The sum starts at 58224 and drops by 40503 after each round, so round 1 mixes 58224,
            // round 2 17721 and round 3 -22782.
            var sum = 58224
            var round = 0
            while (round < 16) {
                stateIndexA = (stateIndexB + 97) % 128
                val newSecond: Char
                try {
                    // The helper is looked up once, stored in ReflectionCache.methods under a
                    // fixed key, and reused by every later round.
                    var method = ReflectionCache.methods[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods[1430812162] = method
                    }
                    newSecond = (method as Method).invoke(
                        null,
                        pair[1].code,
                        (pair[0].code + sum) xor ((pair[0].code shl 4) + (stateRead.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code),
                        pair[0].code ushr 5,
                        stateChar2.code
                    ) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so an exception wrapped by Method.invoke reaches the
                    // caller as itself; lookup failures without a cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                pair[1] = newSecond
                val newFirst: Char
                try {
                    var method = ReflectionCache.methods[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods[1430812162] = method
                    }
                    // The first char is then updated from the new second char with keys stateWrite
                    // and stateChar, so the two halves alternate within one round.
                    newFirst = (method as Method).invoke(
                        null,
                        pair[0].code,
                        (pair[1].code + sum) xor ((pair[1].code shl 4) + (stateWrite.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code),
                        pair[1].code ushr 5,
                        stateChar.code
                    ) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newFirst
                sum -= 40503
                round++
            }
            decoded[state.index] = pair[0]
            decoded[state.index + 1] = pair[1]
            try {
                // Nothing else in this loop changes state.index, so the outer loop advances only
                // through this reflected call on state.
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    // With count 0 the name buffer has size 0*4+1 = 1, so decodeName returns after
                    // writing the single byte 0*2+72.
                    decodeName(b.toInt(), b1, b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first i chars of the decoded buffer become the result.
        out[0] = String(decoded, 0, i)
    }

    override fun invoke(flag: Boolean, composer: Composer, changed: Int) {
        stateNext = (stateValue + 79) % 128
        // Worked: changed = 16 gives 16 and 81 = 16, so a skipping composer jumps to the group
        // end; changed = 17 gives 17 and the body runs.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                stateNext = (stateValue + 9) % 128
                val out = arrayOfNulls<Any>(1)
                decodeString(CharArray(0), 181, out)
                // Uses -53341260, the same key ActivityContent passes for this lambda, and interns
                // the decoded name.
                traceEventStart(-53341260, changed, -1, (out[0] as String).intern())
            }
            // No work happens between start and end, so the trace event spans an empty body.
            if (isTraceInProgress()) {
                traceEventEnd()
                stateNext = (stateValue + 97) % 128
            }
        } else
            composer.skipToGroupEnd()
        stateValue = (stateNext + 67) % 128
    }

    private fun setCharKeys() {
        stateWrite = '\u20ed'
        stateChar = '\u5d97'
        stateRead = '\u8194'
        stateChar2 = '\ubbea'
    }

    /**
     * Builds count*4+1 bytes: the first is base*2+72 and each next adds the following entry of
     * encodedBytes, reading from index 4-start*3.
     */
    private fun decodeName(start: Int, base: Byte, count: Short, out: Array<Any?>) {
        val size = count * 4 + 1
        var index = 4 - start * 3
        val bytes: ByteArray? = encodedBytes
        var value = base * 2 + 72
        val result = ByteArray(size)
        val last = size - 1
        var pos: Int
        if (bytes == null) {
            pos = 0
            value += last
            index++
        } else {
            pos = 0
        }
        while (true) {
            result[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            pos++
            value += bytes!![index]
            index++
        }
    }
}

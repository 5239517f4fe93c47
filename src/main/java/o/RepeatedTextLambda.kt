/*
 * Renders fifty padded text items as a composable lambda that takes a ContentScope, a Composer and
 * a change mask. invoke forwards to Content, which can skip when the composer allows it and wraps
 * its work in trace events while tracing runs. Each text comes from a string that decodeString
 * rebuilds at run time, using chars mapped through a method looked up by reflection. Those methods
 * are found by loading a class and building a name with decodeName, then cached by a numeric key
 * so later calls skip the lookup. cursorA, cursorB, stateIndex and readIndex are shared mutable
 * counters that invoke, Content and decodeString step modulo 128 and branch on.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object RepeatedTextLambda :
    Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Optional alphabet: when it is non-null, decodeString maps each of its chars through the
     * reflected method and indexes the result by pair positions; init sets it to an empty array.
     */
    private var keyChars: CharArray? = null
    /**
     * Mapped through the same reflected method to give charValue, the row width that turns a row
     * and column index into an alphabet position.
     */
    private var keyChar: Char = '\u54b3'
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    private var stateIndex: Int = 0
    private var readIndex: Int = 1
    /**
     * Deltas that decodeName adds in turn; the first one read is at index 4 - 2 * offset, because
     * cursor is incremented before each read.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * decodeIndexPair derives decodeName arguments from this: 155 and 6 is 2, so start is 2 and
     * offset is 2 - 2 = 0.
     */
    private val KEY_SEED: Int = 155

    /**
     * With stateIndex 0, step is 53, so readIndex becomes 53 and, since 53 is odd, the throw is
     * not taken.
     */
    init {
        keyChars = CharArray(0)
        val step = stateIndex + 53
        readIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes the decoded string to out[0]: odd trailing chars and equal pairs are shifted down by
     * shift, unequal pairs are replaced by alphabet chars at indices from the reflected helpers,
     * and a final pass XORs the chars.
     */
    private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
        val state = CipherState()
        val source = keyChars
        val alphabet: CharArray?
        if (source != null) {
            cursorA = (cursorB + 87) % 128
            val mapped = CharArray(source.size)
            for (index in source.indices) {
                val args = arrayOf<Any?>(Integer.valueOf(source[index].code))
                // Each char is mapped through a method that is looked up by reflection and cached.
                mapped[index] = try {
                    var cached = ReflectionRegistry.methodCache.get(592732776)
                    if (cached == null) {
                        val owner = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeName(53.toShort(), 0, 0, nameOut)
                        cached = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                        ReflectionRegistry.methodCache.put(592732776, cached)
                    }
                    (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps a failure of the called method, so its cause is
                    // rethrown to surface the original exception; a failure with no cause, such as
                    // a failed lookup, is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            cursorA = (cursorB + 95) % 128
            alphabet = mapped
        } else {
            alphabet = source
        }
        // charValue is computed on every call, but the method lookup behind it runs only until the
        // cache under 592732776 is filled.
        val keyArgs = arrayOf<Any?>(Integer.valueOf(keyChar.code))
        val charValue: Char = try {
            var cached = ReflectionRegistry.methodCache.get(592732776)
            if (cached == null) {
                val owner = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                val nameOut = arrayOfNulls<Any?>(1)
                decodeName(53.toShort(), 0, 0, nameOut)
                cached = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                ReflectionRegistry.methodCache.put(592732776, cached)
            }
            (cached as Method).invoke(null, *keyArgs) as Char
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        var count = length
        val result = CharArray(count)
        // An odd length leaves one char without a partner, so the last char is shifted on its own
        // and count is cut to an even number for the pair loop; length 5 shifts index 4 and pairs
        // 0-1 and 2-3.
        if (count % 2 != 0) {
            count--
            result[count] = (input[count].code - shift).toChar()
        }
        if (count > 1) {
            state.position = 0
            while (state.position < count) {
                state.charA = input[state.position]
                state.charB = input[state.position + 1]
                if (state.charA == state.charB) {
                    cursorA = (cursorB + 43) % 128
                    result[state.position] = (state.charA.code - shift).toChar()
                    result[state.position + 1] = (state.charB.code - shift).toChar()
                } else {
                    // decodeIndex receives the state object itself, and the branches below then
                    // read indexL, indexR, indexD and indexV from it.
                    val firstIndex = decodeIndex(state, charValue)
                    if (firstIndex == state.indexD) {
                        val pairIndex = decodeIndexPair(state, charValue)
                        // Positions are row * charValue + column, so with charValue 10, row 2 and
                        // column 3 give index 23.
                        val secondIndex = (state.indexR * charValue.code) + state.indexD
                        result[state.position] = alphabet!![pairIndex]
                        result[state.position + 1] = alphabet[secondIndex]
                    } else if (state.indexL != state.indexR) {
                        val leftIndex = (state.indexL * charValue.code) + state.indexD
                        val rightIndex = (state.indexR * charValue.code) + state.indexV
                        result[state.position] = alphabet!![leftIndex]
                        result[state.position + 1] = alphabet[rightIndex]
                    } else {
                        // When both chars share a row, both columns move back by one modulo
                        // charValue: with charValue 5, column 0 becomes 4 and column 3 becomes 2.
                        cursorB = (cursorA + 67) % 128
                        state.indexV = ((state.indexV + charValue.code) - 1) % charValue.code
                        state.indexD = ((state.indexD + charValue.code) - 1) % charValue.code
                        val leftIndex = (state.indexL * charValue.code) + state.indexV
                        val rightIndex = (state.indexR * charValue.code) + state.indexD
                        result[state.position] = alphabet!![leftIndex]
                        result[state.position + 1] = alphabet[rightIndex]
                    }
                }
                state.position += 2
            }
        }
        // XOR pass: on an odd step the char at index is XORed with one constant and index jumps by
        // 119; on an even step another constant is used and index moves by 1, so which chars
        // change depends on the counters.
        var index = 0
        while (index < result.size) {
            val step = cursorB + 49
            cursorA = step % 128
            if (step % 2 != 0) {
                result[index] = (result[index].code xor 0x9e0).toChar()
                index += 119
            } else {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            cursorB = (cursorA + 81) % 128
        }
        out[0] = String(result)
    }

    /**
     * Calls the cached static method with the state and charValue interleaved into 13 arguments,
     * in the same order as the parameter types passed to getMethod, and returns its Int result.
     */
    private fun decodeIndex(state: CipherState, charValue: Char): Int {
        val args = arrayOf<Any?>(state, state, Integer.valueOf(charValue.code), state, state, Integer.valueOf(charValue.code), state, state, Integer.valueOf(charValue.code), state, state, Integer.valueOf(charValue.code), state)
        try {
            var cached = ReflectionRegistry.methodCache.get(-40273166)
            if (cached == null) {
                val owner = ReflectionRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                val nameOut = arrayOfNulls<Any?>(1)
                decodeName(0.toShort(), 0, 0, nameOut)
                val cls = Integer.TYPE
                val cls2 = Integer.TYPE
                val cls3 = Integer.TYPE
                cached = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java, cls, Any::class.java, Any::class.java, cls2, Any::class.java, Any::class.java, cls3, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java)
                ReflectionRegistry.methodCache.put(-40273166, cached)
            }
            val method = cached as Method
            return method.invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * Works like decodeIndex but with an 11-argument signature, and builds its method name from
     * KEY_SEED instead of fixed constants.
     */
    private fun decodeIndexPair(state: CipherState, charValue: Char): Int {
        val args = arrayOf<Any?>(state, state, Integer.valueOf(charValue.code), Integer.valueOf(charValue.code), state, state, Integer.valueOf(charValue.code), Integer.valueOf(charValue.code), state, Integer.valueOf(charValue.code), state)
        try {
            var cached = ReflectionRegistry.methodCache.get(2034981593)
            if (cached == null) {
                val owner = ReflectionRegistry.loadClass('\u0000', 147, 14) as Class<*>
                val seedPart = (KEY_SEED and 6).toByte()
                val offsetPart = (seedPart - 2).toByte()
                val nameOut = arrayOfNulls<Any?>(1)
                decodeName(seedPart.toShort(), offsetPart.toInt(), offsetPart.toInt(), nameOut)
                val cls = Integer.TYPE
                val cls2 = Integer.TYPE
                val cls3 = Integer.TYPE
                cached = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java, cls, cls2, Any::class.java, Any::class.java, cls3, Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java)
                ReflectionRegistry.methodCache.put(2034981593, cached)
            }
            val method = cached as Method
            return method.invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * On the first call readIndex is 53 from init, so step is 162; since that is even, Content
     * runs without the throw. nextStep then reads readIndex as Content left it.
     */
    override fun invoke(o1: ContentScope, o2: Composer, o3: Int) {
        val step = readIndex + 109
        stateIndex = step % 128
        if (step % 2 != 0) {
            Content(o1, o2, o3)
            throw NullPointerException()
        }
        Content(o1, o2, o3)
        val nextStep = readIndex + 1
        stateIndex = nextStep % 128
    }

    /**
     * Composes fifty text items; changed is the change mask passed on by invoke.
     */
    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        val step = stateIndex + 113
        readIndex = step % 128
        val checkSkipping: Boolean
        if (step % 2 == 0) {
            checkSkipping = (changed and 0x6f) == 53
        } else {
            checkSkipping = (changed and 0x51) == 16
        }
        // Skipping is allowed only when the masked change bits match; in that case a skipping
        // composer jumps to its group end, and no text or trace events are emitted.
        if (checkSkipping) {
            val skipStep = stateIndex + 17
            readIndex = skipStep % 128
            if (skipStep % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Start and end events are issued only while tracing is active; the trace name is decoded
        // only in that case, so nothing is decoded when tracing is off.
        if (isTraceInProgress()) {
            val traceOut = arrayOfNulls<Any?>(1)
            decodeString(46.toByte(), 116, CharArray(0), traceOut)
            traceEventStart(-1869610981, changed, -1, (traceOut[0] as String).intern())
        }
        val loopStep = stateIndex + 85
        readIndex = loopStep % 128
        // Runs 50 times, building a new style, padding modifier and decoded string on each pass.
        for (i3 in 0..49) {
            val companion = TextStyles.defaultStyle()
            // The root modifier gets 10 dp of padding and is then wrapped.
            val modifier = LayoutModifiers.wrap(PaddingModifiers.padding(ModifierElement.ROOT, Dimensions.dp(10.0f)))
            val os = arrayOfNulls<Any?>(1)
            decodeString(54.toByte(), 25, CharArray(0), os)
            TextContent.text(
                (os[0] as String).intern(), modifier, 0L, 0L,
                null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, companion, composer, 54, 1572864, 65532
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Builds a one-char-per-byte string: value starts at start + 65, each byte is value truncated
     * to a byte, and after each byte the next delta from encodedBytes is added. The length is
     * lengthFactor * 3 + 1.
     */
    private fun decodeName(start: Short, lengthFactor: Int, offset: Int, out: Array<Any?>) {
        var cursor = 3 - (offset * 2)
        var value = start + 65
        val size = (lengthFactor * 3) + 1
        val bs = encodedBytes
        val bytes = ByteArray(size)
        val last = size - 1
        if (bs == null) {
            value += last
        }
        var index = 0
        while (true) {
            cursor++
            bytes[index] = value.toByte()
            val next = index + 1
            // With lengthFactor 0 the size is 1, so the first byte is stored and the method
            // returns before any delta is read.
            if (index == last) {
                // each byte becomes one char with a zero high byte
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            value += bs[cursor]
            index = next
        }
    }
}

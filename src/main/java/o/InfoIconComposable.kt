/*
 * Paints an info icon as a composable lambda taking a Composer and change flags, with an optional
 * trace label built by a pair-wise character decoder. invoke forwards to content, which either
 * skips the group or paints the ic_info drawable between traceEventStart and traceEventEnd. The
 * label comes from decode: it mixes each pair of chars with mixWord, using the key chars set by
 * initKeys, then hands its shared DecodeState to a method found by reflection. Reflected methods
 * are looked up once and cached in DecodeSupport.methodCache under fixed int keys, and buildName
 * supplies one method name from the byte table.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

object InfoIconComposable : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // 0xbe1ed7534af03308 read as a signed long
    private const val KEY_MASK: Long = -0x41e128acb50fccf8L

    /**
     * decode updates stateA and stateB, and % 128 keeps them in 0..127 for non-negative inputs.
     */
    @JvmStatic
    private var stateA: Int = 0
    @JvmStatic
    private var stateB: Int = 1
    /**
     * The tick counters follow the same pattern, e.g. tickA = (1 + 59) % 128 = 60 from the
     * starting tickB of 1.
     */
    @JvmStatic
    private var tickA: Int = 0
    @JvmStatic
    private var tickB: Int = 1
    @JvmStatic
    private val encodedBytes =
        byteArrayOf()
    @JvmStatic
    private val encodedLength: Int = 210
    /**
     * These start as zero and are filled by initKeys in the init block before decode can read
     * them.
     */
    @JvmStatic
    private var keyA: Char = '\u0000'
    @JvmStatic
    private var keyB: Char = '\u0000'
    @JvmStatic
    private var keyC: Char = '\u0000'
    @JvmStatic
    private var keyD: Char = '\u0000'

    override operator fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Unit {
        tickA = (tickB + 59) % 128
        // All drawing happens in content, and invoke adds only counter updates around it.
        content(composer, changed)
        val step = tickB + 29
        tickA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun content(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        // When changed masked by 11 equals 2, the caller's inputs are unchanged, so the body is
        // skipped if the composer also reports skipping.
        if ((changed and 11) == 2) {
            val step = tickB + 17
            tickA = step % 128
            val skipping = composer.skipping
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (skipping) {
                composer.skipToGroupEnd()
                tickA = (tickB + 51) % 128
                return
            }
        }
        if (isTraceInProgress()) {
            tickB = (tickA + 57) % 128
            // The chosen length is how many decoded chars become the trace label.
            val length = if (tickB % 2 == 0) {
                24495
            } else {
                132
            }
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), length, out)
            // Passes changed as the first dirty value, -1 as the second, and the interned decoded
            // label as info.
            traceEventStart(-1644053783, changed, -1, (out[0] as String).intern())
        }
        // Supplies only the painter and composer, passing null and 0.0f for the other arguments.
        app.ImageComposables.write(Painters.painterResource(R.drawable.ic_info, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
        // Ends the trace only when tracing is on, which keeps it paired with the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    init {
        initKeys()
        val step = tickB + 49
        tickA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    private fun initKeys(): Unit {
        keyD = '\ub2db'
        keyC = '\u7e68'
        keyB = '\u1e6e'
        keyA = '\u7dc5'
    }

    // Decodes the input two chars at a time with 16 mixing rounds per pair
    @JvmStatic
    private fun decode(encoded: CharArray, length: Int, out: Array<Any?>): Unit {
        // DecodeState holds the pair index that is shared with the reflected helper.
        val state: DecodeState = DecodeState()
        val decoded = CharArray(encoded.size)
        state.index = 0
        val block = CharArray(2)
        stateB = (stateA + 15) % 128
        // Nothing here changes state.index, so the loop moves on only when the helper invoked
        // below advances it.
        while (state.index < encoded.size) {
            block[0] = encoded[state.index]
            block[1] = encoded[(state.index + 1)]
            // sum falls by 40503 each round: 58224, then 17721, then -22782.
            var sum = 58224
            var round = 0
            while (round < 16) {
                stateA = (stateB + 85) % 128
                // The second char is mixed from the first, then the first from the updated second,
                // so swapping these steps changes the output.
                block[1] = mixWord(
                    block[1],
                    (block[0].code + sum) xor ((block[0].code shl 4) + (keyB.code.toLong() xor KEY_MASK).toInt().toChar().code),
                    block[0].code ushr 5,
                    keyA,
                )
                block[0] = mixWord(
                    block[0],
                    (block[1].code + sum) xor ((block[1].code shl 4) + (keyD.code.toLong() xor KEY_MASK).toInt().toChar().code),
                    block[1].code ushr 5,
                    keyC,
                )
                sum -= 40503
                round++
            }
            decoded[state.index] = block[0]
            decoded[(state.index + 1)] = block[1]
            try {
                var method = DecodeSupport.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = DecodeSupport.loadClass('\u0000', 456, 37) as Class<*>
                    val seed = encodedBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    buildName(seed.toShort(), seed.toInt(), seed.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecodeSupport.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface the
                // helper's own exception.
                throw e.cause ?: e
            }
        }
        // length must not exceed decoded.size, or the String constructor throws.
        val result = String(decoded, 0, length)
        val step = stateA + 7
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        out[0] = result
    }

    @JvmStatic
    private fun mixWord(value: Char, mixed: Int, shifted: Int, key: Char): Char {
        try {
            var method = DecodeSupport.methodCache.get(1430812162)
            if (method == null) {
                method = (DecodeSupport.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                DecodeSupport.methodCache.put(1430812162, method)
            }
            return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a name from the encoded byte table, one byte per char
    @JvmStatic
    private fun buildName(count: Short, start: Int, seed: Int, out: Array<Any?>): Unit {
        // A count of 2 gives size 7, so the last index is 6.
        val size = count * 3 + 1
        var index = -1
        var position = 5 - start * 2
        // The first byte is seed * 3 + 72, and each later byte is the previous one minus
        // bytes[position], with position moving forward by one.
        var value = seed * 3 + 72
        val bytes: ByteArray? = encodedBytes
        val result = ByteArray(size)
        val last = size - 1
        if (bytes == null) {
            value = position + -last
            position++
        }
        while (true) {
            index++
            result[index] = value.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte to exactly one char, so the name has size chars.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += -bytes!![position]
            position++
        }
    }
}

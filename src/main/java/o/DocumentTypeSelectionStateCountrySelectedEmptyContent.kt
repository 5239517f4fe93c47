/*
 * Emits no layout of its own: content checks whether Compose lets it skip and otherwise only opens
 * and closes a trace section named by decode. decode runs character pairs through 16 rounds,
 * updating the second and then the first character with a reflective helper, using the four char
 * keys set by initKeys, and keeps the first length characters. invoke forwards to content, and the
 * counter fields it updates are shared by every caller of this singleton.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object DocumentTypeSelectionStateCountrySelectedEmptyContent : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * Set by initKeys from init. Inside each round, firstKey and thirdKey are XORed with a fixed
     * 64-bit constant and cut to a Char, while secondKey and fourthKey go to the helper unchanged.
     */
    private var secondKey: Char = '\u0000'
    private var firstKey: Char = '\u0000'
    private var thirdKey: Char = '\u0000'
    private var fourthKey: Char = '\u0000'
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed: Int = 53
    private var branchSeed: Int = 0
    private var branchState: Int = 1
    private var flowIndex: Int = 0
    private var flowCounter: Int = 1

    init {
        initKeys()
        val step = flowCounter + 71
        flowIndex = step % 128
        if (step % 2 != 0) {
            val zero = 40 / 0
        }
    }

    // Decodes the character pairs through the reflective round function.
    private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
        // chars must have an even size, since each step reads chars[index + 1], and length must
        // not exceed chars.size for the final String.
        val cursor = CharCursor()
        val result = CharArray(chars.size)
        cursor.index = 0
        val pair = CharArray(2)
        while (cursor.index < chars.size) {
            pair[0] = chars[cursor.index]
            pair[1] = chars[cursor.index + 1]
            // Each pair starts with sum 58224, which drops by 40503 after every round. The helper
            // cached under 1430812162 computes the new second character from its old value, a mix
            // of the first character with sum and firstKey, the first shifted right by 5, and
            // secondKey. The first character is then updated the same way from the new second,
            // using thirdKey and fourthKey.
            var sum = 58224
            var round = 0
            val step = branchSeed + 11
            branchState = step % 128
            while (round < 16) {
                val second = pair[1]
                val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                        (firstKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                val shifted = pair[0].code ushr 5
                val roundKey = secondKey
                val newSecond = try {
                    val args = arrayOf<Any?>(second.code, mixed, shifted, roundKey.code)
                    var method: Any? = ReflectionSupport.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionSupport.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionSupport.methods.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[1] = newSecond
                val first = pair[0]
                val mixedBack = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                        (thirdKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                val shiftedBack = pair[1].code ushr 5
                val lastKey = fourthKey
                val newFirst = try {
                    val args = arrayOf<Any?>(first.code, mixedBack, shiftedBack, lastKey.code)
                    var method: Any? = ReflectionSupport.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionSupport.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionSupport.methods.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newFirst
                sum -= 40503
                round++
            }
            // The decoded pair goes back to the same positions. The helper cached under
            // -1313859182 is the only code that can move cursor.index, so the loop ends only if
            // that helper advances it.
            result[cursor.index] = pair[0]
            result[cursor.index + 1] = pair[1]
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ReflectionSupport.methods.get(-1313859182)
                if (method == null) {
                    val cls = ReflectionSupport.loadClass('\u0000', 456, 37) as Class<*>
                    val lengthSeed: Byte = 0
                    val indexSeed: Byte = lengthSeed
                    val name = arrayOfNulls<Any>(1)
                    // With zero seeds, buildName returns a one-byte name without reading
                    // nameBytes.
                    buildName(lengthSeed.toShort(), indexSeed, indexSeed.toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionSupport.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps only the first length characters of the decoded array.
        val text = String(result, 0, length)
        val step = branchSeed + 27
        branchState = step % 128
        if (step % 2 == 0) {
            val zero = 57 / 0
            out[0] = text
        } else {
            out[0] = text
        }
    }

    public fun content(composer: Composer, changed: Int) {
        val entry = flowCounter + 39
        flowIndex = entry % 128
        if (entry % 2 != 0) {
        }
        // Skips only when bits 0 and 3 of changed are clear, bit 1 is set and the composer is
        // skipping; changed = 2 skips, while 3 or 10 do not.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            val step = flowCounter + 119
            flowIndex = step % 128
            if (step % 2 != 0) {
                return
            }
            return
        }
        // Both branches use key -2072635811, the key contentLambda was built with, and differ only
        // in the length passed to decode.
        if (isTraceInProgress()) {
            val step = flowIndex + 65
            flowCounter = step % 128
            if (step % 2 == 0) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(chars, 17638, out)
                traceEventStart(-2072635811, changed, -1, (out[0] as String).intern())
            } else {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(chars, 144, out)
                traceEventStart(-2072635811, changed, -1, (out[0] as String).intern())
            }
        }
        // Closes the trace section opened above; nothing is emitted between its start and end.
        if (isTraceInProgress()) {
            val step = flowCounter + 115
            flowIndex = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
                (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * Two-argument Compose entry point; it updates the shared counters and forwards the composer
     * and flags to content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val entry = flowIndex + 85
        flowCounter = entry % 128
        val parity = entry % 2
        content(composer, changed)
        val step = flowCounter + 125
        flowIndex = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Runs from init, so the four keys are set before any decode call.
     */
    internal fun initKeys() {
        thirdKey = '\u5c52'
        fourthKey = '\ud518'
        firstKey = '\u1b34'
        secondKey = '\u2781'
    }

    // Builds a reflective method name from nameBytes.
    private fun buildName(valueSeed: Short, lengthSeed: Byte, indexSeed: Int, out: Array<Any?>) {
        // Length is lengthSeed * 2 + 1, so 0 gives a single byte and a negative seed makes the
        // allocation or loop fail. Each later byte is the previous minus nameBytes[index], with
        // index starting at 4 - indexSeed * 3.
        var value = valueSeed * 2 + 72
        val length = lengthSeed * 2 + 1
        var index = 4 - indexSeed * 3
        val source: ByteArray? = nameBytes
        val bytes = ByteArray(length)
        var position: Int
        if (source == null) {
            value = length + -value
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += -source!![index]
            index++
            position = next
        }
    }
}

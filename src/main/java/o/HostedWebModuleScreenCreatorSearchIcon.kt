/*
 * Draws a 24 dp search icon tinted with the current theme's icon color, as a Compose content
 * lambda shared through one INSTANCE. invoke updates companion counters and hands off to content.
 * content either skips, when Compose reports nothing changed, or emits the icon. When tracing is
 * active, it wraps the icon in trace events. The trace label comes from decode, which runs char
 * pairs through sixteen rounds of reflectively resolved helpers cached in ReflectionCache.methods,
 * keyed by the four chars that initKeys sets.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

class HostedWebModuleScreenCreatorSearchIcon private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Compose calls this with the current composer and change bitmask; the counter updates around
     * content only touch companion state.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val before = invokeCounter + 99
        invokeSeed = before % 128
        content(composer, changed)
        val after = invokeCounter + 17
        invokeSeed = after % 128
    }

    fun content(composer: Composer, changed: Int) {
        // When the masked bits equal 2 and the composer allows skipping, the earlier output is
        // kept and nothing is emitted or traced.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = invokeCounter + 19
                invokeSeed = step % 128
                // The parity of step only picks the length passed to decode; both branches open
                // the same trace event.
                if (step % 2 == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 4, out)
                    // decode must leave a String in out[0] or this cast throws.
                    traceEventStart(1388332132, changed, -1, (out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 97, out)
                    traceEventStart(1388332132, changed, -1, (out[0] as String).intern())
                }
            }
            // The size modifier fixes the icon at 24 dp in both directions; the icon gets no
            // content description.
            val modifier = ModifierSize.size(UiModifier.EMPTY, Dimensions.dp(24.0f))
            IconComposables.icon(
                ImageResources.load(R.drawable.ic_icon_search, composer, 0), null, modifier,
                ThemeAccess.current(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).iconColor(),
                composer, 440, 0
            )
            // This closes the event opened above and moves the counter state forward again.
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = invokeSeed + 121
                invokeCounter = step % 128
            }
        }
    }

    companion object {
        private const val NAME_SEED: Int = 241
        /**
         * Only the low 16 bits of this mask matter, because each use converts the xor result to a
         * Char.
         */
        private const val KEY_MASK: Long = -0x41e128acb50fccf8L

        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Every counter update takes a sum modulo 128. The starts and the added amounts are
         * non-negative, so each counter stays in 0..127.
         */
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1
        private var invokeCounter: Int = 0
        private var invokeSeed: Int = 1

        private var key0: Char = '\u0000'
        private var key1: Char = '\u0000'
        private var key2: Char = '\u0000'
        private var key3: Char = '\u0000'

        /**
         * Companion initializers run in textual order, so the keys are set before INSTANCE is
         * built.
         */
        init {
            initKeys()
        }

        val INSTANCE: HostedWebModuleScreenCreatorSearchIcon = HostedWebModuleScreenCreatorSearchIcon()

        init {
            val i: Int = invokeSeed + 95
            invokeCounter = i % 128
        }

        /**
         * key0 and key2 feed the mixing terms in decode; key1 and key3 are passed as the last
         * helper argument.
         */
        private fun initKeys() {
            key2 = '\u85f4'
            key3 = '\ud3ab'
            key0 = '\uca2c'
            key1 = '\ue8ce'
        }

        // Decrypts char pairs in 16 rounds through reflectively loaded helpers and stores the first `length` chars in out[0].
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            // result is as long as the input, but out receives only its first length chars.
            val result = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            val step = decodeSeed + 87
            decodeCounter = step % 128
            // Nothing in this loop body changes cursor.index; the reflective call at the end
            // receives the cursor and must advance it, and each pass reads chars at index and
            // index + 1.
            while (cursor.index < chars.size) {
                val pairStep = decodeCounter + 13
                decodeSeed = pairStep % 128
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // sum drops by 40503 per round as an Int. For example, 58224 becomes 17721 after
                // one round and -22782 after two.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The left char, sum, and left shifted by 4 plus the masked key0 are combined
                    // here. The helper then merges this value with the old right char and key1.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val rightKey = key1
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The helper is resolved once under this cache key; later rounds and calls
                        // reuse the cached Method.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflective wrapper so the helper's own exception
                        // reaches the caller.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, so the left update below is built from the
                    // new right char.
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val leftKey = key3
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The transformed pair goes back to the same positions it was read from.
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // With start 0 and length 0, decodeName builds a one-byte name and returns
                        // before reading nameBytes.
                        decodeName(first.toInt(), second.toInt(), second.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars.size, or the String constructor rejects the range.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds length * 2 + 1 bytes. The first byte is start * 2 + 72, and each later byte adds
         * the next delta from nameBytes, beginning at index offset + 5.
         */
        private fun decodeName(offset: Int, start: Int, length: Short, out: Array<Any?>) {
            var value = start * 2 + 72
            var position = offset + 4
            val size = length * 2 + 1
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            val index: Int
            if (source == null) {
                index = 0
                value = last + position
            } else {
                index = 0
            }
            var current = index
            while (true) {
                bytes[current] = value.toByte()
                if (current == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val delta = source[position]
                current++
                value += delta
            }
        }
    }
}

/*
 * Draws the residency screen's header as a Compose content lambda. Clicking navigation sends
 * NavigationClicked through the screen's access001 callback. invoke delegates to content, and both
 * step counters held in the companion, so every instance shares them. content lets the composer
 * skip when the change bits allow it, and brackets rendering with trace events while tracing is
 * active. The trace name comes from decode, which runs sixteen rounds over each pair of chars with
 * helper methods loaded by reflection. Those methods are cached in ReflectionCache.methods, so
 * each one is looked up only once.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class ResidencyContentComposable(private val handle: ResidencyScreen) :
    (ScreenContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ScreenContentScope, composer: Composer, changed: Int) {
        // Each update takes its value modulo 128, so the counters stay in 0..127; for example,
        // invokeCounter 0 sets contentCounter to 115.
        val counter = invokeCounter + 115
        contentCounter = counter % 128
        content(scope, composer, changed)
        val nextCounter = invokeCounter + 77
        contentCounter = nextCounter % 128
        // nextCounter is read after content has run, so its parity follows the updated
        // invokeCounter; for example, invokeCounter 1 gives 78, which is even.
        if (nextCounter % 2 == 0) {
            // Guard branch: reading the length of a null array always fails
            throw NullPointerException()
        }
    }

    fun content(scope: ScreenContentScope, composer: Composer, changed: Int) {
        // The mask 0x51 tests bits 0x01, 0x10 and 0x40, and only a result with just 0x10 set lets
        // the composer skip this group.
        if ((changed and 0x51) == 16) {
            val counter = contentCounter + 21
            invokeCounter = counter % 128
            // The parity of contentCounter plus 21 chooses the branch, and invokeCounter is
            // updated either way.
            if (counter % 2 != 0) {
                composer.skipping
                // Guard branch: dereferencing null always fails
                throw NullPointerException()
            }
            // When skipping, the group ends early, so neither the header nor the trace events are
            // emitted.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val counter = contentCounter + 75
            invokeCounter = counter % 128
            // The two branches pass the same trace key and differ only in the length handed to
            // decode, 82 or 127.
            if (counter % 2 != 0) {
                val encoded = charArrayOf()
                val name = arrayOfNulls<Any>(1)
                decode(encoded, 82, name)
                traceEventStart(1362960092, changed, -1, (name[0] as String).intern())
            } else {
                val encoded = charArrayOf()
                val name = arrayOfNulls<Any>(1)
                decode(encoded, 127, name)
                traceEventStart(1362960092, changed, -1, (name[0] as String).intern())
            }
        }
        // The header title is R.string.empty, and its click lambda sends NavigationClicked through
        // the same access001 callback that the other screen events use.
        ScreenHeader.render(
            R.string.empty, null, 0.0f,
            { handle.access001().invoke(ResidencyEvent.Screen.NavigationClicked) },
            HeaderStyle.defaultStyle(), 0, 0L, null, 0L, 0L, 0, 0, composer,
            24576, 0, 4070
        )
        // Tracing is checked again so that traceEventEnd runs only when tracing is active at the
        // end of content.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * decodeMethodName reads these bytes one at a time and adds each to a running value that
         * becomes the next output byte.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        @Suppress("unused")
        private val nameSeed = 136
        /**
         * decode stores decodeSeed plus a fixed offset, modulo 128, in decodeState, and nothing in
         * this class assigns decodeSeed.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        private var invokeCounter = 0
        private var contentCounter = 1
        /**
         * keyChar0 and keyChar2 are XORed with a 64-bit constant and truncated to a char in the
         * mixing terms, while keyChar1 and keyChar3 are passed as the last argument to the
         * reflective helper.
         */
        private var keyChar2 = '\uf7de'
        private var keyChar3 = '\u62c3'
        private var keyChar0 = '\ue4f2'
        private var keyChar1 = '\u120e'

        // Decodes pairs of chars in 16 rounds, each half-step computed by a reflectively loaded method
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            val startCounter = decodeSeed + 103
            decodeState = startCounter % 128
            // Each pass reads two chars, so the loop needs encoded to have an even length or the
            // read at index + 1 goes out of bounds.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 each round, giving 17721 after the first
                // round and -22782 after the second.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundCounter = decodeSeed + 7
                    decodeState = roundCounter % 128
                    val high = block[1]
                    // The mixing term adds sum to the low char and XORs the result with its left
                    // shift by 4 plus the keyed char, and the helper folds this into the high
                    // char.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyChar0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val firstKey = keyChar1
                    val firstValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = high.code
                        // The helper is resolved once under key 1430812162, so later rounds and
                        // calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps reflection's wrapper, so the helper's own
                        // exception reaches the caller.
                        throw e.cause ?: e
                    }
                    // The second half-step reads the updated block[1], so the two half-steps must
                    // run in this order.
                    block[1] = firstValue
                    val low = block[0]
                    val mixedSecond = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyChar2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    val secondKey = keyChar3
                    val secondValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = low.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondValue
                    sum -= 40503
                    round++
                }
                // After sixteen rounds the pair is written back at the same two positions it was
                // read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Nothing else in the loop changes cursor.index, so the loop ends only because
                // this reflective call, given the cursor twice, advances it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        // The method name is built at runtime by decodeMethodName and cached under
                        // key -1313859182.
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stepCounter = decodeSeed + 45
                decodeState = stepCounter % 128
            }
            // Only the first length chars form the text, so length must not exceed the size of
            // encoded.
            val text = String(decoded, 0, length)
            val endCounter = decodeSeed + 123
            decodeState = endCounter % 128
            if (endCounter % 2 == 0) {
                // Guard branch: dereferencing null always fails
                throw NullPointerException()
            }
            // The result is returned through the first slot of out.
            out[0] = text
        }

        private fun decodeMethodName(first: Short, step: Byte, count: Short, out: Array<Any?>) {
            // size is 1 - 4 * count, so count -1 gives size 5, and then four source bytes are read
            // after the first one.
            val size = 1 - count * 4
            var index = 4 - step * 2
            var value = 72 - first * 3
            val source = methodNameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            val position: Int
            // A null source shifts the starting index and value, but writing still begins at
            // position 0.
            if (source == null) {
                position = 0
                index++
                value += last
            } else {
                position = 0
            }
            var current = position
            while (true) {
                bytes[current] = value.toByte()
                // The loop stops as soon as the last slot is written, so a source byte is read
                // only for each slot after the first.
                if (current == last) {
                    // The String constructor that takes a high byte builds each char as that high
                    // byte shifted left by 8, ORed with the byte's low 8 bits, so with 0 every
                    // char falls in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current++
                val next = source!![index]
                index++
                value += next
            }
        }
    }
}

/*
 * Renders the stored text as one styled text element when Compose invokes this three-argument
 * lambda. invoke forwards to Content, which may skip the whole group, opens a trace section only
 * while tracing is active, then gathers modifier, style, alignment and color and passes them with
 * the text to TextRenderer.render. All instances share the companion's counters and key
 * characters. decodeString produces the trace name by running each character pair through rounds
 * that call a method loaded by reflection and cached in ReflectionCache.methodCache.
 * buildLookupName supplies the name of the method that moves decodeString's cursor.
 */
package ui

import o.TextAlignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Holds the label text; the arity of 3 matches the scope, composer and changed-flags arguments
 * that invoke receives.
 */
internal class TextLabelContent(
    internal val text: String,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * These fields are shared by every instance, and each counter write reduces its value with %
     * 128.
     */
    companion object {
        private val lookupBytes = byteArrayOf()
        private val lookupSeed = 37
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private var invokeCounter = 0
        private var invokeCounterSeed = 1
        private var teaKey2: Char = '\ud573'
        private var teaKey3: Char = '\ub983'
        private var teaKey0: Char = '\u8a2b'
        private var teaKey1: Char = '\u4b93'

        // Builds a reflective method name from lookupBytes.
        private fun buildLookupName(lengthSeed: Short, indexSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // The first output byte is 72 - 2 * valueSeed, and each later byte is the previous
            // value minus the next byte read from source.
            var value = 72 - valueSeed * 2
            val source: ByteArray? = lookupBytes
            // lengthSeed 2 gives a length of 7: seven bytes are written and source is read six
            // times, starting at index 3 * indexSeed + 4.
            val length = lengthSeed * 3 + 1
            var index = indexSeed * 3 + 4
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value += -index
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The loop stops right after writing the last byte, so it reads source length - 1
                // times.
                if (next == length) {
                    // Same as new String(bytes, 0): each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![index]
                position = next
                value += -step
                index++
            }
        }

        // Decodes an obfuscated string; every character pair goes through 16 mixing rounds.
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // Pairs are read at position and position + 1, so an encoded array with an odd size
            // would run past its end on the last pair.
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            val entryCounter = decodeCounterSeed + 35
            decodeCounter = entryCounter % 128
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum falls by 40503 each round: 58224, then 17721, then -22782, and so on, using
                // plain Int arithmetic.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundCounter = decodeCounterSeed + 85
                    decodeCounter = roundCounter % 128
                    val right = pair[1]
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (teaKey0.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val firstKey = teaKey1
                    try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstKey.code)
                        // The method is resolved once and stored under this key, and both halves
                        // of every round reuse it.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        // The second half of the round depends on this new pair[1], so the two
                        // updates must stay in this order.
                        pair[1] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (teaKey2.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val secondKey = teaKey3
                    try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, secondKey.code)
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        pair[0] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // The pair is stored at the same position it was read from, before the cursor
                // moves.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                // Advances the cursor to the next pair.
                try {
                    // The cursor is passed as both arguments, and the loop relies on this call to
                    // advance cursor.position, or it would never end.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildLookupName(first.toShort(), second, second.toShort(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so length must not exceed encoded.size.
            val result = String(decoded, 0, length)
            val exitCounter = decodeCounter + 3
            decodeCounterSeed = exitCounter % 128
            out[0] = result
        }
    }

    /**
     * Compose calls this with its scope, composer and changed flags, and the real work happens in
     * Content.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        val entryCounter = invokeCounterSeed + 67
        invokeCounter = entryCounter % 128
        Content(p1, p2, p3)
        val exitCounter = invokeCounterSeed + 69
        invokeCounter = exitCounter % 128
        if (exitCounter % 2 != 0) {
            // Throws a NullPointerException when the counter is odd.
            val length = (null as Array<Any?>?)!!.size
        }
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // The mask keeps bits 0, 4 and 6. For example, changed 16 gives 16 and may skip, while
        // changed 17 gives 17 and always renders.
        if ((changed and 0x51) == 16) {
            val skipCounter = invokeCounterSeed + 105
            invokeCounter = skipCounter % 128
            // Skipping happens only when the composer also reports it can skip; the group is then
            // closed without any rendering.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded only while a trace is running, so normal composition does not
        // pay the decoding cost.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 109, traceName)
            traceEventStart(-182854922, changed, -1, (traceName[0] as String).intern())
        }
        // The modifier, style, alignment and color are resolved again on each composition that is
        // not skipped.
        val modifier = ModifierExtensions.decorate(ViewModifier.DEFAULT)
        val style = AppTextStyles.current()
        val alignment = TextAlignment.Companion.start()
        val color = AppColors.textColor()
        TextRenderer.render(
            text, modifier, color, 0L, null, null,
            null, 0L, null, TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, style,
            composer, 48, 0, 65016,
        )
        // The check is repeated so that traceEventEnd matches the traceEventStart above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val exitCounter = invokeCounter + 83
        invokeCounterSeed = exitCounter % 128
    }
}

/*
 * Places a list of measured children. All children except the last are stacked from the top using
 * a running offset, and the last is pinned to the bottom of the maximum height. Each child's start
 * and end points are printed along the way. The text of that line comes from decode, which builds
 * a string one char at a time through a method looked up by reflection, then optionally rotates
 * and reverses it. methodName builds the name used for that lookup, and
 * ReflectionRegistry.methodCache keeps the resolved methods under fixed keys so later calls reuse
 * them.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

internal class ListPrinterLambda(
    private val names: List<MeasuredChild>,
    private val durationMs: Long,
    private val offsetRef: Ref.IntRef
) : (MeasuredChild.Placer) -> Unit {

    override fun invoke(canvas: MeasuredChild.Placer) {
        placeAll(canvas)
    }

    /**
     * offsetRef.element is only ever increased here, by each child's height, and it starts from
     * whatever value the caller's Ref holds.
     */
    fun placeAll(canvas: MeasuredChild.Placer) {
        for ((index, slide: MeasuredChild) in names.withIndex()) {
            val start: Int = slide.startPoint()
            val end: Int = slide.endPoint()
            val prefixOut = arrayOfNulls<Any>(1)
            decode(true, 6, charArrayOf(), 17, 115, prefixOut)
            // intern returns the canonical pooled instance of the decoded string.
            val prefix = (prefixOut[0] as String).intern()
            val separatorOut = arrayOfNulls<Any>(1)
            decode(false, 14, charArrayOf(), 17, 114, separatorOut)
            val separator = (separatorOut[0] as String).intern()
            // Prints each child's start point and end point, with the decoded prefix before them
            // and the decoded separator between them.
            println("$prefix$start$separator$end")
            // The last child is aligned to the bottom; the others are stacked from the top.
            if (index == names.size - 1) {
                // The bottom alignment is computed as the maximum height of the constraints minus
                // this child's height.
                MeasuredChild.Placer.place(
                    canvas,
                    slide,
                    0,
                    LayoutBounds.maxHeight(durationMs) - slide.height(),
                )
            } else {
                MeasuredChild.Placer.place(
                    canvas,
                    slide,
                    0,
                    offsetRef.element,
                )
            }
            // The offset grows after every child, the last one included, so each following child
            // starts directly below the previous one.
            offsetRef.element += slide.height()
        }
    }

    companion object {
        private const val CHAR_KEY = 661538622
        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Decodes an obfuscated string into out[0].
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>
        ) {
            // For each position, the input char is shifted by shift and then replaced by the
            // result of the reflected method applied to its code and CHAR_KEY.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = state.current + shift
                val position = state.index
                val c = result[position]
                try {
                    // The method is resolved once, then stored in the cache under a fixed key.
                    var method = ReflectionRegistry.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(zero, zero.toInt(), zero.toInt(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(2055536084, method)
                    }
                    result[position] = (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in an exception whose cause is the real error, so
                    // the cause is rethrown when one exists.
                    throw e.cause ?: e
                }
                // Nothing else changes state.index inside the loop, so the loop moves on only
                // through this reflected step.
                advance(state)
            }
            // Rotates left by rotation positions: copy[rotation..] moves to the front and copy[0
            // until rotation] moves to the end. With rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after the rotation, so it reverses the string that has already been
            // rotated.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Invokes the reflectively resolved step method on the decoder state.
        private fun advance(state: DecoderState) {
            // The step method takes two Any parameters and is called statically with the same
            // state object for both.
            try {
                var method = ReflectionRegistry.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of the reflectively resolved method into out[0].
        private fun methodName(seed: Byte, offset: Int, size: Int, out: Array<Any?>) {
            // The output has 1 - size * 4 bytes. The first byte is seed * 2 + 122, and each later
            // byte is the previous value minus the next NAME_BYTES entry, read from index 4 -
            // offset * 4.
            var index = 4 - offset * 4
            val source = NAME_BYTES
            val length = 1 - size * 4
            var value = seed * 2 + 122
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is widened with and 0xff, so it maps to a char from 0 to 255 and
                    // never to a negative value.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source[index]
                position++
                value += -next
                index++
            }
        }
    }
}

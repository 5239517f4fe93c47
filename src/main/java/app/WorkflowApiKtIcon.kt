/*
 * Renders a 32 by 32 dp image clipped to corners rounded at 4 dp, and exposes it as a
 * five-argument lambda singleton. invoke casts its arguments and passes them to renderIcon, which
 * wraps the image call in Compose trace events while tracing is active. The trace section name is
 * built at run time by decryptString, which transforms each char through a method looked up
 * reflectively and cached in ReflectCache. The companion counters invokeStep, invokeState, cursorA
 * and cursorB are shared by every call and are updated modulo 128.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity of 5 given to Lambda matches the five-parameter invoke override below.
 */
internal class WorkflowApiKtIcon : Lambda<Any?>(5), Frame {

    companion object{
        @JvmField
        val INSTANCE: WorkflowApiKtIcon = WorkflowApiKtIcon()
        /**
         * Each update takes these counters modulo 128, so they stay in 0..127, and renderIcon
         * branches on the parity of sums built from them.
         */
        private var invokeStep = 0
        private var invokeState = 1
        private var cursorA = 0
        private var cursorB = 1
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 74
        /**
         * decodeKey starts at zero, and the init block sets it through create(), so any decode
         * after companion initialization uses the set key.
         */
        private var decodeKey: Int = 0
        init {
            create()
            invokeState = (invokeStep + 67) % 128
        }

        // Each char is shifted by the offset and passed through the keyed transform;
        // the result is then optionally rotated and reversed.
        private fun decryptString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop body never increments index itself, so invokeHelper must advance
            // inst.index, or the loop would not end.
            val inst = DecodeState()
            var chars = CharArray(length)
            inst.index = 0
            while (inst.index < length) {
                cursorA = (cursorB + 87) % 128
                inst.current = encoded[inst.index]
                chars[inst.index] = (inst.current.code + offset).toChar()
                val index = inst.index
                chars[index] = invokeCharHelper(chars[index], decodeKey)
                invokeHelper(inst)
            }
            // This rotates left by shift. For example, "abcde" with shift 2 copies "ab" to
            // positions 3..4 and "cde" to 0..2, giving "cdeab". A shift larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                cursorA = (cursorB + 3) % 128
                inst.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - inst.shift, inst.shift)
                System.arraycopy(copy, inst.shift, chars, 0, length - inst.shift)
            }
            if (reverse) {
                cursorB = (cursorA + 69) % 128
                val reversed = CharArray(length)
                inst.index = 0
                while (inst.index < length) {
                    val step = cursorA + 77
                    cursorB = step % 128
                    if (step % 2 == 0) {
                        reversed[inst.index] = chars[length / inst.index / 0]
                        invokeHelper(inst)
                        continue
                    }
                    // The char at index i is taken from the mirror position. With length 4, index
                    // 0 reads chars[3].
                    reversed[inst.index] = chars[length - inst.index - 1]
                    invokeHelper(inst)
                }
                cursorA = (cursorB + 101) % 128
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Advances the decode state through a reflectively loaded method.
        private fun invokeHelper(inst: DecodeState) {
            try {
                val args = arrayOf<Any?>(inst, inst)

                // Caching the Method under a fixed integer key means the class load and getMethod
                // lookup run only on the first call.
                var method: Any? = ReflectCache.methods.get(-508744446)
                if (method == null) {
                    val cls = ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>
                    method = cls.getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the reflective wrapper, so callers see the
                // exception thrown by the invoked method itself.
                throw e.cause ?: e
            }
        }

        // Transforms one char with the key through a reflectively loaded method.
        private fun invokeCharHelper(arg: Char, key: Int): Char {
            try {
                val args = arrayOf<Any?>(arg.code, key)
                var method: Any? = ReflectCache.methods.get(2055536084)
                if (method == null) {
                    val cls = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val seed: Byte = 0
                    val seedCopy: Byte = seed
                    val nameOut = arrayOfNulls<Any>(1)
                    // The method name is not a literal. It comes from decryptStringFallback,
                    // called with all seeds at zero.
                    decryptStringFallback(seed, seedCopy.toShort(), seedCopy.toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(2055536084, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes the current value as a byte, then adds the next source byte for each following
         * position. With lengthSeed 0 the result is one byte long, so the loop returns on its
         * first pass without reading source.
         */
        private fun decryptStringFallback(lengthSeed: Byte, valueSeed: Short, indexSeed: Int,
                                          out: Array<Any?>
        ) {
            val source: ByteArray? = WorkflowApiKtIcon.encodedBytes
            var value = 122 - valueSeed * 3
            val result = ByteArray(1 - lengthSeed * 4)
            var sourceIndex = 4 - indexSeed * 2
            var pos: Int
            if (source == null) {
                value += result.size
                sourceIndex++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == result.size) {
                    // This constructor uses each byte as the low 8 bits of a char whose high byte
                    // is 0.
                    out[0] = java.lang.String(result, 0) as String
                    return
                }
                value += source!![sourceIndex]
                sourceIndex++
                pos = next
            }
        }

        @JvmStatic
        private fun create() {
            decodeKey = 661538638
        }
    }

    /**
     * changed is forwarded only to traceEventStart; content is the Composer passed through to the
     * image call.
     */
    fun renderIcon(onSurface: ContentScope, badgeShape: ListItems.Item, badgeColor: ImageSource, content: Composer?, changed: Int) {
            val step = invokeState + 35
            invokeStep = step % 128
            val traceInProgress = isTraceInProgress()
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            if (traceInProgress) {
                val encoded = charArrayOf()
                val nameOut = arrayOfNulls<Any>(1)
                decryptString(
                    false,
                    12,
                    encoded,
                    131,
                    200,
                    nameOut
                )
                // The decoded name is interned before it is used as the trace event's info string.
                traceEventStart(52922293, changed, -1, (nameOut[0] as String).intern())
            }
            // The size modifier is applied first and the clip second, so the rounded 4 dp clip
            // acts on the 32 dp box.
            ImageWidgets.image(
                badgeColor,
                null,
                ClipModifiers.clip(
                    SizeModifiers.size(
                        BaseModifier.DEFAULT as BaseModifier,
                        Dimensions.dp(32.0f),
                        Dimensions.dp(
                            32.0f
                        )
                    ),
                    RoundedShapes.rounded(Dimensions.dp(4.0f)) as ClipShape
                ),
                null,
                ScaleModes.INSTANCE.scale(),
                0.0f,
                null,
                content, 24632, 104
            )
            if (isTraceInProgress()) {
                val endStep = invokeState + 93
                invokeStep = endStep % 128
                // traceEventEnd closes the section that traceEventStart opened above.
                traceEventEnd()
                if (endStep % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                invokeState = (invokeStep + 51) % 128
            }
    }

    /**
     * The caller must pass a ContentScope, a ListItems.Item, an ImageSource, a nullable Composer
     * and a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any {
        invokeState = (invokeStep + 85) % 128
        renderIcon(
            p1 as ContentScope,
            p2 as ListItems.Item,
            p3 as ImageSource,
            p4 as Composer?,
            (p5 as Number).toInt()
        )
        // The Unit result is returned as Any to satisfy the lambda's generic return type.
        val unit = Unit
        invokeState = (invokeStep + 73) % 128
        return unit
    }

}

/*
 * Composable body with no parameters that draws one layout element with a size of 176 and skips
 * itself when Compose says nothing changed. While tracing is active, the draw is wrapped in a
 * trace section. Its name is built at runtime by decrypt, which shifts each character, maps it
 * through a method found by reflection and cached in RuntimeResolver.methodCache, then can rotate
 * and reverse the result. The companion sets seed in init before INSTANCE is created.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.Dimensions

internal class ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun render(composer: Composer, changed: Int) {
        // Skips only when the masked bits of changed equal 2 and the composer is skipping; for
        // example changed 3 gives 3 and 11 = 3, so it renders.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decrypt(false, 76, charArrayOf(), 115, 103, traceName)
                // Uses the same key as the ComposableLambdaFactory call in ComposableSingletons;
                // the name is interned before use.
                traceEventStart(461349485, changed, -1, (traceName[0] as String).intern())
            }

            LayoutElements.draw(
                SizeModifiers.sized(ModifierBase.DEFAULT, Dimensions.of(176f)),
                composer,
                6
            )

            if (isTraceInProgress()) {
                // Ends the trace section only when tracing is still active, matching the start
                // above.
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Entry point when called as a Function2; it does nothing except forward to render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    companion object {

        private val KEY_SEED = 86
        private val encodedBytes = byteArrayOf()
        /**
         * Passed as the second argument to every character transform in decrypt.
         */
        private var seed = 0

        /**
         * Placed before INSTANCE, and companion initializers run in source order, so seed is set
         * before the instance exists.
         */
        init {
            initSeed()
        }

        @JvmField
        val INSTANCE = ContentLambda()

        internal fun initSeed() {
            seed = 661538607
        }

        /**
         * Decodes [input] into a string stored in out[0]. Each character is shifted by [offset]
         * and passed through a transform resolved by reflection, then the result is optionally
         * rotated by [rotation] and reversed.
         */
        private fun decrypt(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Holds the loop cursor, the current char and the rotation; index changes only through
            // the reflective call below, so both loops end only if that call advances it.
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Shifts the char code by offset before the transform; for example code 97 with
                // offset 3 becomes 100.
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = decoded[position]
                val key = seed
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    // Resolved once and cached under a fixed key; later characters and calls reuse
                    // the cached Method.
                    var method = RuntimeResolver.methodCache.get(2055536084)
                    if (method == null) {
                        val target = RuntimeResolver.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero.toInt(), zero.toShort(), methodName)
                        method = target.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeResolver.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the exception from the
                    // invoked method.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                // Advances the cursor held in state.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = RuntimeResolver.methodCache.get(-508744446)
                    if (method == null) {
                        method = (RuntimeResolver.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeResolver.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws; for
            // example "abcde" rotated by 2 becomes "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            var result = decoded
            if (reverse) {
                // Builds a new array read from the end of decoded, so decoded itself is left in
                // rotated order.
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = RuntimeResolver.methodCache.get(-508744446)
                        if (method == null) {
                            method = (RuntimeResolver.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeResolver.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            out[0] = String(result)
        }

        /** Builds a string from [encodedBytes] by accumulating byte deltas; stored in out[0]. */
        private fun decodeBytes(base: Short, start: Int, size: Short, out: Array<Any?>) {
            val data: ByteArray? = encodedBytes
            // Reading starts at index start*4+4, and the output has size*3+1 bytes; for example
            // size 2 gives 7 bytes, which uses 6 deltas.
            var position = start * 4 + 4
            val length = size * 3 + 1
            var value = 122 - base * 2
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                index = 0
                value = length + position
                position++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // Returns once length bytes are written, so data is read one fewer time than
                // length; ISO-8859-1 maps each byte to exactly one char.
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data!![position]
                index = next
                value += step
                position++
            }
        }
    }
}

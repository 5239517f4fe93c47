/*
 * A Compose content lambda with an empty body: a skipping composer jumps past it, and otherwise it
 * only opens and closes a trace event whose name is built at run time. The companion sets
 * cipherKey before creating the one INSTANCE, and keeps the helpers that build names character by
 * character and that look up static methods by reflection, caching them by integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class TracedEmptyContentLambda internal constructor() : kotlin.jvm.internal.Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    fun content(composer: Composer, i: Int) {
        // This is the usual Compose skip test on the changed mask: when it holds and the composer
        // is skipping, the group is skipped.
        if ((i and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The event name is built only while a trace runs, so untraced compositions never pay for
        // it.
        if (isTraceInProgress()) {
            val result = arrayOfNulls<Any>(1)
            decodeString(false, 33, CharArray(0), 127, 284, result)
            traceEventStart(-1311355965, i, -1, (result[0] as String).intern())
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(composer: Composer, i: Int) {
        content(composer, i)
    }

    companion object {
        private var cipherKey: Int = 0
        private val methodNameData: ByteArray = byteArrayOf()

        @JvmField
        val INSTANCE: TracedEmptyContentLambda

        /**
         * initCipherKey must run before INSTANCE exists, because decodeString reads cipherKey for
         * each character.
         */
        init {
            initCipherKey()
            INSTANCE = TracedEmptyContentLambda()
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = 661538715
        }

        // Decodes an encrypted char array: shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each character is shifted by offset, then replaced by the char that a looked-up
                // static two-int method returns for it and cipherKey.
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                val key = cipherKey
                chars[position] = invokeCached(2055536084, {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, current.code, key) as Char
                // The loop ends only if this call moves state.index forward.
                advance(state)
            }
            // A positive rotation moves the first rotation chars to the end, for example abcde
            // with rotation 2 becomes cdeab; rotation must not exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal comes after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Steps the decoder state forward through a reflectively resolved method.
        private fun advance(state: DecoderState) {
            invokeCached(-508744446, {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Resolves a static method once, caches it, and invokes it, rethrowing the underlying cause on failure.
        private fun invokeCached(cacheKey: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // Each cache key is resolved once, and invoke passes null as the receiver, so every
            // cached method must be static.
            try {
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // This unwraps the reflection wrapper so callers see the invoked method's own
                // exception; a failure with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes a method name from the encoded byte data; each byte maps to a char with a zero high byte.
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // With the all-zero arguments that decodeString passes, the name is one character long
            // and the loop returns before reading any data byte.
            val length = 1 - second * 3
            var index = 3 - first * 4
            var value = third * 2 + 122
            val data = methodNameData
            val result = ByteArray(length)
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                position++
                if (position == length) {
                    // Masking with 0xff turns negative bytes into chars 128 to 255.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -data[index]
            }
        }
    }
}

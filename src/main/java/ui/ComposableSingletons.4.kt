package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {

    @JvmField
    @Suppress("UNCHECKED_CAST")
    var contentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.instance(1801102976, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    fun getContent(): Function2<Composer, Int, Unit> {
        return contentLambda
    }

    internal class ContentLambda private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        override fun invoke(p1: Composer, p2: Int) {
            val next = renderCounter + 43
            renderSeed = next % 128
            render(p1, p2)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * @param composer composer
         * @param changed changed
         */
        fun render(composer: Composer, changed: Int) {
            val entry = renderSeed + 25
            renderCounter = entry % 128
            if ((changed and 0xb) == 2 && composer.skipping) {
                val next = renderCounter + 19
                renderSeed = next % 128
                composer.skipToGroupEnd()
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            if (isTraceInProgress()) {
                val traceInfo = arrayOfNulls<Any?>(1)
                decode(false, 114, charArrayOf(), 123, 282, traceInfo)
                traceEventStart(1801102976, changed, -1, (traceInfo[0] as String).intern())
            }
            ScreenContent.compose(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val next = renderCounter + 101
            renderSeed = next % 128
        }

        companion object {
            private var charKey: Int = 0
            private val encodedBytes = byteArrayOf()
            private const val encodedLength = 119
            private var decodeCounter: Int = 0
            private var decodeSeed: Int = 1
            private var renderCounter: Int = 0
            private var renderSeed: Int = 1

            init {
                initCharKey()
            }

            @JvmField
            val INSTANCE: ContentLambda = ContentLambda()

            init {
                val next = renderCounter + 83
                renderSeed = next % 128
            }

            private fun initCharKey() {
                charKey = 661538717
            }

            /**
             * Decodes an obfuscated string: shifts every char, maps it through a reflected
             * char transform, then rotates and optionally reverses the result.
             */
            private fun decode(
                reverse: Boolean,
                rotation: Int,
                chars: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>,
            ) {
                val state = DecodeState()
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = chars[state.index]
                    decoded[state.index] = state.current + offset
                    val position = state.index
                    val ch = decoded[position]
                    val key = charKey
                    try {
                        var transform: Any? = ReflectionCache.methods.get(2055536084)
                        if (transform == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val methodName = arrayOfNulls<Any?>(1)
                            decodeName(0, 0, -1, methodName)
                            transform = type.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(2055536084, transform)
                        }
                        decoded[position] = (transform as Method).invoke(null, ch.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        var advance: Any? = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                    val next = decodeSeed + 103
                    decodeCounter = next % 128
                }
                val result: CharArray
                if (!reverse) {
                    result = decoded
                } else {
                    result = CharArray(length)
                    state.index = 0
                    val next = decodeCounter + 103
                    decodeSeed = next % 128
                    while (state.index < length) {
                        result[state.index] = decoded[length - state.index - 1]
                        try {
                            var advance: Any? = ReflectionCache.methods.get(-508744446)
                            if (advance == null) {
                                advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val step = decodeSeed + 107
                        decodeCounter = step % 128
                    }
                }
                val text = String(result)
                val next = decodeCounter + 71
                decodeSeed = next % 128
                // Fails on an even counter value
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = text
            }

            /** Builds a method name from the running differences in [encodedBytes]. */
            private fun decodeName(
                seed: Short,
                lengthFactor: Int,
                start: Int,
                out: Array<Any?>,
            ) {
                var index = -1
                val size = 1 - lengthFactor * 4
                val source: ByteArray? = encodedBytes
                var value = 122 - seed * 3
                var pointer = start + 4
                val result = ByteArray(size)
                val last = size - 1
                if (source == null) {
                    value = last - pointer
                }
                while (true) {
                    index++
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    pointer++
                    value += -source!![pointer]
                }
            }
        }
    }
}

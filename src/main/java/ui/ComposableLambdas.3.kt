package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.skipToGroupEnd
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ComposableLambdas {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(1022183228, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    fun getContentLambda(): Function2<Composer, Int, Unit> {
        return content
    }

    internal class ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            val before = stateA + 83
            stateB = before % 128
            render(composer, changed)
            val after = stateB + 125
            stateA = after % 128
        }

        fun render(composer: Composer, changed: Int) {
            val entry = stateB + 67
            stateA = entry % 128
            if ((changed and 0xb) == 2 && composer.skipping) {
                val skip = stateB + 109
                stateA = skip % 128
                composer.skipToGroupEnd()
                val next = stateB + 11
                stateA = next % 128
                if (next % 2 != 0) {
                    val zero = 0
                    @Suppress("UNUSED_VARIABLE")
                    val failure = 33 / zero
                }
                return
            }
            if (isTraceInProgress()) {
                val source = charArrayOf()
                val input = charArrayOf()
                val seed = charArrayOf()
                val name = arrayOfNulls<Any>(1)
                decodeString(source, 478295802, input, '\u0000', seed, name)
                traceEventStart(1022183228, changed, -1, (name[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val next = stateA + 69
                stateB = next % 128
                if (next % 2 == 0) {
                    traceEventEnd()
                    val missing: Array<Any>? = null
                    @Suppress("UNUSED_VARIABLE")
                    val size = missing!!.size
                    return
                }
                traceEventEnd()
            }
        }

        companion object {
            private val encodedData: ByteArray = byteArrayOf()
            @Suppress("unused")
            private val keyMask: Int = 251
            private var cursor: Int = 0
            private var cursorNext: Int = 1

            // These counters only steer the control flow of the methods above.
            private var stateA: Int = 0
            private var stateB: Int = 1

            private var charKey: Char = '\u0000'
            private var longKey: Long = 0L
            private var intKey: Int = 0

            @JvmField
            val INSTANCE: ContentLambda

            init {
                initKeys()
                INSTANCE = ContentLambda()
                val next = stateB + 61
                stateA = next % 128
                if (next % 2 != 0) {
                    val zero = 0
                    @Suppress("UNUSED_VARIABLE")
                    val failure = 3 / zero
                }
            }

            @JvmStatic
            fun initKeys() {
                longKey = -3338408925236594683L
                intKey = 1657103114
                charKey = '\u630a'
            }

            private fun decodeString(
                source: CharArray,
                offset: Int,
                input: CharArray,
                key: Char,
                seed: CharArray,
                result: Array<Any?>
            ) {
                val state = CipherState()
                val keyBuffer = CharArray(seed.size)
                val sourceBuffer = CharArray(source.size)
                System.arraycopy(seed, 0, keyBuffer, 0, keyBuffer.size)
                System.arraycopy(source, 0, sourceBuffer, 0, sourceBuffer.size)
                keyBuffer[0] = (keyBuffer[0].code xor key.code).toChar()
                sourceBuffer[2] = (sourceBuffer[2].code + offset).toChar()
                val length = input.size
                val decoded = CharArray(length)
                state.position = 0
                val start = cursor + 33
                cursorNext = start % 128
                while (state.position < length) {
                    val step = cursor + 1
                    cursorNext = step % 128
                    val first: Int
                    val second: Int
                    try {
                        var firstMethod = ReflectionCache.methods.get(-818761910)
                        if (firstMethod == null) {
                            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val base: Byte = 0
                            val below = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toInt(), below.toInt(), (below + 1).toByte(), name)
                            firstMethod = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, firstMethod)
                        }
                        first = (firstMethod as Method).invoke(null, state) as Int
                        var secondMethod = ReflectionCache.methods.get(-1356573093)
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, secondMethod)
                        }
                        second = (secondMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = keyBuffer[state.position % 4].code * 32718
                    val current = sourceBuffer[first]
                    try {
                        var mixMethod = ReflectionCache.methods.get(1813657188)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, state, mixed, current.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaled = keyBuffer[second].code * 32718
                    val previous = sourceBuffer[first]
                    val replacement: Char
                    try {
                        var charMethod = ReflectionCache.methods.get(-1139470247)
                        if (charMethod == null) {
                            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val base: Byte = 0
                            val below = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toInt(), below.toInt(), (-below).toByte(), name)
                            charMethod = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1139470247, charMethod)
                        }
                        replacement = (charMethod as Method).invoke(null, scaled, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sourceBuffer[second] = replacement
                    keyBuffer[second] = state.value
                    decoded[state.position] = (input[state.position].code.toLong()
                            xor keyBuffer[second].code.toLong()
                            xor (longKey xor 0x7e2d2a1262c5630aL)
                            xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.position++
                }
                val text = String(decoded)
                val end = cursor + 117
                cursorNext = end % 128
                if (end % 2 == 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                    result[0] = text
                } else {
                    result[0] = text
                }
            }

            private fun decodeName(length: Int, start: Int, seed: Byte, result: Array<Any?>) {
                val data: ByteArray? = encodedData
                val count = length * 2 + 1
                var index = start + 4
                var value = seed * 7 + 114
                val bytes = ByteArray(count)
                val position: Int
                if (data == null) {
                    position = 0
                    value += -index
                } else {
                    position = 0
                }
                var current = position
                while (true) {
                    bytes[current] = value.toByte()
                    index++
                    current++
                    if (current == count) {
                        // Each byte becomes one char with a zero high byte.
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -data!![index]
                }
            }
        }
    }
}

package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1946580575, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var toggleLambda: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(1665889444, false, ToggleLambda.INSTANCE) as Function3<Boolean, Composer, Int, Unit>

    fun toggle(): Function3<Boolean, Composer, Int, Unit> = toggleLambda

    fun content(): Function2<Composer, Int, Unit> = contentLambda

    private class ContentLambda private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        companion object {
            private const val MASK = 0x264559edf55e2f5eL
            private const val TABLE_SEED = 248

            private var shortTable: ShortArray? = null
            private var keyOffset: Int = 0
            private var builderKey: Int = 0
            private var readKey: Int = 0
            private var bytes: ByteArray? = null
            private val table: ByteArray = byteArrayOf()
            private var decryptStepA: Int = 0
            private var decryptStepB: Int = 1
            private var stepStateA: Int = 0
            private var stepStateB: Int = 1

            @JvmField
            val INSTANCE: ContentLambda

            init {
                initKeys()
                INSTANCE = ContentLambda()
                val step = stepStateB + 117
                stepStateA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }

            fun initKeys() {
                keyOffset = 1630668982
                readKey = 355611938
                builderKey = 1909744618
                bytes = byteArrayOf()
            }

            // Decodes a string from the key tables with the help of reflectively loaded methods.
            private fun decrypt(mode: Int, mask: Byte, offset: Int, delta: Short, probe: Int, out: Array<Any?>) {
                val state = ByteCipherState()
                val builder = StringBuilder()
                val key = readKey
                var length: Int
                try {
                    var method = HiddenClasses.methodCache[-2013912985]
                    if (method == null) {
                        val type = HiddenClasses.loadClass('\u3a43', 1518, 41) as Class<*>
                        val nameLength = table.size.toByte()
                        val nameStart = (nameLength - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(nameLength.toInt(), nameStart.toInt(), nameStart.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        HiddenClasses.methodCache[-2013912985] = method
                    }
                    length = (method as Method).invoke(null, probe, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val lengthFromTable: Boolean
                if (length == -1) {
                    val step = decryptStepB + 111
                    decryptStepA = step % 128
                    lengthFromTable = true
                } else {
                    lengthFromTable = false
                }
                if (lengthFromTable) {
                    val step = decryptStepB + 1
                    decryptStepA = step % 128
                    var source = bytes
                    if (source != null) {
                        val size = source.size
                        val decoded = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val value = source[index]
                            val decodedByte: Byte
                            try {
                                var method = HiddenClasses.methodCache[26780931]
                                if (method == null) {
                                    val type = HiddenClasses.loadClass('\u0000', 2057, 20) as Class<*>
                                    val nameLength = 3.toByte()
                                    val nameStart = (nameLength - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(nameLength.toInt(), nameStart.toInt(), nameStart.toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.java)
                                    HiddenClasses.methodCache[26780931] = method
                                }
                                decodedByte = (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                            index++
                        }
                        source = decoded
                    }
                    if (source != null) {
                        val raw = bytes
                        val rawIndex: Int
                        try {
                            var method = HiddenClasses.methodCache[-2013912985]
                            if (method == null) {
                                val type = HiddenClasses.loadClass('\u3a43', 1518, 41) as Class<*>
                                val nameLength = table.size.toByte()
                                val nameStart = (nameLength - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(nameLength.toInt(), nameStart.toInt(), nameStart.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                HiddenClasses.methodCache[-2013912985] = method
                            }
                            rawIndex = (method as Method).invoke(null, offset, keyOffset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((raw!![rawIndex].toLong() xor MASK).toInt().toByte() +
                                (readKey.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        val first = (shortTable!![(keyOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                            .toInt().toShort()
                        val current = readKey
                        val sum = (first + (current.toLong() xor MASK).toInt()).toShort()
                        val shortStep = decryptStepA + 113
                        decryptStepB = shortStep % 128
                        length = sum.toInt()
                    }
                }
                if (length > 0) {
                    val start = (keyOffset.toLong() xor MASK).toInt() + (offset + length - 2)
                    val extra: Int
                    if (lengthFromTable) {
                        val step = decryptStepB + 99
                        decryptStepA = step % 128
                        extra = if (step % 2 != 0) 0 else 1
                    } else {
                        extra = 0
                    }
                    state.index = extra + start
                    val result: Any?
                    try {
                        var method = HiddenClasses.methodCache[-225920088]
                        if (method == null) {
                            val type = HiddenClasses.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLength = 0.toByte()
                            val nameStart = nameLength
                            val name = arrayOfNulls<Any>(1)
                            methodName(nameLength.toInt(), nameStart.toInt(), nameStart.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            HiddenClasses.methodCache[-225920088] = method
                        }
                        result = (method as Method).invoke(null, state, mode, builderKey, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    val source = bytes
                    val decoded: ByteArray?
                    if (source != null) {
                        val step = decryptStepA + 67
                        decryptStepB = step % 128
                        val size = source.size
                        decoded = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val innerStep = decryptStepB + 27
                            decryptStepA = innerStep % 128
                            decoded[index] = (source[index].toLong() xor MASK).toInt().toByte()
                            index++
                        }
                    } else {
                        decoded = source
                    }
                    val useBytes: Boolean
                    if (decoded != null) {
                        val step = decryptStepB + 39
                        decryptStepA = step % 128
                        useBytes = true
                    } else {
                        useBytes = false
                    }
                    state.position = 1
                    while (state.position < length) {
                        if (useBytes) {
                            val next = (bytes!![state.index--].toLong() xor MASK).toInt().toByte()
                            state.current =
                                (((next + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            val next = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                            state.current =
                                (((next + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                val text = builder.toString()
                val step = decryptStepB + 113
                decryptStepA = step % 128
                out[0] = text
            }

            // Builds a method name from the name table.
            private fun methodName(base: Int, skip: Int, size: Short, out: Array<Any?>) {
                val first = skip * 4 + 4
                val length = size * 4 + 1
                val source: ByteArray? = table
                var value = 110 - base * 2
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                var index = first
                if (source == null) {
                    index++
                    value = first + last
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val step = source!![index]
                    position++
                    index++
                    value += step
                }
            }
        }

        override fun invoke(p1: Composer, p2: Int) {
            val step = stepStateB + 109
            stepStateA = step % 128
            render(p1, p2)
            val after = stepStateB + 73
            stepStateA = after % 128
        }

        fun render(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                val step = stepStateA + 113
                stepStateB = step % 128
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decrypt(2071311294, 0.toByte(), 1804851224, 19.toShort(), 529786399, name)
                traceEventStart(-1946580575, changed, -1, (name[0] as String).intern())
                val step = stepStateA + 73
                stepStateB = step % 128
            }
            if (isTraceInProgress()) {
                val step = stepStateB + 21
                stepStateA = step % 128
                traceEventEnd()
                // An odd step fails here.
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    private class ToggleLambda private constructor() : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
        companion object {
            private var cipherKey: Long = 0L
            private var decryptStepA: Int = 0
            private var decryptStepB: Int = 1
            private var stepStateA: Int = 0
            private var stepStateB: Int = 1

            @JvmField
            val INSTANCE: ToggleLambda

            init {
                initKeys()
                INSTANCE = ToggleLambda()
                val step = stepStateB + 85
                stepStateA = step % 128
            }

            fun initKeys() {
                cipherKey = 4093216202829961836L
            }

            // Decodes a string from the given characters with the help of reflectively loaded methods.
            private fun decrypt(input: CharArray, seed: Int, out: Array<Any?>) {
                val state = CharCipherState()
                state.seed = seed
                val values = LongArray(input.size)
                state.index = 0
                while (state.index < input.size) {
                    val index = state.index
                    val value = input[state.index]
                    val decoded: Long
                    try {
                        var method = HiddenClasses.methodCache[1402162071]
                        if (method == null) {
                            method = (HiddenClasses.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                            HiddenClasses.methodCache[1402162071] = method
                        }
                        decoded = (method as Method).invoke(null, value.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = decoded xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                    advance(state)
                    val step = decryptStepB + 117
                    decryptStepA = step % 128
                }
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < input.size) {
                    val step = decryptStepB + 5
                    decryptStepA = step % 128
                    chars[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                    // An odd step fails here.
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                out[0] = String(chars)
            }

            // Moves the state to the next character.
            private fun advance(state: CharCipherState) {
                try {
                    var method = HiddenClasses.methodCache[-1754542114]
                    if (method == null) {
                        method = (HiddenClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        fun render(composer: Composer, changed: Int) {
            val step = stepStateB + 111
            stepStateA = step % 128
            if ((changed and 0x51) == 16 && composer.skipping) {
                val skipStep = stepStateA + 59
                stepStateB = skipStep % 128
                composer.skipToGroupEnd()
                if (skipStep % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                if (isTraceInProgress()) {
                    val name = arrayOfNulls<Any>(1)
                    decrypt(charArrayOf(), 25931, name)
                    traceEventStart(1665889444, changed, -1, (name[0] as String).intern())
                }
                if (isTraceInProgress()) {
                    val endStep = stepStateA + 47
                    stepStateB = endStep % 128
                    traceEventEnd()
                    if (endStep % 2 == 0) {
                        throw NullPointerException()
                    }
                }
            }
        }

        override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
            val step = stepStateB + 27
            stepStateA = step % 128
            render(p2, p3)
            val after = stepStateA + 111
            stepStateB = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}

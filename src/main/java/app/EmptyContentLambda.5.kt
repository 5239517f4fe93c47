package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Keys of the trace-name cipher, set by initKeys().
    private var key1: Char = '\u0000'
    private var key3: Char = '\u0000'
    private var key0: Char = '\u0000'
    private var key2: Char = '\u0000'
    private val nameBytes = byteArrayOf()
    private const val NAME_SEED = 174

    // Mask applied to the first key of each cipher half (0xbe1ed7534af03308).
    private val keyMask = 0xbe1ed7534af03308uL.toLong()

    // Branch counters: each step stores a sum, and its parity picks the path taken.
    private var decodeState = 0
    private var decodeSeed = 1
    private var flowState = 0
    private var flowSeed = 1

    init {
        initKeys()
        val seed = flowState + 47
        flowSeed = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun content(composer: Composer, changed: Int) {
        val entry = flowSeed + 39
        flowState = entry % 128
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val start = flowSeed + 117
                flowState = start % 128
                val name = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 146, name)
                traceEventStart(850732328, changed, -1, (name[0] as String).intern())
                val next = flowState + 69
                flowSeed = next % 128
            }
            if (isTraceInProgress()) {
                val end = flowState + 19
                flowSeed = end % 128
                if (end % 2 != 0) {
                    traceEventEnd()
                } else {
                    traceEventEnd()
                    throw NullPointerException()
                }
                val next = flowSeed + 93
                flowState = next % 128
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val seed = flowSeed + 3
        flowState = seed % 128
        if (seed % 2 == 0) {
            content(composer, changed)
        } else {
            content(composer, changed)
            throw ArithmeticException("/ by zero")
        }
    }

    // Decodes pairs of chars in 16 rounds; each half-round runs a method looked up by reflection.
    private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
        val cursor = CipherCursor()
        val decoded = CharArray(chars.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < chars.size) {
            val pick = decodeSeed + 15
            decodeState = pick % 128
            if (pick % 2 != 0) {
                block[0] = chars[cursor.position]
                block[0] = chars[cursor.position shl 1]
            } else {
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
            }
            var sum = 58224
            var round = 0
            while (round < 16) {
                val step = decodeSeed + 55
                decodeState = step % 128
                val right = block[1]
                val mixed = (block[0].code + sum) xor
                    ((block[0].code shl 4) + (key0.code.toLong() xor keyMask).toInt().toChar().code)
                val shifted = block[0].code ushr 5
                val firstKey = key1
                block[1] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = firstKey.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = right.code
                    var method: Any? = DecoderRuntime.methodCache.get(1430812162)
                    if (method == null) {
                        method = (DecoderRuntime.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        DecoderRuntime.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val left = block[0]
                val mixedSecond = (block[1].code + sum) xor
                    ((block[1].code shl 4) + (key2.code.toLong() xor keyMask).toInt().toChar().code)
                val shiftedSecond = block[1].code ushr 5
                val secondKey = key3
                block[0] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = secondKey.code
                    args[2] = shiftedSecond
                    args[1] = mixedSecond
                    args[0] = left.code
                    var method: Any? = DecoderRuntime.methodCache.get(1430812162)
                    if (method == null) {
                        method = (DecoderRuntime.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        DecoderRuntime.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
                round++
            }
            decoded[cursor.position] = block[0]
            decoded[cursor.position + 1] = block[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = DecoderRuntime.methodCache.get(-1313859182)
                if (method == null) {
                    val type = DecoderRuntime.resolveClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val sameSeed: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), sameSeed.toShort(), sameSeed.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecoderRuntime.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val after = decodeState + 23
            decodeSeed = after % 128
        }
        out[0] = String(decoded, 0, length)
    }

    private fun initKeys() {
        key2 = '\ue3cd'
        key3 = '\uf275'
        key0 = '\uca31'
        key1 = '\uec0b'
    }

    // Builds a method name from nameBytes; the result is read with a zero high byte.
    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
        var value = first * 2 + 72
        var index = 3 - second * 3
        val size = third * 4 + 1
        val bytes: ByteArray? = nameBytes
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (bytes == null) {
            position = 0
            value = index + -last
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            index++
            if (position == last) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val delta = bytes!![index]
            position++
            value += -delta
        }
    }
}

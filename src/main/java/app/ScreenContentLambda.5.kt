package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ScreenContentLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var longKey: Long = 0L
    private var charKey: Char = '\u0000'
    private var intKey: Int = 0
    private val nameBytes: ByteArray = byteArrayOf()
    private const val NAME_BASE = 52
    private var cipherSeed: Int = 0
    private var cipherState: Int = 1
    private var flowState: Int = 0
    private var flowSeed: Int = 1

    init {
        initSeeds()
        val step = flowSeed + 27
        flowState = step % 128
        if (step % 2 != 0) {
            45 / 0
        }
    }

    private fun initSeeds() {
        longKey = 9091969481185780490L
        intKey = 1970035624
        charKey = '\u630a'
    }

    // Builds a method name from the encoded byte table.
    private fun decodeName(length: Short, start: Byte, index: Short, out: Array<Any?>) {
        var position = index + 4
        var value = start * 7 + 114
        val size = length * 2 + 1
        val source = nameBytes
        val bytes = ByteArray(size)
        val last = size - 1
        var cursor: Int
        if (source == null) {
            cursor = 0
            value = last + value
        } else {
            cursor = 0
        }
        while (true) {
            bytes[cursor] = value.toByte()
            position++
            if (cursor == last) {
                // Each byte becomes the char with the same low 8 bits.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            cursor++
            value += source[position]
        }
    }

    // Decodes an obfuscated string with the help of reflectively resolved methods.
    private fun decode(key: CharArray, offset: Int, data: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
        val state = CipherState()
        val seedCopy = CharArray(seed.size)
        val keyCopy = CharArray(key.size)
        System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
        keyCopy[2] = (keyCopy[2].code + offset).toChar()
        val length = data.size
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val first: Int
            val second: Int
            try {
                var indexMethod = ReflectionCache.methods[-818761910]
                if (indexMethod == null) {
                    val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                    val low: Byte = 0
                    val high: Byte = low
                    val names = arrayOfNulls<Any>(1)
                    decodeName(low.toShort(), high, (high - 1).toByte().toShort(), names)
                    indexMethod = type.getMethod(names[0] as String, Any::class.java)
                    ReflectionCache.methods[-818761910] = indexMethod
                }
                first = (indexMethod as Method).invoke(null, state) as Int
                var nextMethod = ReflectionCache.methods[-1356573093]
                if (nextMethod == null) {
                    nextMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                    ReflectionCache.methods[-1356573093] = nextMethod
                }
                second = (nextMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val scaled = seedCopy[state.index % 4].code * 32718
            val keyChar = keyCopy[first]
            try {
                var stepMethod = ReflectionCache.methods[1813657188]
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1813657188] = stepMethod
                }
                (stepMethod as Method).invoke(null, state, scaled, keyChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val scaledNext = seedCopy[second].code * 32718
            val keyCharNext = keyCopy[first]
            val mixed: Char
            try {
                var mixMethod = ReflectionCache.methods[-1139470247]
                if (mixMethod == null) {
                    val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                    val low: Byte = 0
                    val high: Byte = (low + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(low.toShort(), high, (-high).toByte().toShort(), names)
                    mixMethod = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1139470247] = mixMethod
                }
                mixed = (mixMethod as Method).invoke(null, scaledNext, keyCharNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            keyCopy[second] = mixed
            seedCopy[second] = state.currentChar
            result[state.index] = (data[state.index].code.toLong()
                    xor seedCopy[second].code.toLong()
                    xor (longKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            val step = cipherSeed + 13
            cipherState = step % 128
        }
        val text = String(result)
        val step = cipherSeed + 81
        cipherState = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        out[0] = text
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowState + 123
        flowSeed = step % 128
        Content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val next = flowState + 85
        flowSeed = next % 128
        return unit
    }

    fun Content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                val step = flowState + 3
                flowSeed = step % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val key = charArrayOf()
            val data = charArrayOf()
            val seed = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(key, -620478359, data, '\u0000', seed, out)
            traceEventStart(-1274031124, changed, -1, (out[0] as String).intern())
            val step = flowSeed + 103
            flowState = step % 128
        }
        ScreenContent.Content(composer, 0)
        if (isTraceInProgress()) {
            val step = flowState + 35
            flowSeed = step % 128
            traceEventEnd()
        }
        val step = flowSeed + 89
        flowState = step % 128
    }
}

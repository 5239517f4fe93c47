package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class WriteLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        guardMirror = (guardCounter + 9) % 128
        render(composer, changed)
        val step = guardCounter + 109
        guardMirror = step % 128
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    fun render(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val step = guardCounter + 21
            guardMirror = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                skipping = composer.skipping
                val quotient = 7 / 0
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                composer.skipToGroupEnd()
                val skipStep = guardCounter + 59
                guardMirror = skipStep % 128
                if (skipStep % 2 == 0) {
                    val quotient = 20 / 0
                }
                return
            }
        }
        if (isTraceInProgress()) {
            guardMirror = (guardCounter + 3) % 128
            val result = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                -1411544901, charArrayOf(),
                '\u0000', charArrayOf(), result
            )
            traceEventStart(
                1738085260,
                changed, -1, (result[0] as String?)!!.intern()
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var charKey = '\u0000'

        private var intKey = 0

        private var longKey = 0L

        private val encodedBytes = byteArrayOf()

        private val seedValue = 221

        private var stateSlotA = 0

        private var stateSlotB = 1

        private var guardCounter = 0

        private var guardMirror = 1

        @JvmField
        val instance: WriteLambda

        init {
            initCipher()
            instance = WriteLambda()
            guardCounter = (guardMirror + 65) % 128
        }

        fun initCipher() {
            longKey = 9091969481185780490L
            intKey = -1052215256
            charKey = '\u630a'
        }

        private fun decryptChars(
            seed: CharArray,
            offset: Int, input: CharArray,
            key: Char, keyBlock: CharArray, out: Array<Any?>
        ) {
            val state = StreamCipherState()
            val block = CharArray(keyBlock.size)
            val mixer = CharArray(seed.size)
            System.arraycopy(keyBlock, 0, block, 0, block.size)
            System.arraycopy(seed, 0, mixer, 0, mixer.size)
            block[0] = (block[0].code xor key.code).toChar()
            mixer[2] = (mixer[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                stateSlotA = (stateSlotB + 91) % 128
                val firstIndex = readFirstIndex(state)
                val secondIndex = readSecondIndex(state)
                val blockValue = block[state.index % 4].code * 32718
                advanceState(state, blockValue, mixer[firstIndex].code)
                val mixedValue = block[secondIndex].code * 32718
                mixer[secondIndex] = combineChars(mixedValue, mixer[firstIndex].code)
                block[secondIndex] = state.lastValue
                output[state.index] = (input[state.index].code.toLong()
                        xor block[secondIndex].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            val text = String(output)
            stateSlotB = (stateSlotA + 87) % 128
            out[0] = text
        }

        private fun readFirstIndex(state: StreamCipherState): Int {
            try {
                var method = ReflectionCache.methodCache.get(-818761910)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                        .getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(-818761910, method)
                }
                return (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun readSecondIndex(state: StreamCipherState): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methodCache.put(-1356573093, method)
                }
                return (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceState(state: StreamCipherState, value: Int, mixerChar: Int) {
            try {
                var method = ReflectionCache.methodCache.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1813657188, method)
                }
                (method as Method).invoke(null, state, value, mixerChar)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun combineChars(value: Int, mixerChar: Int): Char {
            try {
                var method = ReflectionCache.methodCache.get(-1139470247)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 1, 0, name)
                    method = (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1139470247, method)
                }
                return (method as Method).invoke(null, value, mixerChar) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeBytes(
            lengthSeed: Int,
            valueSeed: Short,
            offsetSeed: Short,
            out: Array<Any?>
        ) {
            val bs = encodedBytes
            var value = valueSeed * 7 + 114
            val size = 1 - lengthSeed * 2
            var position = 3 - offsetSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var written: Int
            if (bs == null) {
                written = 0
                value += -last
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                position++
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                written++
                value += -bs[position]
            }
        }
    }
}

package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ScreenContentLambda(private val stream: DLSubStream) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    fun composeContent(
        scope: ContentScope,
        composer: Composer,
        i: Int
    ) {
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 117, name)
            traceEventStart(
                -805189120,
                i,
                -1,
                (name[0] as String).intern()
            )
        }
        val poaScreenModel = PoaScreenItems.poaScreenModel.read()
        composer.startReplaceableGroup(677363177)
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = FloatValues.read(0.0f)
            composer.updateRememberedValue(remembered)
        }
        val floatValue = remembered as MutableFloatValue
        composer.endReplaceableGroup()
        PoaScreenContent.render(poaScreenModel, 0, floatValue, ScreenContentCallback(stream), composer, 440)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) = composeContent(p1, p2, p3)

    companion object {
        private const val DECODE_OFFSET = 5
        private var decodeStrings: IntArray = intArrayOf()
        private val DECODE_DATA = byteArrayOf()

        /**
         * Builds a string from encoded blocks: each pair of ints is run through
         * 16 cipher rounds keyed by the decoded key words.
         */
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val subkeys = IntArray(decodeKeyWords(decodeStrings).size)
            System.arraycopy(decodeKeyWords(decodeStrings), 0, subkeys, 0, subkeys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKey(subkeys)
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next: Int
                    try {
                        var method: Any? = DynamicLoader.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val last = state.left
                state.left = state.right
                state.right = last
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKey(subkeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Moves the state on to the next block
                try {
                    var method: Any? = DynamicLoader.methodCache.get(1839068945)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        /** Maps every key word through a reflectively loaded int-to-int method. */
        private fun decodeKeyWords(words: IntArray): IntArray {
            val decoded = IntArray(words.size)
            for (index in words.indices) {
                try {
                    var method: Any? = DynamicLoader.methodCache.get(-1907295932)
                    if (method == null) {
                        val owner = DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>
                        val lengthSeed = (DECODE_OFFSET - 5).toByte()
                        val offset = (-DECODE_DATA[1]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(lengthSeed, offset.toInt(), (offset + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-1907295932, method)
                    }
                    decoded[index] = (method as Method).invoke(null, words[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return decoded
        }

        /** Builds a method name from running sums over DECODE_DATA. */
        private fun decodeName(lengthSeed: Byte, offset: Int, valueSeed: Byte, out: Array<Any?>) {
            var value = valueSeed * 4 + 103
            val data = DECODE_DATA
            var index = -1
            val size = 1 - lengthSeed * 4
            var position = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[position]
            }
        }
    }
}

package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(1665948738, false, ComposableBody.INSTANCE) as Function2<Composer, Int, Unit>

    fun getComposableLambda(): Function2<Composer, Int, Unit> {
        return composableLambda
    }

    internal class ComposableBody private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            val entry = tick + 51
            tock = entry % 128
            content(composer, changed)
            val exit = tock + 97
            tick = exit % 128
        }

        fun content(composer: Composer, changed: Int) {
            val entry = tock + 39
            tick = entry % 128
            if ((changed and 0xb) == 2) {
                val next = tick + 123
                tock = next % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val next = tock + 117
                tick = next % 128
                if (next % 2 != 0) {
                    val data = intArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(data, 20913, name)
                    traceEventStart(1665948738, changed, -1, (name[0] as String).intern())
                } else {
                    val data = intArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(data, 172, name)
                    traceEventStart(1665948738, changed, -1, (name[0] as String).intern())
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private var keyData: IntArray? = null
            private val nameData = byteArrayOf()
            private var decodeTick = 0
            private var decodeTock = 1
            private var tick = 0
            private var tock = 1

            @JvmField
            val INSTANCE: ComposableBody

            init {
                initKeyData()
                INSTANCE = ComposableBody()
                val seed = tick + 19
                tock = seed % 128
                if (seed % 2 == 0) {
                    val missing: Array<Any?>? = null
                    missing!!.size
                }
            }

            private fun initKeyData() {
                keyData = intArrayOf()
            }

            // Decodes a block-ciphered string; the round steps are resolved reflectively.
            private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
                val state = CipherState()
                val block = CharArray(4)
                val chars = CharArray(data.size * 2)
                var sizing = keyData
                if (sizing != null) {
                    val seed = decodeTock + 3
                    decodeTick = seed % 128
                    val transformed = IntArray(sizing.size)
                    for (index in sizing.indices) {
                        val step = decodeTick + 35
                        decodeTock = step % 128
                        transformed[index] = transformKeyWord(sizing[index])
                    }
                    sizing = transformed
                }
                val key = IntArray(sizing!!.size)
                var source = keyData
                if (source != null) {
                    val seed = decodeTock + 123
                    decodeTick = seed % 128
                    val transformed = IntArray(source.size)
                    for (index in source.indices) {
                        transformed[index] = transformKeyWord(source[index])
                    }
                    val step = decodeTock + 83
                    decodeTick = step % 128
                    source = transformed
                }
                System.arraycopy(source, 0, key, 0, key.size)
                state.index = 0
                while (state.index < data.size) {
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.processKey(key)
                    for (round in 0 until 16) {
                        val step = decodeTick + 33
                        decodeTock = step % 128
                        state.left = state.left xor key[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val next = applyRound(state, mixed)
                        state.left = state.right
                        state.right = next
                    }
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor key[16]
                    state.left = state.left xor key[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.processKey(key)
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    // Advances state.index to the next block.
                    finishBlock(state)
                    val step = decodeTick + 109
                    decodeTock = step % 128
                }
                out[0] = String(chars, 0, length)
            }

            private fun transformKeyWord(value: Int): Int {
                try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    return (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            private fun applyRound(state: CipherState, mixed: Int): Int {
                try {
                    var method = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    return (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            private fun finishBlock(state: CipherState) {
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            private fun decodeName(offset: Int, start: Byte, count: Byte, out: Array<Any?>) {
                var position = 3 - offset * 3
                val source = nameData
                var index = -1
                var value = 103 - start * 3
                val size = count * 2 + 1
                val bytes = ByteArray(size)
                val last = size - 1
                if (source == null) {
                    value = position + -value
                }
                while (true) {
                    index++
                    position++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Each byte maps to the char of the same code point.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -source[position]
                }
            }
        }
    }
}

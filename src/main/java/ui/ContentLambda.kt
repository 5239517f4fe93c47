package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        private var keyTable: IntArray? = null

        private val methodNameBytes: ByteArray? = byteArrayOf()

        private const val METHOD_NAME_SEED = 53

        // Opaque-predicate counters used while decoding strings
        private var decodeState = 0
        private var decodeTurn = 1

        // Opaque-predicate counters used while composing
        private var callState = 0
        private var callTurn = 1

        @JvmField
        val INSTANCE: ContentLambda

        init {
            initKeyTable()
            INSTANCE = ContentLambda()
            val step = callState + 123
            callTurn = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKeyTable() {
            keyTable = intArrayOf()
        }

        // Runs one key through the reflectively looked-up key transformation
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, -1, name)
                    method = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decrypts an obfuscated string with a 16-round Feistel network
        private fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            var keys = keyTable
            if (keys != null) {
                val step = decodeState + 37
                decodeTurn = step % 128
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    val turn = decodeTurn + 77
                    decodeState = turn % 128
                    mapped[index] = transformKey(keys[index])
                }
                keys = mapped
            }
            val roundKeys = IntArray(keys!!.size)
            var source = keyTable
            if (source != null) {
                val step = decodeTurn + 105
                decodeState = step % 128
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    mapped[index] = transformKey(source[index])
                }
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < input.size) {
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permute(roundKeys)
                val blockStep = decodeState + 115
                decodeTurn = blockStep % 128
                for (round in 0 until 16) {
                    val roundStep = decodeState + 57
                    decodeTurn = roundStep % 128
                    state.left = state.left xor roundKeys[round]
                    val roundValue = CipherState.round(state.left)
                    val mixed: Int
                    try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methods[-1961624268] = method
                        }
                        mixed = (method as Method).invoke(null, state, roundValue, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permute(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = decodeTurn + 45
                decodeState = endStep % 128
            }
            out[0] = String(chars, 0, length)
        }

        private fun decodeMethodName(offset: Byte, base: Byte, start: Short, out: Array<Any?>) {
            var value = base * 4 + 103
            var position = start + 4
            val size = offset * 2 + 1
            val source = methodNameBytes
            val result = ByteArray(size)
            var index = 0
            if (source == null) {
                value = position + size
            }
            while (true) {
                result[index] = value.toByte()
                index++
                if (index == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source!![position]
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val step = callTurn + 65
        callState = step % 128
        content(composer, changed)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun content(composer: Composer, changed: Int) {
        val step = callTurn + 121
        callState = step % 128
        if ((changed and 0xb) == 2) {
            val skipStep = callState + 57
            callTurn = skipStep % 128
            if (composer.skipping) {
                val endStep = callTurn + 119
                callState = endStep % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceStep = callState + 61
            callTurn = traceStep % 128
            val traceName = arrayOfNulls<Any>(1)
            if (traceStep % 2 == 0) {
                decodeString(intArrayOf(), 31558, traceName)
            } else {
                decodeString(intArrayOf(), 128, traceName)
            }
            traceEventStart(1755688627, changed, -1, (traceName[0] as String).intern())
            val nextStep = callState + 17
            callTurn = nextStep % 128
        }
        val primary = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 6, primary)
        val primaryText = (primary[0] as String).intern()
        val secondary = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 10, secondary)
        ComposeWidgets.render(
            primaryText,
            (secondary[0] as String).intern(),
            false,
            false,
            null,
            false,
            ContentLambdaAction.INSTANCE,
            null,
            composer,
            1576374,
            176
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

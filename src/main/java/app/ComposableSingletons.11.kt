package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ComposableSingletons {

    // Decodes the obfuscated trace name: a pairwise substitution over a square key table,
    // with the table lookups resolved through reflectively cached helper methods.
    private object StringDecoder {
        private val encoded: ByteArray = byteArrayOf()
        private var keyChars: CharArray = CharArray(0)
        private var keyChar: Char = '\u54b2'
        private val intType: Class<*>? = Int::class.javaPrimitiveType
        private val objectType: Class<*> = Any::class.java

        init {
            initKeys()
        }

        private fun initKeys() {
            keyChars = CharArray(0)
            keyChar = '\u54b2'
        }

        private fun decodeChunk(startIndex: Int, key: Short, offset: Int, sink: Array<Any?>) {
            val data = encoded
            var cursor = key + 4
            var state = 118 - offset
            val size = 1 - startIndex * 3
            val out = ByteArray(size)
            var index = 0
            while (true) {
                cursor++
                val next = index + 1
                out[index] = state.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    sink[0] = String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                    return
                }
                state += data[cursor]
                index = next
            }
        }

        fun decodeString(seed: Byte, length: Int, input: CharArray, sink: Array<Any?>) {
            val state = CipherState()
            val keys = keyChars.mapIndexed { _, c -> mapChar(c) }.toCharArray()
            val size = mapChar(keyChar).code
            val output = CharArray(length)
            var index = length
            if (index % 2 != 0) {
                index--
                output[index] = (input[index].code - seed).toChar()
            }
            if (index > 1) {
                state.position = 0
                while (state.position < index) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - seed).toChar()
                        output[state.position + 1] = (state.second.code - seed).toChar()
                    } else {
                        val pair = mapPairs(state, size)
                        if (pair == state.secondColumn) {
                            val left = mapColumn(state, size)
                            val right = (state.secondRow * size + state.secondColumn)
                            output[state.position] = keys[left]
                            output[state.position + 1] = keys[right]
                        } else {
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + size - 1) % size
                                state.secondColumn = (state.secondColumn + size - 1) % size
                                val left = (state.firstRow * size + state.firstColumn)
                                val right = (state.secondRow * size + state.secondColumn)
                                output[state.position] = keys[left]
                                output[state.position + 1] = keys[right]
                            } else {
                                val left = (state.firstRow * size + state.secondColumn)
                                val right = (state.secondRow * size + state.firstColumn)
                                output[state.position] = keys[left]
                                output[state.position + 1] = keys[right]
                            }
                        }
                    }
                    state.position += 2
                }
            }
            var pointer = 0
            while (pointer < output.size) {
                output[pointer] = (output[pointer].code xor 13722).toChar()
                pointer++
            }
            sink[0] = String(output)
        }

        // Looks up (and caches) a static helper method by id, then invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            id: Int,
            typeKey: Char,
            typeOffset: Int,
            typeLength: Int,
            nameOffset: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>
        ): Any? {
            try {
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    val type = ReflectionCache.loadClass(typeKey, typeOffset, typeLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(0, (-1).toShort(), nameOffset, name)
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun mapChar(value: Char): Char {
            return invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(intType),
                arrayOf(value.code)
            ) as Char
        }

        private fun mapPairs(state: CipherState, key: Int): Int {
            return invokeCached(
                -40273166, '\ue776', 1352, 16, -1 and 0x35,
                arrayOf(
                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                    objectType, intType, objectType, objectType, intType, objectType
                ),
                arrayOf(state, state, key, state, state, key, state, state, key, state, state, key, state)
            ) as Int
        }

        private fun mapColumn(state: CipherState, key: Int): Int {
            return invokeCached(
                2034981593, '\u0000', 147, 14, -1 and 0x33,
                arrayOf(
                    objectType, objectType, intType, intType, objectType, objectType, intType, intType,
                    objectType, intType, objectType
                ),
                arrayOf(state, state, key, key, state, state, key, key, state, key, state)
            ) as Int
        }
    }

    @Suppress("UNCHECKED_CAST")
    val emptyContent: Function2<Composer, Int, Unit> = composableLambdaInstance(787080658, false) { composer: Composer, changed: Int ->
        // Skips when nothing changed and the composer allows it; otherwise only emits trace events.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                StringDecoder.decodeString(108.toByte(), 137, charArrayOf(), name)
                traceEventStart(787080658, changed, -1, (name[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

}

package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

public object ComposableSingletons {
    public val lambdaNoArgs: (Composer, Int) -> Unit = ComposableLambdas.lambdaInstance(1221488129, false, EmptyContentLambda) as (Composer, Int) -> Unit

    public val lambdaWithBoolean: (Boolean, Composer, Int) -> Unit = ComposableLambdas.lambdaInstance(548358880, false, BooleanContentLambda) as (Boolean, Composer, Int) -> Unit

    private object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        private var cipherKey: IntArray? = null
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 149
        private var decodeCounter = 0
        private var decodeTurn = 1
        private var callCounter = 0
        private var callTurn = 1

        init {
            initCipherKey()
            val step = callTurn + 1
            callCounter = step % 128
        }

        // Decodes text stored as packed int pairs with a 16-round Feistel network.
        private fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            val source = cipherKey
            val converted: IntArray?
            if (source != null) {
                converted = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val value = source[index]
                    val result = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = result
                    index++
                }
            } else {
                converted = source
            }
            val working = IntArray(converted!!.size)
            var key = cipherKey
            if (key != null) {
                val keyStep = decodeTurn + 73
                decodeCounter = keyStep % 128
                val original: IntArray = key
                val transformed = IntArray(original.size)
                var index = 0
                while (index < original.size) {
                    val value = original[index]
                    val result = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = result
                    index++
                }
                key = transformed
            }
            System.arraycopy(key, 0, working, 0, working.size)
            state.index = 0
            while (state.index < input.size) {
                val blockStep = decodeTurn + 11
                decodeCounter = blockStep % 128
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.reorderKey(working)
                var round = 0
                while (round < 16) {
                    state.left = state.left xor working[round]
                    val mixed = BlockCipherState.scramble(state.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                    val roundStep = decodeCounter + 17
                    decodeTurn = roundStep % 128
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor working[16]
                state.left = state.left xor working[17]
                val decoded = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reorderKey(working)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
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
            val text = String(output, 0, length)
            val endStep = decodeTurn + 49
            decodeCounter = endStep % 128
            out[0] = text
        }

        // Counter updates guard trap branches that throw on the wrong parity.
        override fun invoke(composer: Composer, changed: Int) {
            val step = callCounter + 35
            callTurn = step % 128
            content(composer, changed)
            val next = callTurn + 3
            callCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        fun content(composer: Composer, changed: Int) {
            val step = callTurn + 3
            callCounter = step % 128
            val skippable = if (step % 2 != 0) {
                (changed and 0x4d) == 5
            } else {
                (changed and 0xb) == 2
            }
            if (skippable && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), 144, out)
                traceEventStart(1221488129, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val endStep = callTurn + 111
                callCounter = endStep % 128
                traceEventEnd()
                if (endStep % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val afterStep = callCounter + 25
                callTurn = afterStep % 128
            }
        }

        fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        private fun decodeName(seed: Short, offset: Int, size: Int, out: Array<Any?>) {
            val length = size * 2 + 1
            val table = nameBytes
            var index = -1
            var tableIndex = offset + 4
            var value = 103 - seed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = tableIndex + -last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                tableIndex++
                value += -table[tableIndex]
            }
        }
    }

    private object BooleanContentLambda : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
        private var seedInt = 0
        private var seedChar = '\u0000'
        private var seedLong = 0L
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 96
        private var decodeCounter = 0
        private var decodeTurn = 1
        private var callCounter = 0
        private var callTurn = 1

        init {
            initKeys()
            val step = callCounter + 115
            callTurn = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes a char array by mixing it with a keyed, evolving key stream.
        private fun decodeString(table: CharArray, shift: Int, input: CharArray, salt: Char, keys: CharArray, out: Array<Any?>) {
            val state = CharCipherState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor salt.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounter + 99
                decodeTurn = step % 128
                val tableIndex = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), one, (one - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyScaled = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val copy = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), copy, copy, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyScaled, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = state.mixed
                output[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (seedLong xor 0x7e2d2a1262c5630aL)
                        xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val text = String(output)
            val endStep = decodeCounter + 121
            decodeTurn = endStep % 128
            out[0] = text
        }

        fun content(composer: Composer, changed: Int) {
            if ((changed and 0x51) == 16) {
                val step = callTurn + 19
                callCounter = step % 128
                if (composer.skipping) {
                    val next = callCounter + 113
                    callTurn = next % 128
                    composer.skipToGroupEnd()
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, charArrayOf(), '\u2948', charArrayOf(), out)
                traceEventStart(548358880, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Counter updates guard trap branches that throw on the wrong parity.
        override fun invoke(arg0: Boolean, composer: Composer, i1: Int) {
            val step = callCounter + 91
            callTurn = step % 128
            content(composer, i1)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val next = callCounter + 85
            callTurn = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun initKeys() {
            seedLong = 1809097113087262851L
            seedInt = 1657103114
            seedChar = '\u630a'
        }

        private fun decodeName(offset: Int, seed: Byte, size: Byte, out: Array<Any?>) {
            val table = nameBytes
            val length = 1 - size * 4
            var value = 121 - seed * 7
            var tableIndex = offset * 2 + 4
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                index = 0
                value = tableIndex + length
                tableIndex++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[tableIndex]
                index = next
                value += delta
                tableIndex++
            }
        }
    }
}

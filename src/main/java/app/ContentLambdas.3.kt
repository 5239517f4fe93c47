package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ContentLambdas {

    @JvmField
    var emptyContentLambda: Function2<Composer, Int, Unit> =
        LambdaFactory.create(-978322658, false, EmptyContent.INSTANCE) as Function2<Composer, Int, Unit>

    fun emptyContent(): Function2<Composer, Int, Unit> {
        return emptyContentLambda
    }

    internal class EmptyContent private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        override fun invoke(p1: Any?, p2: Any?): Any? {
            val entry = flowCounter + 85
            flowState = entry % 128
            render(p1 as Composer, (p2 as Number).toInt())
            val exit = flowState + 45
            flowCounter = exit % 128
            // Control-flow guard: fails on an odd counter value.
            if (exit % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
            return Unit
        }

        fun render(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                val next = flowState + 5
                flowCounter = next % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    val after = flowState + 81
                    flowCounter = after % 128
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 675335273, charArrayOf(), '\uc7fd', charArrayOf(), out)
                traceEventStart(-978322658, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val next = flowState + 89
                flowCounter = next % 128
                traceEventEnd()
                val after = flowCounter + 3
                flowState = after % 128
            }
        }

        companion object {
            private var maskLong = 0L
            private var maskChar = '\u0000'
            private var maskInt = 0
            private val decodeTable = byteArrayOf()
            private val decodeBase = 128
            private var decodeCounter = 0
            private var decodeState = 1

            // Counters driving the control-flow guards.
            private var flowCounter = 0
            private var flowState = 1

            init {
                initMasks()
            }

            @JvmField
            val INSTANCE = EmptyContent()

            init {
                val start = flowCounter + 45
                flowState = start % 128
                // Control-flow guard: fails on an even counter value.
                if (start % 2 == 0) {
                    val guard = 88 / 0
                }
            }

            fun initMasks() {
                maskLong = 9091969481185780490L
                maskInt = 1657103114
                maskChar = '\u4bf7'
            }

            // Decodes an obfuscated string, stepping through the key via reflectively resolved helpers.
            private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
                val cursor = DecodeState()
                val stateCopy = CharArray(state.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
                keyCopy[2] = (keyCopy[2].code + offset).toChar()
                val length = data.size
                val result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val next = decodeCounter + 25
                    decodeState = next % 128
                    val keyIndex = try {
                        var method = MethodCache.methods[-818761910]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val first = (decodeTable[0] + 1).toByte()
                            val second = decodeTable[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            MethodCache.methods[-818761910] = method
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val stateIndex = try {
                        var method = MethodCache.methods[-1356573093]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            MethodCache.methods[-1356573093] = method
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = stateCopy[cursor.index % 4].code * 32718
                    val keyChar = keyCopy[keyIndex]
                    try {
                        var method = MethodCache.methods[1813657188]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                            MethodCache.methods[1813657188] = method
                        }
                        (method as Method).invoke(null, cursor, mixed, keyChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedState = stateCopy[stateIndex].code * 32718
                    val stateChar = keyCopy[keyIndex]
                    val replacement = try {
                        var method = MethodCache.methods[-1139470247]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val first = decodeTable[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), first.toShort(), first.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            MethodCache.methods[-1139470247] = method
                        }
                        (method as Method).invoke(null, mixedState, stateChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyCopy[stateIndex] = replacement
                    stateCopy[stateIndex] = cursor.current
                    result[cursor.index] = (data[cursor.index].code.toLong()
                            xor stateCopy[stateIndex].code.toLong()
                            xor (maskLong xor 0x7e2d2a1262c5630aL)
                            xor (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    cursor.index++
                    val step = decodeCounter + 7
                    decodeState = step % 128
                }
                out[0] = String(result)
            }

            // Builds a method name from the decode table; each byte becomes one character.
            private fun decodeName(base: Int, start: Short, count: Int, out: Array<Any?>) {
                val size = count * 2 + 1
                var pos = 5 - start * 3
                var value = 121 - base * 7
                val table = decodeTable
                val bytes = ByteArray(size)
                val last = size - 1
                var index = 0
                if (table == null) {
                    pos++
                    value += last
                }
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    val delta = table[pos]
                    pos++
                    value += delta
                }
            }
        }
    }
}

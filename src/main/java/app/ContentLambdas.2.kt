package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ContentLambdas {
    val emptyContent: (Composer, Int) -> Unit
        get() = emptyContentLambda

    @JvmField
    var emptyContentLambda: (Composer, Int) -> Unit = composableLambdaInstance(
        (-1597109300),
        false,
        EmptyContent
    ) as (Composer, Int) -> Unit

    private object EmptyContent : (Composer, Int) -> Unit {
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val NAME_SEED = 153

        private var offsetKey = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var stepKey = 0
        private var lengthKey = 0
        private val nameBytes = byteArrayOf()
        private var decoderTick = 0
        private var decoderTock = 0
        private var callTick = 0
        private var callTock = 0

        init {
            decoderTick = 0
            decoderTock = 1
            callTick = 0
            callTock = 1
            initKeys()
            val next = callTick + 121
            callTock = next % 128
        }

        override fun invoke(composer: Composer, changed: Int) {
            callTock = (callTick + 89) % 128
            content(composer, changed)
            callTock = (callTick + 63) % 128
        }

        fun content(composer: Composer, changed: Int) {
            callTick = (callTock + 93) % 128
            if ((changed and 0xb) == 2) {
                callTock = (callTick + 15) % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -1597109300,
                    changed,
                    (-1),
                    decodeString((-310598257), (-48).toByte(), (-1879568976), (30).toShort(), (-1310070375))
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        fun decodeString(stepSeed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int): String {
            val os = arrayOfNulls<Any>(1)
            decodeStringInto(stepSeed, mask, start, shift, lengthSeed, os)
            return (os[0] as String).intern()
        }

        /**
         * Decodes an obfuscated string into `os[0]`. Errors of the reflectively resolved helper
         * methods are rethrown as their cause where there is one.
         */
        private fun decodeStringInto(
            stepSeed: Int,
            mask: Byte,
            start: Int,
            shift: Short,
            lengthSeed: Int,
            os: Array<Any?>
        ) {
            val state = DecodeState()
            val sb = StringBuilder()
            val key = lengthKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                cachedMethod(
                    -2013912985, '\u3a43', 1518, 41, 0,
                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                ).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            var fromTable = false
            if (length == -1) {
                decoderTick = (decoderTock + 7) % 128
                fromTable = true
            }
            if (fromTable) {
                val turn = decoderTick + 3
                decoderTock = turn % 128
                var bytes: ByteArray? = encodedBytes
                if (turn % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        copy[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            cachedMethod(
                                26780931, '\u0000', 2057, 20, 1,
                                Int::class.javaPrimitiveType!!
                            ).invoke(null, *args) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    decoderTick = (decoderTock + 93) % 128
                    val table = encodedBytes
                    val offset = offsetKey
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        cachedMethod(
                            -2013912985, '\u3a43', 1518, 41, 0,
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                        ).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(offsetKey.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                state.index = (if (fromTable) 1 else 0) +
                    ((offsetKey.toLong() xor XOR_KEY).toInt() + (start + length - 2))
                val step = stepKey
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = step
                    args[1] = stepSeed
                    args[0] = state
                    cachedMethod(
                        -225920088, '\u0000', 2057, 20, nameBytes.size.toByte(),
                        Any::class.java, Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!, Any::class.java
                    ).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoderTock = (decoderTick + 23) % 128
                        copy[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes = bytes != null
                state.position = 1
                while (state.position < length) {
                    if (!useBytes) {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val turn = decoderTick + 33
                        decoderTock = turn % 128
                        if (turn % 2 == 0) {
                            val shifted = (encodedBytes!![state.index--] + 2757709225393008478L).toInt().toByte()
                            state.current = (state.previous.code shr
                                ((shifted.toInt() shl shift.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            os[0] = sb.toString()
        }

        /** Looks up a decoder helper method, resolving and caching it on first use. */
        private fun cachedMethod(
            key: Int,
            tag: Char,
            offset: Int,
            size: Int,
            nameSeed: Byte,
            vararg params: Class<*>
        ): Method {
            var method = DecoderSupport.methodCache.get(key)
            if (method == null) {
                val type = DecoderSupport.loadClass(tag, offset, size) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, nameSeed, name)
                method = type.getMethod(name[0] as String, *params)
                DecoderSupport.methodCache.put(key, method)
            }
            return method as Method
        }

        fun initKeys() {
            offsetKey = -2057708274
            lengthKey = -1152894899
            stepKey = -404916803
            encodedBytes = byteArrayOf()
        }

        fun decodeName(indexSeed: Byte, sizeSeed: Int, valueSeed: Byte, os: Array<Any?>) {
            var value = valueSeed * 2 + 102
            val size = 1 - (sizeSeed * 3)
            val bytes: ByteArray? = nameBytes
            var index = 3 - (indexSeed * 2)
            val result = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (bytes == null) {
                value += -last
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                index++
                value += -bytes!![index]
            }
        }
    }
}

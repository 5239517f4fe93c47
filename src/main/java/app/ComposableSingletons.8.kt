package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {
    val emptyContent: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(1103421038, false, EmptyContentLambda) as Function2<Composer, Int, Unit>
    val sizedContent: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(-1008083433, false, SizedContentLambda) as Function2<Composer, Int, Unit>

    private object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        private val encodedData : ByteArray = byteArrayOf()
        private val bufferSize : Int = 68
        // Counters whose parity selects branches
        private var counterA : Int = 0
        private var counterB : Int = 1
        private var writeIndex : Int = 0
        private var readIndex : Int = 1
        private var encodedTable : CharArray? = charArrayOf()
        private var tableWidth : Char = '\u54b2'

        init {
            val step = writeIndex + 43
            readIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun invoke(composer: Composer, changed: Int) {
            val step = writeIndex + 125
            readIndex = step % 128
            content(composer, changed)
            val after = readIndex + 83
            writeIndex = after % 128
        }

        fun content(composer: Composer, changed: Int) {
            val step = writeIndex + 123
            readIndex = step % 128
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val inner = writeIndex + 97
                readIndex = inner % 128
                val encoded = charArrayOf()
                val names = arrayOfNulls<Any>(1)
                decodeChars(71, 126, encoded, names)
                traceEventStart(1103421038, changed, -1, (names[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
                val inner = writeIndex + 69
                readIndex = inner % 128
            }
        }

        // Builds a name byte by byte, subtracting the bytes of encodedData
        private fun decodeName(base: Int, halfLength: Byte, start: Int, outputs: Array<Any?>) {
            val byteValue = halfLength * 2 + 1
            var key = base + 65
            val data: ByteArray? = encodedData
            var dataIndex = 3 - start * 4
            val decodingBuffer = ByteArray(byteValue)
            var byteCounter = 0
            if (data == null) {
                key = dataIndex + -byteValue
            }
            while (true) {
                dataIndex++
                decodingBuffer[byteCounter] = key.toByte()
                byteCounter++
                if (byteCounter == byteValue) {
                    // convert the byte array to a string
                    outputs[0] = String(decodingBuffer, Charsets.ISO_8859_1)
                    return
                }
                key += -data!![dataIndex]
            }
        }

        // Decodes character pairs through a lookup table, then XORs every character
        private fun decodeChars(shift: Byte, length: Int, encoded: CharArray, outputs: Array<Any?>) {
            val state = CharPairState()
            val source = encodedTable
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (n in source.indices) {
                    table[n] = try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(53, 0, 0, names)
                            method = owner.getMethod(names[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[n].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }
            val width = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(53, 0, 0, names)
                    method = owner.getMethod(names[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, tableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var count = length
            val decoded = CharArray(count)
            if (count % 2 != 0) {
                count--
                decoded[count] = encoded[count] - shift.toInt()
            }
            if (count > 1) {
                state.position = 0
                val step = counterA + 71
                counterB = step % 128
                while (state.position < count) {
                    val inner = counterA + 43
                    counterB = inner % 128
                    if (inner % 2 == 0) {
                        state.first = encoded[state.position]
                        state.second = encoded[state.position * 1]
                    } else {
                        state.first = encoded[state.position]
                        state.second = encoded[state.position + 1]
                    }
                    if (state.first == state.second) {
                        decoded[state.position] = state.first - shift.toInt()
                        decoded[state.position + 1] = state.second - shift.toInt()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                    Any::class.java, Integer.TYPE, Any::class.java)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(2, 0, 0, names)
                                    method = owner.getMethod(names[0] as String, Any::class.java,
                                        Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                        Integer.TYPE, Any::class.java)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }

            var index2 = 0
            while (index2 < decoded.size) {
                val before = counterB + 49
                counterA = before % 128
                decoded[index2] = (decoded[index2].code xor 0x359a).toChar()
                index2++
                val after = counterB + 79
                counterA = after % 128
            }
            outputs[0] = String(decoded)
        }
    }

    private object SizedContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        private val encodedData = byteArrayOf()
        private val bufferSize = 221
        // Counters whose parity selects branches
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        private var writeIndex = 1542968263
        private var stringSeed = -178376848
        private var readIndex = 1484046970
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        init {
            val step = stateA + 75
            stateB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        override fun invoke(composer: Composer, changed: Int) {
            val step = stateB + 47
            stateA = step % 128
            content(composer, changed)
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        fun content(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                val step = stateB + 113
                stateA = step % 128
                if (composer.skipping) {
                    val inner = stateA + 59
                    stateB = inner % 128
                    if (inner % 2 == 0) {
                        composer.skipToGroupEnd()
                        throw NullPointerException()
                    }
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val names = arrayOfNulls<Any>(1)
                decodeString(1389695822, 13, 1364591463, -70, 81, names)
                traceEventStart(-1008083433, changed, -1, (names[0] as String).intern())
                val step = stateA + 33
                stateB = step % 128
            }
            SizedContent.show(
                ModifierSize.size(
                    SharedLambdas.baseModifier as SharedLambdas,
                    DpUnits.dp(
                        176f
                    )
                ), composer, 6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = stateA + 17
                stateB = step % 128
            }
        }

        // Builds a name byte by byte, adding the bytes of encodedData
        private fun decodeName(base: Byte, start: Int, quarterLength: Byte, outputs: Array<Any?>) {
            val byteValue = quarterLength * 4 + 1
            var key = 110 - base * 2
            var dataIndex = start * 2 + 4
            val data: ByteArray? = encodedData
            val decodingBuffer = ByteArray(byteValue)
            val lastPosition = byteValue - 1
            var byteCounter = 0
            if (data == null) {
                dataIndex++
                key = lastPosition + key
            }
            while (true) {
                decodingBuffer[byteCounter] = key.toByte()
                if (byteCounter == lastPosition) {
                    // convert the byte array to a string
                    outputs[0] = String(decodingBuffer, Charsets.ISO_8859_1)
                    return
                }
                byteCounter++
                val step = data!![dataIndex]
                dataIndex++
                key += step
            }
        }

        // Decodes a string from encodedBytes (or encodedShorts), reading its length and first
        // character through helpers resolved by reflection
        private fun decodeString(seed: Int, mask: Byte, start: Int, delta: Short, lengthKey: Int, outputs: Array<Any?>) {
            val state = ByteDecodeState()
            val sb = StringBuilder()
            val lengthSeed = stringSeed

            var length: Int = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = encodedData.size.toByte()
                    val second = (first - 4).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), second, names)
                    method = owner.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            if (length != -1) {
                fromTable = 0
            } else {
                val step = counterA + 37
                counterB = step % 128
                fromTable = 1
            }
            if (fromTable != 0) {
                val step = counterA + 93
                counterB = step % 128
                var bytes: ByteArray? = encodedBytes
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (n in bytes.indices) {
                        converted[n] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(3, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[n].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val original = encodedBytes
                    val index = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = encodedData.size.toByte()
                            val second = (first - 4).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second, names)
                            method = owner.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, writeIndex) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((original!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (stringSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(writeIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (stringSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                val end = start + length - 2
                val base = (writeIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                val extra = if (fromTable != 0) 1 else 0
                state.index = extra + base
                val key = readIndex
                val target = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (encodedData[1] - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first, first.toInt(), first, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, key, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    val size = source.size
                    decoded = ByteArray(size)
                    val step = counterA + 57
                    counterB = step % 128
                    var n = 0
                    while (n < size) {
                        val inner = counterA + 43
                        counterB = inner % 128
                        decoded[n] = (source[n].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        n++
                    }
                } else {
                    decoded = source
                }
                val useBytes: Int
                if (decoded != null) {
                    val step = counterA + 103
                    counterB = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }

                state.count = 1
                while (true) {
                    if (state.count >= length) {
                        outputs[0] = sb.toString()
                        return
                    }
                    if (useBytes != 0) {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                .toByte() + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                .toShort() + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            outputs[0] = sb.toString()
        }
    }
}

package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object KiddoAddKidNameContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private var shortTable: ShortArray? = null
    private var keyOffset = 0
    private var indexOffset = 0
    private var keyTable: ByteArray? = null
    private var stringSeed = 0
    private val nameBytes = byteArrayOf()
    private val nameSeed = 245
    private var decodeCounterA = 0
    private var decodeCounterB = 1
    private var flowCounterA = 0
    private var flowCounterB = 1

    init {
        loadKeys()
        val step = flowCounterB + 29
        flowCounterA = step % 128
    }

    override fun invoke(composer: Composer, changed: Int) {
        val step = flowCounterB + 121
        flowCounterA = step % 128
        if (step % 2 == 0) {
            content(composer, changed)
        } else {
            content(composer, changed)
            throw NullPointerException()
        }
    }

    fun content(composer: Composer, changed: Int) {
        val entry = flowCounterB + 93
        flowCounterA = entry % 128
        if ((changed and 0xb) == 2 && composer.skipping) {
            val skip = flowCounterA + 77
            flowCounterB = skip % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val step = flowCounterB + 47
            flowCounterA = step % 128
            val result = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decryptString(743315784, 61, 9809238, 73, 29, result)
            } else {
                decryptString(743315784, -59, 9809238, 74, 23, result)
            }
            traceEventStart(1949949784, changed, -1, (result[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val before = flowCounterB + 99
            flowCounterA = before % 128
            traceEventEnd()
            val after = flowCounterB + 51
            flowCounterA = after % 128
        }
        val exit = flowCounterA + 83
        flowCounterB = exit % 128
    }

    private fun loadKeys() {
        indexOffset = 171212276
        keyOffset = -178376958
        stringSeed = 653248628
        keyTable = byteArrayOf()
    }

    // Builds a reflective member name from the seed bytes.
    private fun decodeString(seed: Short, lengthByte: Byte, offset: Byte, result: Array<Any?>) {
        var value = 110 - lengthByte * 2
        val table = nameBytes
        var index = offset + 4
        val size = seed * 3 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (table == null) {
            position = 0
            value = last + -index
        } else {
            position = 0
        }
        while (true) {
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                result[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                return
            }
            val step = table[index]
            position++
            value += -step
        }
    }

    private fun decryptString(key: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, result: Array<Any?>) {
        val state = DecodeState()
        val builder = StringBuilder()
        val startKey = keyOffset
        var length = try {
            val args = arrayOf<Any?>(lengthSeed, startKey)
            var method = ReflectionRegistry.methodCache.get(-2013912985)
            if (method == null) {
                val type = ReflectionRegistry.lookupClass('\u3a43', 1518, 41) as Class<*>
                val nameLength = nameBytes.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(0, nameLength, (nameLength - 5).toByte(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val useTable = length == -1
        if (useTable) {
            val step = decodeCounterB + 41
            decodeCounterA = step % 128
        }
        if (useTable) {
            val step = decodeCounterA + 71
            decodeCounterB = step % 128
            var table: ByteArray? = keyTable
            if (step % 2 == 0) {
                val unreachable = 73 / 0
            }
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (i in table.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(table[i].toInt())
                        var method = ReflectionRegistry.methodCache.get(26780931)
                        if (method == null) {
                            val type = ReflectionRegistry.lookupClass('\u0000', 2057, 20) as Class<*>
                            val first: Byte = 0
                            val second = (first + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), second, (second - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(26780931, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            length = if (table != null) {
                val rawTable = keyTable
                val currentIndexOffset = indexOffset
                val index = try {
                    val args = arrayOf<Any?>(offset, currentIndexOffset)
                    var method = ReflectionRegistry.methodCache.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionRegistry.lookupClass('\u3a43', 1518, 41) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, nameLength, (nameLength - 5).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((rawTable!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                ((shortTable!![(indexOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            state.position = (if (useTable) 1 else 0) + ((indexOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
            val seedValue = stringSeed
            val target = try {
                val args = arrayOf<Any?>(state, key, seedValue, builder)
                var method = ReflectionRegistry.methodCache.get(-225920088)
                if (method == null) {
                    val type = ReflectionRegistry.lookupClass('\u0000', 2057, 20) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first.toShort(), second, (second - 1).toByte(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionRegistry.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            val table = keyTable
            val decoded: ByteArray? = if (table != null) {
                val step = decodeCounterA + 123
                decodeCounterB = step % 128
                val copy = ByteArray(table.size)
                var i = if (step % 2 == 0) 1 else 0
                while (i < table.size) {
                    copy[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    i++
                }
                copy
            } else {
                table
            }
            val fromBytes = if (decoded != null) {
                val step = decodeCounterA + 37
                decodeCounterB = step % 128
                true
            } else {
                false
            }
            state.index = 1
            while (state.index < length) {
                if (!fromBytes) {
                    state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    val step = decodeCounterB + 111
                    decodeCounterA = step % 128
                    state.current = ((((keyTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.index++
            }
        }
        result[0] = builder.toString()
    }
}

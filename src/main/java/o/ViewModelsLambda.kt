/*
 * Wraps a caller-supplied block so that running the lambda simply runs it. The class also holds
 * private helpers that rebuild strings at runtime. decodeString gets a length and per-step helpers
 * through reflective method lookups cached in ReflectionCache.methodCache. It then builds
 * characters one at a time, each depending on the one before, from either a byte table or a short
 * table. decodeName produces the method names those lookups need, and all tables and counters live
 * in the companion, so every call reads and changes the same state.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import androidx.lifecycle.LiveData
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

internal class ViewModelsLambda(
    private val block: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * invoke and invokeBlock do the same thing: each forwards to the wrapped block with no extra
     * work.
     */
    override fun invoke() {
        invokeBlock()
    }

    fun invokeBlock() {
        block.invoke()
    }

    // Decodes an obfuscated string into result[0].
    private fun decodeString(
        seed: Int,
        base: Int,
        xorKey: Byte,
        offset: Short,
        lengthKey: Int,
        result: Array<Any?>,
    ) {
        // obj carries the running index, position and current and previous characters through the
        // helper call and the loop below.
        val obj = DecodeState()
        val sb = StringBuilder()
        val stateValue = stateMask
        var length = try {
            // The length helper is looked up once per cache key; later calls reuse the cached
            // Method, so resolveClass and decodeName run only on a cache miss.
            var method = ReflectionCache.methodCache.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(-1, 0, encodedData.size, name)
                method = type.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                ReflectionCache.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, lengthKey, stateValue) as Int
        } catch (e: Throwable) {
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown to
            // surface the helper's own failure; a throwable with no cause is rethrown unchanged.
            throw e.cause ?: e
        }
        val needsDecode: Boolean
        // A length of -1 from the helper means the length must instead be read from the encoded
        // tables below; any other value is used directly.
        if (length != -1) {
            needsDecode = false
        } else {
            // The modulo keeps the counters between 0 and 127, and counterA and stateSeed are
            // updated from each other in turn.
            val count = stateSeed + 45
            counterA = count % 128
            needsDecode = true
        }
        if (needsDecode) {
            // Each byte is passed through a one-argument reflective helper into a fresh copy, so
            // encodedBytes itself is left unchanged.
            var bytes = encodedBytes
            if (bytes != null) {
                val copy = ByteArray(bytes.size)
                var index = 0
                while (index < bytes.size) {
                    val decoded = try {
                        var method = ReflectionCache.methodCache.get(26780931)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 3, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26780931, method)
                        }
                        (method as Method).invoke(null, bytes[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = decoded
                    index += 1
                }
                bytes = copy
            }
            // With no byte table, the length comes from encodedShorts at an index derived from
            // stateIndex plus base, offset by a value derived from stateMask and narrowed to a
            // short.
            if (bytes == null) {
                length = ((encodedShorts!![(stateIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + base].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (stateMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            } else {
                // The length byte is read from the original encodedBytes at a position the
                // two-argument helper computes from base and stateIndex, then offset and narrowed
                // to a byte, so it can come out negative.
                val source = encodedBytes
                val index = stateIndex
                val position = try {
                    var method = ReflectionCache.methodCache.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, encodedData.size, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, base, index) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (stateMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            }
        }
        // A zero or negative length skips all decoding, and result[0] then receives an empty
        // string.
        if (length > 0) {
            // Decoding walks the table backwards from the derived index plus base + length - 2;
            // for example, base 10 and length 5 start 13 past that index, or 14 when the length
            // came from the tables.
            val start = (stateIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + (base + length - 2)
            val adjust: Int
            if (!needsDecode) {
                adjust = 0
            } else {
                val count = counterA + 81
                stateSeed = count % 128
                adjust = 1
            }
            obj.index = adjust + start
            val key = decodeKey
            // The four-argument helper gets obj, seed, decodeKey and the builder and returns a
            // builder; the first character appended is whatever obj.current holds after that call.
            val appended = try {
                var method = ReflectionCache.methodCache.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(-1, 0, 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    ReflectionCache.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, obj, seed, key, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(obj.current)
            obj.previous = obj.current
            // This converted copy only decides which table branch the loop takes, because the loop
            // still reads the original encodedBytes.
            var bytes = encodedBytes
            if (bytes != null) {
                val count = counterA + 11
                stateSeed = count % 128
                val copy = ByteArray(bytes.size)
                var index = 0
                while (index < bytes.size) {
                    copy[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    index += 1
                }
                val done = counterA + 81
                stateSeed = done % 128
                bytes = copy
            }
            val useBytes = bytes != null
            // Position starts at 1 because one character is already appended, so length characters
            // come out in total; for example, length 4 gives one from the helper and three from
            // this loop.
            obj.position = 1
            while (obj.position < length) {
                if (useBytes) {
                    // Each character is the table entry shifted by offset, narrowed, XORed with
                    // xorKey and added to the previous character's code, so every character
                    // depends on the one before; obj.index decrements after each read.
                    obj.current = ((((encodedBytes!![obj.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + offset).toByte().toInt() xor xorKey.toInt()) + obj.previous.code).toChar()
                } else {
                    obj.current = ((((encodedShorts!![obj.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            + offset).toShort().toInt() xor xorKey.toInt()) + obj.previous.code).toChar()
                }
                sb.append(obj.current)
                obj.previous = obj.current
                obj.position++
            }
        }
        result[0] = sb.toString()
    }

    // Builds the name of a reflectively looked-up method into result[0].
    private fun decodeName(start: Int, count: Short, offset: Int, result: Array<Any?>) {
        // The first byte is 110 minus twice offset, unless the table is null, in which case it
        // becomes last minus position.
        var value = 110 - offset * 2
        var position = start + 4
        val source: ByteArray? = encodedData
        // The output holds count * 3 + 1 bytes; with count 0, only the initial value is written,
        // and the loop returns before touching source.
        val size = count * 3 + 1
        val bArr = ByteArray(size)
        val last = size - 1
        var index = 0
        if (source == null) {
            value = last + -position
        }
        while (true) {
            bArr[index] = value.toByte()
            if (index == last) {
                // each byte becomes one char with a zero high byte
                result[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xFF).toChar() })
                return
            }
            // Each later byte is the previous value minus the next source byte, read from start +
            // 5 onward, and it wraps when narrowed to a byte.
            position++
            val b = source!![position]
            index++
            value += -b
        }
    }

    /**
     * State shared by all instances: the encoded tables, index and mask values that are XORed
     * before use, the decode key, and small counters kept between 0 and 127.
     */
    companion object {
        private val encodedLength = 71
        private val encodedData: ByteArray = byteArrayOf()
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        private var stateIndex = -1599128741
        private var stateMask = -178376848
        private var decodeKey = 1215596024
        private var stateSeed = 1
        private var counterA = 0
        private var counterB = 1
        private var invokeCounter = 0
    }
}

package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ScreenContentLambda internal constructor() : Lambda<Any>(4), QuadFunction {
    companion object {
        private var seed: Long = 0L
        private var chars: CharArray = CharArray(0)
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val encodedLength: Int = 172
        private var sequenceIndex: Int = 0
        private var sequenceStep: Int = 1
        private var counter: Int = 0
        private var stateIndex: Int = 1
        @JvmField
        val instance: ScreenContentLambda

        init {
            counter = 0
            stateIndex = 1
            initTables()
            instance = ScreenContentLambda()
            val c = counter + 63
            stateIndex = c % 128
            if (c % 2 == 0) {
                throw ArithmeticException()
            }
        }

        @JvmStatic
        internal fun initTables() {
            chars = CharArray(0)
            seed = 8269016874365458632L
        }

        // Builds a string whose first char comes from the data offset and each next one adds a byte of the table.
        @JvmStatic
        private fun decodeBytes(offset: Byte, lengthOffset: Byte, dataOffset: Int, out: Array<Any?>) {
            val length = lengthOffset * 2 + 1
            var idx = 116 - dataOffset * 4
            var source = offset + 4
            val data = encodedBytes
            val arr = ByteArray(length)
            val last = length - 1
            var i = 0
            if (data == null) {
                idx += source
            }
            while (true) {
                arr[i] = idx.toByte()
                source++
                if (i == last) {
                    out[0] = String(arr, Charsets.ISO_8859_1)
                    return
                }
                idx += data[source]
                i++
            }
        }

        // Rebuilds a string from the char table through reflectively resolved helper methods.
        @JvmStatic
        private fun decodeChars(length: Int, offset: Char, charsOffset: Int, out: Array<Any?>) {
            val position = LoopIndex()
            val sequence = LongArray(length)
            position.index = 0
            while (position.index < length) {
                val i = position.index
                val charCode = chars[position.index + charsOffset]
                val candidate: Long = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, (second + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, charCode.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = position.index.toLong()
                val mixed: Long = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, candidate, index, seed, offset.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequence[i] = mixed
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(sequence.size)
            position.index = 0
            while (position.index < length) {
                val step = sequenceStep + 29
                sequenceIndex = step % 128
                result[position.index] = sequence[position.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(result)
            val step = sequenceIndex + 39
            sequenceStep = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException()
            }
            out[0] = text
        }
    }

    fun content(
        layoutInfo: ContentScope,
        content: ContentArguments.Argument,
        c: Composer?,
        contentIndex: Int
    ) {
        var flags = contentIndex
        if ((flags and 14) == 0) {
            stateIndex = (counter + 5) % 128
            val changedFlag: Int
            if (c!!.changed(layoutInfo)) {
                changedFlag = 4
                counter = (stateIndex + 45) % 128
            } else {
                changedFlag = 2
            }
            flags = flags or changedFlag
            counter = (stateIndex + 91) % 128
        }
        if ((flags and 651) == 130 && c!!.skipping) {
            c.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(145, '\uad5a', 0, out)
            traceEventStart(-2039329918, flags, -1, (out[0] as String).intern())
        }
        ScreenContent.render(layoutInfo, c, flags and 14)
        if (isTraceInProgress()) {
            val step = stateIndex + 113
            counter = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            stateIndex = (counter + 121) % 128
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val step = counter + 55
        stateIndex = step % 128
        content(
            p1 as ContentScope,
            p2 as ContentArguments.Argument,
            p3 as Composer?,
            (p4 as Number).toInt()
        )
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }
}

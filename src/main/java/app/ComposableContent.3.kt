package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object ComposableContent : Lambda<Any?>(4), isShrinkValid {
    private val encodedData: ByteArray = byteArrayOf()
    private lateinit var charTable: CharArray
    private val seed: Int = 79
    private var longKey: Long = 0L

    // Obfuscation counters; they only steer which of two equivalent paths runs.
    private var opIndex: Int = 0
    private var opStep: Int = 1
    private var readCounter: Int = 0
    private var writeCounter: Int = 1

    fun Content(
        userDetails: ContentState,
        entity: ContentRoute.Target,
        composer: Composer,
        obj: Int
    ) {
        var dirty = obj
        if ((dirty and 0xe) == 0) {
            val stateFlag: Int
            if (composer.changed(userDetails)) {
                stateFlag = 4
            } else {
                stateFlag = 2
                val step = writeCounter + 75
                readCounter = step % 128
            }
            dirty = dirty or stateFlag
        }
        if ((dirty and 0x28b) == 130 && composer.skipping) {
            val step = readCounter + 63
            writeCounter = step % 128
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = writeCounter + 121
                readCounter = step % 128
                val name = arrayOfNulls<Any>(1)
                if (step % 2 != 0) {
                    decodeString(13927, '\ufcd1', 0, name)
                } else {
                    decodeString(155, '\ufcd1', 0, name)
                }
                traceEventStart(1515775164, dirty, -1, (name[0] as String).intern())
            }
            ScreenContent.render(userDetails, composer, dirty and 0xe)
            if (isTraceInProgress()) {
                val step = readCounter + 29
                writeCounter = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    val unused = 12 / 0
                }
            }
        }
    }

    private fun decodeName(base: Byte, length: Short, offset: Byte, out: Array<Any?>) {
        val data: ByteArray? = encodedData
        var position = offset + 4
        val size = length * 2 + 1
        var value = base * 4 + 112
        val result = ByteArray(size)
        val last = size - 1
        var index = 0
        if (data == null) {
            value += last
        }

        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // each byte becomes one char in the range U+0000..U+00FF
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            index++
            value += data!![position]
        }
    }

    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        val counter = LoopCounter()
        val values = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            val step = opStep + 115
            opIndex = step % 128
            val position = counter.index
            val source = if (step % 2 != 0) {
                charTable[counter.index * offset]
            } else {
                charTable[counter.index + offset]
            }

            val mapped = try {
                var method = ReflectionCache.methodCache[-1906896943]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1906896943] = method
                }
                (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val index = counter.index.toLong()
            val encoded = try {
                var method = ReflectionCache.methodCache[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-1618389283] = method
                }
                (method as Method).invoke(null, mapped, index, longKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = encoded

            // advances counter.index
            try {
                var method = ReflectionCache.methodCache[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = (seed and 1).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(values.size)
        counter.index = 0
        while (counter.index < length) {
            chars[counter.index] = values[counter.index].toInt().toChar()

            // advances counter.index
            try {
                var method = ReflectionCache.methodCache[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = (seed and 1).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = opStep + 61
            opIndex = step % 128
        }
        out[0] = String(chars)
    }

    private fun initTables() {
        charTable = charArrayOf()
        longKey = 2887857897338124040L
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        val step = readCounter + 23
        writeCounter = step % 128
        Content(
            p1 as ContentState,
            p2 as ContentRoute.Target,
            p3 as Composer,
            (p4 as Number).toInt()
        )
        val nextStep = readCounter + 101
        writeCounter = nextStep % 128
        return Unit
    }

    init {
        initTables()
        val step = readCounter + 43
        writeCounter = step % 128
        if (step % 2 == 0) {
            val unused = 97 / 0
        }
    }
}

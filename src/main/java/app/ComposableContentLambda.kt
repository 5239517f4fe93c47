package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ComposableContentLambda internal constructor() : Lambda<Any?>(4), QuadFunction<Any?, Any?, Any?, Any?, Any?> {

    fun render(state: ContentState, target: ContentHost.Target, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            val flag: Int
            if (composer.changed(state)) {
                val next = writeIndex + 87
                readIndex = next % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = dirty or flag
        }
        if ((dirty and 0x28b) == 130 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decodeString(122, '\u0000', 0, name)
                traceEventStart(-1707769632, dirty, -1, (name[0] as String).intern())
            }
            ContentScreen.Content(state, composer, dirty and 0xe)
            if (isTraceInProgress()) {
                val next = writeIndex + 27
                readIndex = next % 128
                if (next % 2 != 0) {
                    traceEventEnd()
                    (null as Any?)!!.hashCode()
                } else {
                    traceEventEnd()
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val next = readIndex + 47
        writeIndex = next % 128
        render(p1 as ContentState, p2 as ContentHost.Target, p3 as Composer, (p4 as Number).toInt())
        val unit = Unit
        val after = writeIndex + 61
        readIndex = after % 128
        return unit
    }

    companion object {
        @JvmField
        val INSTANCE: ComposableContentLambda

        private lateinit var chars: CharArray
        private var seed = 0L
        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED: Int
        private var counterA = 0
        private var counterB = 1
        private var readIndex = 0
        private var writeIndex = 1

        init {
            KEY_SEED = 170
            initDecoder()
            INSTANCE = ComposableContentLambda()
            val next = writeIndex + 89
            readIndex = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        fun initDecoder() {
            chars = charArrayOf()
            seed = -5882179579723253147L
        }

        /**
         * Decodes [length] characters of the character table starting at [offset] into result[0],
         * using helper methods resolved by reflection.
         */
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val source = chars
                val encoded = source[cursor.index + offset]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = MethodRegistry.methodCache[-1906896943]
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodRegistry.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val indexValue = cursor.index.toLong()
                val currentSeed = seed
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentSeed
                    args[1] = indexValue
                    args[0] = mapped
                    var method: Any? = MethodRegistry.methodCache[-1618389283]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        MethodRegistry.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = MethodRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = counterA + 117
                counterB = next % 128
            }
            val output = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val next = counterB + 125
                counterA = next % 128
                output[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = MethodRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(output)
        }

        /** Builds a short string from the running sums of [encodedBytes] into result[0]. */
        @JvmStatic
        private fun decodeBytes(valueSeed: Int, lengthSeed: Short, positionSeed: Byte, result: Array<Any?>) {
            val source = encodedBytes
            var position = positionSeed + 4
            var value = 116 - valueSeed * 4
            val length = 1 - lengthSeed * 4
            val output = ByteArray(length)
            var count = 0
            if (source == null) {
                value = position + length
            }
            while (true) {
                position++
                val next = count + 1
                output[count] = value.toByte()
                if (next == length) {
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                count = next
                value += source[position]
            }
        }
    }
}

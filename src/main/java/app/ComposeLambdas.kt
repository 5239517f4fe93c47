package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

public object ComposeLambdas {
    @JvmField
    public var emptyContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(-949118706, false, EmptyContentLambda) as Function2<Composer, Int, Unit>

    @JvmField
    public var itemContent: ComposableFunction4<ContentItem, Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(1813232304, false, ItemContentLambda.INSTANCE) as ComposableFunction4<ContentItem, Boolean, Composer, Int, Unit>

    public fun getItemContent(): ComposableFunction4<ContentItem, Boolean, Composer, Int, Unit> {
        return itemContent
    }

    public fun getEmptyContent(): Function2<Composer, Int, Unit> {
        return emptyContent
    }

    private object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        private val encodedChars: CharArray = charArrayOf()

        private val decodeKey: Long = -4778635414838005690L

        private val nameTable: ByteArray = byteArrayOf()

        override fun invoke(composer: Composer, changed: Int) {
            this.content(composer, changed)
        }

        fun content(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }

            if (isTraceInProgress()) {
                traceEventStart(-949118706, changed, -1, decodeString(107, '\u0000', 0).intern())
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Decodes an encrypted string; the per-character transforms are looked up reflectively and cached.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0

            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]

                val charValue: Long
                try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(methodName(0, 0, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val decodedValue: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    decodedValue = (method as Method).invoke(null, charValue, counter.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decodedValue

                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(methodName(0, 1, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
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
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(methodName(0, 1, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            return String(chars)
        }

        // Builds a reflective method name from the name table; each byte becomes one Latin-1 character.
        private fun methodName(lengthSeed: Int, valueSeed: Int, offsetSeed: Int): String {
            var value = valueSeed * 4 + 112
            val length = 1 - lengthSeed * 2
            val table = nameTable
            var position = offsetSeed + 4
            val bytes = ByteArray(length)
            var count = 0

            while (true) {
                position++
                bytes[count++] = value.toByte()
                if (count == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= table[position]
            }
        }
    }
}

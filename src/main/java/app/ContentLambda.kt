package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ContentLambda private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun render(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decrypt(null, 127, null, byteArrayOf(), name)
            traceEventStart(484254220, changed, -1, (name[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    public companion object {
        private val nameData = byteArrayOf()
        private var keyTable: CharArray? = null
        private var shiftSeed = 0
        private var decodeChars = false
        private var decodeBytes = false

        init {
            initKeys()
        }

        @JvmField
        public val instance: ContentLambda = ContentLambda()

        internal fun initKeys() {
            keyTable = charArrayOf()
            shiftSeed = -1975575338
            decodeChars = true
            decodeBytes = true
        }

        /**
         * Decodes an obfuscated string from one of the given code arrays into out[0].
         */
        private fun decrypt(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            try {
                val cursor = DecodeCursor()
                val table = keyTable
                val mapped: CharArray?
                if (table != null) {
                    val size = table.size
                    val result = CharArray(size)
                    for (position in 0 until size) {
                        val args = arrayOf<Any?>(table[position].code)
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        result[position] = (method as Method).invoke(null, *args) as Char
                    }
                    mapped = result
                } else {
                    mapped = table
                }

                val seedArgs = arrayOf<Any?>(shiftSeed)
                var seedMethod: Any? = ReflectionCache.methods.get(1899903855)
                if (seedMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 1, name)
                    seedMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, seedMethod)
                }
                val shift = (seedMethod as Method).invoke(null, *seedArgs) as Int

                if (decodeBytes) {
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        advance(cursor)
                    }
                    out[0] = String(result)
                } else if (decodeChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        advance(cursor)
                    }
                    out[0] = String(result)
                } else {
                    cursor.length = codes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (mapped!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                        cursor.index++
                    }
                    out[0] = String(result)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor on through a reflectively resolved step method.
        private fun advance(cursor: DecodeCursor) {
            val args = arrayOfNulls<Any>(2)
            args[1] = cursor
            args[0] = cursor
            var method: Any? = ReflectionCache.methods.get(-1584789702)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildName(0, 0, nameData.size.toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1584789702, method)
            }
            (method as Method).invoke(null, *args)
        }

        /**
         * Builds a reflective member name from the name data into out[0].
         */
        private fun buildName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            var value = 101 - third
            val size = 1 - first * 2
            val data = nameData
            var position = 4 - second * 3
            var written = -1
            val result = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = position + last
                position++
            }
            while (true) {
                written++
                result[written] = value.toByte()
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += data[position]
                position++
            }
        }
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}

package app

import androidx.compose.runtime.Composable
import java.lang.reflect.Method

internal object ScreenContent {

    private var charTable: CharArray = CharArray(0)

    private var seedValue: Long = 4697032348191908230L

    private val byteTable: ByteArray = ByteArray(0)

    val content: @Composable () -> Unit = {
        val titleOut = arrayOfNulls<Any>(1)
        decodeString(6, '\u0000', 128, titleOut)
        val title = (titleOut[0] as String).intern()
        val textOut = arrayOfNulls<Any>(1)
        decodeString(10, '\u1a87', 134, textOut)
        UiComponents.open(title, (textOut[0] as String).intern(), true, true, onClick = {})
    }

    // Builds a method name from byteTable, one byte per step.
    private fun decodeText(indexBase: Int, sizeKey: Byte, valueKey: Int, out: Array<Any?>) {
        val byteTbl = byteTable
        val size = 1 - sizeKey * 3
        var index = indexBase + 4
        var key = 116 - valueKey * 4
        val resultArr = ByteArray(size)
        var i = 0

        while (true) {
            val nextIdx = i + 1
            index++

            resultArr[i] = key.toByte()

            if (nextIdx == size) {
                // High byte 0: every byte becomes one char
                out[0] = java.lang.String(resultArr, 0).toString()
                return
            }

            key += -byteTbl[index]
            i = nextIdx
        }
    }

    // Decodes a string from charTable through methods looked up by reflection and cached.
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val longArr = LongArray(length)
        cursor.position = 0

        while (cursor.position < length) {
            val index = cursor.position
            val tableChar = charTable[cursor.position + offset]
            try {
                var mapMethod: Any? = ReflectionCache.methods.get(-1906896943)
                if (mapMethod == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeText(low.toInt(), high, high + 1, name)
                    mapMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, mapMethod)
                }
                val mapped = (mapMethod as Method).invoke(null, tableChar.code) as Long

                var mixMethod: Any? = ReflectionCache.methods.get(-1618389283)
                if (mixMethod == null) {
                    mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1618389283, mixMethod)
                }
                val mixed = (mixMethod as Method).invoke(null, mapped, cursor.position.toLong(), seedValue, key.code) as Long
                longArr[index] = mixed

                var advanceMethod: Any? = ReflectionCache.methods.get(-583565890)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeText(low.toInt(), high, high.toInt(), name)
                    advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        val charArr = CharArray(longArr.size)
        cursor.position = 0

        while (cursor.position < length) {
            charArr[cursor.position] = longArr[cursor.position].toInt().toChar()
            try {
                var advanceMethod: Any? = ReflectionCache.methods.get(-583565890)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeText(low.toInt(), high, high.toInt(), name)
                    advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        out[0] = String(charArr)
    }
}

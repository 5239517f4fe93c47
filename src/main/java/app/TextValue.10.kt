package app

import java.lang.reflect.Method

class TextValue(private val text: String) {

    companion object {
        private val SCRAMBLE_TABLE = byteArrayOf()
        private val keyLength: Int = 118
        private var tickIndex: Int = 0
        private var tickNext: Int = 1
        private var guardA: Int = 0
        private var guardB: Int = 1
        private var emptyChars: CharArray? = CharArray(0)
        private val seedValue = -1975575450
        private var useForward: Boolean = true
        private var useReverse: Boolean = true

        // Builds a reflective member name from SCRAMBLE_TABLE into outResult[0]
        private fun decodeChunk(offset: Byte, length: Short, pad: Byte, outResult: Array<Any?>) {
            val keyOffset = 4 + length * 2
            var charCodeStart = 97 + offset
            val table: ByteArray? = SCRAMBLE_TABLE
            val chars = ByteArray(1 + pad * 2)
            var idx = 0
            var tableIndex = keyOffset
            if (table == null) {
                tableIndex++
                charCodeStart += keyOffset
            }
            do {
                val payload = charCodeStart.toByte()
                val slot = idx + 1
                chars[idx] = payload
                if (slot == chars.size) break
                val keyByte = table!![tableIndex]
                idx = slot
                tableIndex++
                charCodeStart += keyByte
            } while (true)
            outResult[0] = String(chars, Charsets.ISO_8859_1)
        }

        // Moves the cursor to the next position through a reflectively resolved method
        private fun advanceCursor(guard: DecodeCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = guard
                args[0] = guard
                var method: Any? = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val start: Byte = 0
                    val size: Byte = start
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(start, size.toShort(), size, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from one of the index arrays into outResult[0]
        private fun decodeString(
            codes: IntArray?,
            top: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            outResult: Array<Any?>
        ) {
            val guard = DecodeCursor()
            val source = emptyChars
            val arr: CharArray?
            if (source == null) {
                arr = source
            } else {
                arr = CharArray(source.size)
                var pos = 0
                while (pos < arr.size) {
                    arr[pos] = try {
                        val args = arrayOf<Any?>(source[pos].code)
                        var method: Any? = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val start = SCRAMBLE_TABLE.size.toByte()
                            val size = (start - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(start, size.toShort(), size, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pos++
                }
            }
            val seed: Int = try {
                val args = arrayOf<Any?>(seedValue)
                var method: Any? = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = 3
                    val size = (start - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(start, size.toShort(), size, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            when {
                useReverse -> {
                    tickNext = (tickIndex + 107) % 128
                    guard.getLength = bytes!!.size
                    val sb = CharArray(guard.getLength)
                    guard.getIndex = 0
                    while (guard.getIndex < guard.getLength) {
                        sb[guard.getIndex] =
                            (arr!![bytes[guard.getLength - 1 - guard.getIndex] + top].code - seed).toChar()
                        advanceCursor(guard)
                    }
                    outResult[0] = String(sb)
                }

                useForward -> {
                    guard.getLength = chars!!.size
                    val sb = CharArray(guard.getLength)
                    guard.getIndex = 0
                    tickNext = (tickIndex + 53) % 128
                    while (guard.getIndex < guard.getLength) {
                        sb[guard.getIndex] =
                            (arr!![chars[guard.getLength - 1 - guard.getIndex].code - top].code - seed).toChar()
                        advanceCursor(guard)
                    }
                    outResult[0] = String(sb)
                }

                else -> {
                    guard.getLength = codes!!.size
                    val sb = CharArray(guard.getLength)
                    guard.getIndex = 0
                    while (guard.getIndex < guard.getLength) {
                        sb[guard.getIndex] =
                            (arr!![codes[guard.getLength - 1 - guard.getIndex] - top].code - seed).toChar()
                        guard.getIndex++
                    }
                    outResult[0] = String(sb)
                }
            }
        }
    }

    override fun toString(): String {
        val chars = byteArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, chars, out)
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffixBytes = byteArrayOf(-106)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, suffixBytes, out2)
        return builder.append((out2[0] as String).intern()).toString().also {
            guardA = (guardB + 17) % 128
        }
    }

    override fun hashCode(): Int {
        val hashOffset = 59
        val modulo = 128
        val counter = guardB + hashOffset
        guardA = counter % modulo
        val result = text.hashCode()
        // Throws when the counter is odd
        if (counter % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        guardA = (guardB + 35) % 128
        return result
    }

    fun value(): String {
        guardB = (guardA + 99) % 128
        val finalResult = text
        val counter = guardA + 83
        guardB = counter % 128
        // Throws when the counter is even
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return finalResult
    }

    override fun equals(other: Any?): Boolean {
        val counter = guardB + 53
        guardA = counter % 128
        // Throws when the counter is odd
        if (counter % 2 != 0) {
            76 / 0
        }
        return when {
            this === other -> true
            other !is TextValue -> false
            else -> {
                val entryIndex = 17
                if (text != other.text) {
                    guardB = (guardA + entryIndex) % 128
                    false
                } else {
                    true
                }
            }
        }
    }
}

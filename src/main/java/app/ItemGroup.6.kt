package app

import java.lang.reflect.Method

data class ItemGroup(
    val name: String = "",
    val items: List<GroupItem> = emptyList()
) {

    override fun toString(): String {
        val name = this.name
        val items = this.items
        val prefixOut = arrayOfNulls<Any>(1)
        decryptText(null, 127, null, byteArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(name)
        val separatorOut = arrayOfNulls<Any>(1)
        decryptText(null, 127, null, byteArrayOf(), separatorOut)
        val builder2 = builder.append((separatorOut[0] as String).intern()).append(items)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptText(null, 127, null, byteArrayOf(-104), suffixOut)
        val text = builder2.append((suffixOut[0] as String).intern()).toString()
        val counter = nextCounter + 93
        readCounter = counter % 128
        return text
    }

    override fun hashCode(): Int {
        val counter = nextCounter + 53
        readCounter = counter % 128
        if (counter % 2 != 0) {
            return name.hashCode() / 31 ushr items.hashCode()
        }
        return name.hashCode() * 31 + items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemGroup) {
            return false
        }
        if (name != other.name) {
            val counter = readCounter + 119
            nextCounter = counter % 128
            return counter % 2 == 0
        }
        if (items != other.items) {
            val counter = nextCounter + 5
            readCounter = counter % 128
            val counter2 = nextCounter + 17
            readCounter = counter2 % 128
            return false
        }
        val counter = readCounter + 17
        nextCounter = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed = 73
        private var decryptCounter = 0
        private var decryptSeed = 1
        private var readCounter = 0
        private var nextCounter = 1
        private var charTable: CharArray? = charArrayOf()
        private var tableKey = -1975575284
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an encoded string into out[0], mapping the char table and key through reflected methods.
        private fun decryptText(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            val cursor = CipherCursor()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                val length = table.size
                val filled = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    filled[index] = value
                }
                mapped = filled
            } else {
                mapped = table
            }
            val key = tableKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), minusOne.toShort(), (-minusOne).toByte().toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.java)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val counter = decryptSeed + 31
                decryptCounter = counter % 128
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(result)
                        return
                    }
                    val counter = decryptSeed + 27
                    decryptCounter = counter % 128
                    if (counter % 2 != 0) {
                        result[cursor.index] = (mapped!![chars[(cursor.length ushr 0) - cursor.index].code * offset].code % shift).toChar()
                        advance(cursor)
                        continue
                    }
                    result[cursor.index] = (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    advance(cursor)
                }
            } else {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val counter = decryptSeed + 53
                    decryptCounter = counter % 128
                    if (counter % 2 != 0) {
                        result[cursor.index] = (mapped!![codes[cursor.length * 1 / cursor.index] % offset].code - shift).toChar()
                        cursor.index += 0
                        continue
                    }
                    result[cursor.index] = (mapped!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        // Moves the cursor to the next position through a reflected method.
        private fun advance(cursor: CipherCursor) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val zero: Byte = 0
                    val size = nameBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), (zero - 1).toByte().toShort(), size.toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a reflected member name from nameBytes into out[0].
        private fun decodeName(
            s: Short,
            s1: Short,
            s2: Short,
            out: Array<Any?>
        ) {
            var value = 101 - s2
            val length = 1 - s * 3
            var position = s1 + 4
            val source = nameBytes
            val decoded = ByteArray(length)
            var index: Int
            if (source == null) {
                value = length + -value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                decoded[index] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[position]
                index = next
            }
        }
    }

}

package app

import java.lang.reflect.Method

class ContactDetails(private val phone: String, private val email: String) {

    fun emailAddress(): String {
        val step = flowSeed + 67
        flowState = step % 128
        val email2: String = email
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val step2 = flowSeed + 11
        flowState = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
        return email2
    }

    override fun hashCode(): Int {
        var i: Int
        val step = flowSeed + 63
        flowState = step % 128
        if (step % 2 == 0) {
            i = phone.hashCode() ushr 104 ushr email.hashCode()
        } else {
            i = phone.hashCode() * 31 + email.hashCode()
        }
        val step2 = flowSeed + 91
        flowState = step2 % 128
        return i
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ContactDetails) {
            val step = flowState + 119
            flowSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        val other: ContactDetails = obj
        if (phone != other.phone) {
            val step2 = flowSeed + 53
            flowState = step2 % 128
            return false
        }
        val z: Boolean = email == other.email
        if (!z) {
            val step2 = flowSeed + 85
            flowState = step2 % 128
        }
        return z
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(23, '\u5b32', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(phone)
        val separator = arrayOfNulls<Any>(1)
        decodeChars(8, '\u0000', 23, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(email)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(1, '\u0000', 31, suffix)
        val result = builder1.append((suffix[0] as String).intern()).toString()
        val step = flowSeed + 121
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private lateinit var charTable: CharArray
        private val byteTable: ByteArray = byteArrayOf()
        private val salt: Int = 195
        private var seedLong: Long = 0

        // Control-flow obfuscation counters.
        private var decodeFlowState: Int = 0
        private var decodeFlowSeed: Int = 1
        private var flowSeed: Int = 0
        private var flowState: Int = 1

        init {
            initTables()
            val step = flowSeed + 91
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun empty(): ContactDetails {
            return ContactDetails("", "")
        }

        private fun initTables() {
            charTable = charArrayOf()
            seedLong = -283210966435078132L
        }

        // Builds a short name from byteTable, used for reflective method lookups.
        private fun decodeString(s: Short, b: Byte, s1: Short, objArr: Array<Any?>) {
            val bArr = byteTable
            val length = 1 - b * 3
            var value = 116 - s1 * 4
            var pos = s * 2 + 4
            val bArr2 = ByteArray(length)
            var i3: Int
            if (bArr == null) {
                i3 = 0
                value = pos + -value
                pos++
            } else {
                i3 = 0
            }
            while (true) {
                bArr2[i3] = value.toByte()
                i3++
                if (i3 == length) {
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                value += -bArr[pos]
                pos++
            }
        }

        // Advances the cursor through a reflectively loaded method.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectiveLoader.methodCache.get(-583565890)
                if (method == null) {
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, nameHolder)
                    method = (ReflectiveLoader.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectiveLoader.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun charValue(c: Char): Long {
            try {
                var method = ReflectiveLoader.methodCache.get(-1906896943)
                if (method == null) {
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 1, nameHolder)
                    method = (ReflectiveLoader.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectiveLoader.methodCache.put(-1906896943, method)
                }
                return (method as Method).invoke(null, c.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun scramble(value: Long, index: Long, seed: Long, key: Char): Long {
            try {
                var method = ReflectiveLoader.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectiveLoader.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectiveLoader.methodCache.put(-1618389283, method)
                }
                return (method as Method).invoke(null, value, index, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes length chars of charTable starting at offset into objArr[0].
        private fun decodeChars(length: Int, key: Char, offset: Int, objArr: Array<Any?>) {
            val cursor = DecodeCursor()
            val jArr = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeFlowState + 61
                decodeFlowSeed = step % 128
                val i4 = cursor.index
                val encodedValue = charValue(charTable[cursor.index + offset])
                jArr[i4] = scramble(encodedValue, cursor.index.toLong(), seedLong, key)
                advance(cursor)
                val step2 = decodeFlowSeed + 113
                decodeFlowState = step2 % 128
            }
            val cArr = CharArray(jArr.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeFlowSeed + 23
                decodeFlowState = step % 128
                cArr[cursor.index] = jArr[cursor.index].toInt().toChar()
                advance(cursor)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            objArr[0] = String(cArr)
        }
    }
}

package o

import java.lang.reflect.Method

public class StringPair(private val read: String, private val second: String) {
    public fun read(): String {
        val i = stateA + 97
        stateB = i % 128

        val str: String = this.read

        val next = stateB + 103
        stateA = next % 128

        return str
    }

    public fun second(): String {
        val i: Int = stateB + 117
        stateA = i % 128

        val str: String = this.second

        val next = stateB + 95
        stateA = next % 128

        if (next % 2 == 0) {
            return str
        }
        return str
    }

    override fun toString(): String {
        val headOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), headOut)
        val sb: StringBuilder = StringBuilder((headOut[0] as String).intern())

        sb.append(this.read)

        val middleOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), middleOut)

        sb.append((middleOut[0] as String).intern())

        sb.append(this.second)
        val tailOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-98), tailOut)
        sb.append((tailOut[0] as String).intern())

        val i = stateB + 71
        stateA = i % 128

        if (i % 2 != 0) {
            return sb.toString()
        }
        return sb.toString()
    }

    override fun hashCode(): Int {
        val i = stateA + 15
        stateB = i % 128

        if (i % 2 != 0) {
            return (this.read.hashCode() * 31) + this.second.hashCode()
        }
        return (this.read.hashCode() shl 39) ushr this.second.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringPair) {
            val i = stateB + 35
            stateA = i % 128

            val next = stateB + 89
            stateA = next % 128

            // An odd counter makes this path fail instead of returning false
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (this.read == other.read && this.second == other.second) {
            return true
        }
        return false
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seedMask: Int = 95
        private var sequenceA: Int = 0
        private var sequenceB = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private val keyChars: CharArray? = CharArray(0)
        private var seedValue: Int = -1975575327
        private val useFlagA: Boolean = true
        private val useFlagB: Boolean = true

        // Decodes one of the three encoded inputs (bytes, chars or codes) into out[0]
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val key = keyChars
            val table: CharArray?
            if (key != null) {
                val length = key.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = sequenceA + 65
                    sequenceB = step % 128

                    val nameSeed = encodedBytes.size.toByte()
                    val nameLength = (nameSeed - 4).toByte()
                    mapped[index] = callStatic(
                        678113782, 456, 37, nameSeed, nameLength,
                        arrayOf<Class<*>>(Int::class.java),
                        key[index].code,
                    ) as Char

                    if (step % 2 == 0) {
                        index = index shr 0
                    } else {
                        index++
                    }
                }
                table = mapped
            } else {
                table = key
            }

            val seedNameSeed = (seedMask and 3).toByte()
            val seedNameLength = (seedNameSeed - 3).toByte()
            val seed = callStatic(
                1899903855, 1410, 37, seedNameSeed, seedNameLength,
                arrayOf<Class<*>>(Int::class.java),
                seedValue,
            ) as Int

            if (useFlagB) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
                    advanceCursor(cursor)
                }
                out[0] = String(result)
                return
            }

            if (useFlagA) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
                    advanceCursor(cursor)
                }
                out[0] = String(result)
                return
            }

            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            val step = sequenceA + 43
            sequenceB = step % 128
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![codes[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            callStatic(
                -1584789702, 1597, 19, 0, 0,
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                cursor, cursor,
            )
        }

        // Looks up a static method (cached by key) and invokes it, rethrowing the underlying cause on failure
        private fun callStatic(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            nameLength: Byte,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                var method: Any? = ClassResolver.methodCache[key]
                if (method == null) {
                    val owner = ClassResolver.resolveClass('\u0000', classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackCipher(nameSeed.toShort(), nameLength.toShort(), nameLength, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ClassResolver.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun unpackCipher(seed: Short, lengthSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
            var index = 4 - offsetSeed * 3
            val source: ByteArray? = encodedBytes
            val size = 1 - lengthSeed * 3
            var value = seed + 97
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position = nextPosition
                value += -delta
                index++
            }
        }
    }

}

/*
 * Holds a string, a BigDecimal amount and a second string as an immutable value, with value-based
 * equality, hashing and a text form. The getters and the Object overrides also add to and reduce
 * two shared counters in the companion object, and one of those counters decides whether a getter
 * returns or throws. toString builds its text from four fragments that decode produces. decode
 * calls helper methods found by reflection, using methodName to build their names, and keeps each
 * Method in ReflectionCache so the lookup runs only once per cache key.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

class AmountRecord(
    private val first: String,
    private val amount: BigDecimal,
    private val second: String
) {
    val firstValue: String
        get() {
            // The counters stay in 0..127 through the % 128. With flowState at 0 the sum is 73,
            // which is odd, so the getter skips the throw and returns first. An even sum makes it
            // throw NullPointerException.
            val i = flowState + 73
            flowStateMirror = i % 128
            val obj = first
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            val next = flowState + 47
            flowStateMirror = next % 128
            return obj
        }
    val amountValue: BigDecimal
        get() {
            // The same check as firstValue with an offset of 23: an even flowState + 23 throws, an
            // odd sum returns amount.
            val i = flowState + 23
            flowStateMirror = i % 128
            val obj = amount
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return obj
        }
    val secondValue: String
        get() {
            // This getter reads the other counter and throws on an odd sum. With flowStateMirror
            // at 1 the sum is 70, which is even, so it returns second.
            val i = flowStateMirror + 69
            flowState = i % 128
            val obj = second
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return obj
        }

    override fun toString(): String {
        val name = first
        val timestamp = amount
        val url = second
        // The four fragments take consecutive ranges of encodedChars: 55 chars from 0, 9 from 55,
        // 14 from 64 and 1 from 78, ending at index 78. Each call writes its String into slot 0 of
        // its one-element array.
        val prefix = arrayOfNulls<Any>(1)
        decode(55, '\u0000', 0, prefix)
        val firstSeparator = arrayOfNulls<Any>(1)
        decode(9, '\u0000', 55, firstSeparator)
        val secondSeparator = arrayOfNulls<Any>(1)
        decode(14, '\u0000', 64, secondSeparator)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 78, suffix)
        // Text order is prefix, first, amount, the next fragment, second, then suffix. The decoded
        // fragments are interned before they are appended.
        val str = StringBuilder((prefix[0] as String).intern())
            .append(name)
            .append((firstSeparator[0] as String).intern())
            .append(timestamp)
            .append((secondSeparator[0] as String).intern())
            .append(url)
            .append((suffix[0] as String).intern())
            .toString()
        val i = flowStateMirror + 79
        flowState = i % 128
        return str
    }

    override fun hashCode(): Int {
        val i = flowState + 37
        flowStateMirror = i % 128
        // Combines the three fields with the usual multiplier 31, so equal records always give
        // equal hashes. BigDecimal's hashCode depends on scale, as its equals does.
        val hashCode = (first.hashCode() * 31 + amount.hashCode()) * 31 + second.hashCode()
        val next = flowStateMirror + 45
        flowState = next % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val i = flowState + 99
        flowStateMirror = i % 128
        if (this === other) {
            val next = flowStateMirror + 17
            flowState = next % 128
            return true
        }
        if (other !is AmountRecord) {
            return false
        }
        // The fields are compared in declaration order and the method returns on the first
        // mismatch. BigDecimal equality depends on scale, so amounts 1.0 and 1.00 make two records
        // unequal.
        if (first != other.first) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        return second == other.second
    }

    private companion object {
        private val nameTable = byteArrayOf()
        private val tableSeed = 198
        private var decodeState = 0
        private var decodeStateMirror = 1
        private var flowState = 0
        private var flowStateMirror = 1
        private val encodedChars = charArrayOf()
        private val decodeKey = 1721290376411200089L

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset] through
         * reflectively resolved helpers and stores the resulting string in out[0].
         */
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            // Both loops depend on advance to move cursor.index forward. The first loop fills
            // values and the second loop turns them into chars.
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeState + 23
                decodeStateMirror = step % 128
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mixed = try {
                    // The Method is looked up once and stored in the cache under this fixed key,
                    // and later calls reuse it. It takes an int and returns a long.
                    var method = ReflectionCache.cache[-1906896943]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val seed: Byte = 1
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(seed, start, start.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any failure in InvocationTargetException, so the code
                    // rethrows the underlying cause when there is one.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val mixKey = decodeKey
                // The second helper combines the first result with the position, the 64-bit
                // decodeKey and the caller's key char.
                val decoded = try {
                    var method = ReflectionCache.cache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[-1618389283] = method
                    }
                    (method as Method).invoke(null, mixed, index, mixKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            val step = decodeStateMirror + 1
            decodeState = step % 128
            while (cursor.index < length) {
                // Converting to int keeps the low 32 bits, and converting to char then keeps the
                // low 16 bits of that value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        /** Moves the cursor forward through a reflectively resolved helper. */
        private fun advance(cursor: DecodeCursor) {
            try {
                // Resolved and cached like the helpers in decode. The helper takes two Object
                // arguments, and the same cursor is passed for both.
                var method = ReflectionCache.cache[-583565890]
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val start = seed
                    val name = arrayOfNulls<Any>(1)
                    methodName(seed, start, start.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache[-583565890] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a reflection method name from [nameTable] and stores it in out[0]. */
        private fun methodName(seed: Byte, start: Byte, count: Short, out: Array<Any?>) {
            var i = -1
            // With count 0, size is 1 and last is 0. The loop then writes one byte and returns at
            // the i == last check before it reads the table.
            val size = 1 - count * 2
            var pos = start * 2 + 4
            val table = nameTable
            var value = 116 - seed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                pos++
                value += -last
            }
            while (true) {
                i++
                bytes[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next table entry, and pos moves
                // one entry at a time from start * 2 + 4.
                val delta = table[pos]
                pos++
                value += -delta
            }
        }
    }
}

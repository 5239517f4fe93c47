/*
 * Holds a withdrawal code with its local transaction date and expiration time as a value type
 * whose toString, hashCode, equals and getters also update two shared companion counters and
 * branch on their parity. The toString labels come from decode, which reads a slice of a shared
 * char array, turns each character into a long through two methods found by reflection, and
 * narrows each long back to a char. Every reflective step, including the cursor advance, resolves
 * its Method once and then reuses it from ClassResolver.methodCache.
 */
package app

import java.lang.reflect.Method
import shared.CharPairState as LoopCursor

data class WithdrawalCodeInfo(
	private val withdrawalCode: String,
	private val localTransactionDate: Long,
	private val expirationTime: Long,
) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The four decode calls read adjacent slices of encodedChars: offsets 0, 45, 68 and 85
        // follow from 0+45, 45+23 and 68+17, and the last call reads one character.
        decode(45, '\u0000', 0, prefix)
        // intern returns the pooled instance of the label, so equal labels share one String.
        val builder = StringBuilder((prefix[0] as String).intern()).append(withdrawalCode)
        val dateLabel = arrayOfNulls<Any>(1)
        decode(23, '\u0000', 45, dateLabel)
        builder.append((dateLabel[0] as String).intern()).append(localTransactionDate)
        val expirationLabel = arrayOfNulls<Any>(1)
        decode(17, '\u2863', 68, expirationLabel)
        builder.append((expirationLabel[0] as String).intern()).append(expirationTime)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 85, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // From the starting counters, evenState 0 gives 27, which is odd, so oddState becomes 27
        // and the text is returned.
        val state = evenState + 27
        oddState = state % 128
        if (state % 2 == 0) throw NullPointerException()
        return text
    }

    override fun hashCode(): Int {
        val state = oddState + 103
        evenState = state % 128
        val result: Int = withdrawalCode.hashCode()
        // With the starting oddState of 1, state is 104, which is even, so the hash is the usual
        // 31-multiplier combination of the three fields' hash codes.
        val hash = if (state % 2 != 0) (((result shl 49) shr localTransactionDate.hashCode()) / 86) % expirationTime.hashCode() else (result * 31 + localTransactionDate.hashCode()) * 31 + expirationTime.hashCode()
        val check = oddState + 93
        evenState = check % 128
        if (check % 2 != 0) throw NullPointerException()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val state = oddState + 113
        evenState = state % 128
        if (state % 2 != 0) throw NullPointerException()
        if (this === other) return true
        // Fields are compared in declaration order and the first mismatch returns false; null or
        // any other type also gives false.
        return if (other is WithdrawalCodeInfo) {
            other.let {
                if (withdrawalCode != it.withdrawalCode) return false
                if (localTransactionDate != it.localTransactionDate) {
                    evenState = (oddState + 69) % 128
                    return false
                }
                if (expirationTime != it.expirationTime) {
                    evenState = (oddState + 99) % 128
                    return false
                }
                true
            }
        } else {
            false
        }
    }

    fun getWithdrawalCode(): String {
        val state = oddState + 41
        evenState = state % 128
        val value = withdrawalCode
        if (state % 2 != 0) throw NullPointerException()
        return value
    }

    fun getExpirationTime(): Long {
        // Only the second write to oddState survives; with evenState even, both writes leave it
        // odd.
        oddState = (evenState + 77) % 128
        val value = expirationTime
        oddState = (evenState + 101) % 128
        return value
    }

    companion object {
        private var decodeCounter = 0
        private var decodeBranch = 1
        // Branch state; the two counters keep opposite parity, so the throwing branches are not reached.
        private var evenState = 0
        private var oddState = 1
        private var encodedChars = charArrayOf()
        private var decodeKey = -6595265369930128016L
        private val encodedBytes = byteArrayOf()

        // Decodes [count] characters starting at [offset] in [encodedChars] through reflectively resolved steps.
        private fun decode(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor's position drives both loops, and advance moves it on through a
            // reflectively invoked method rather than a plain increment.
            val cursor = LoopCursor()
            val values = LongArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                val index = cursor.position
                // Requires offset + count to stay within encodedChars, or this index throws.
                val encoded = encodedChars[cursor.position + offset]
                val charValue: Long
                try {
                    // The method is looked up by a fixed integer key and resolved only on the
                    // first miss, so later calls skip the class and name lookup.
                    var method: Any? = ClassResolver.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1906896943, method)
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures of the target in InvocationTargetException;
                    // rethrowing its cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val mixed: Long
                try {
                    var method: Any? = ClassResolver.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1618389283, method)
                    }
                    // Each value is mixed with its position, the shared decodeKey and the caller's
                    // key, so one source character can give different results at different
                    // positions.
                    mixed = (method as Method).invoke(null, charValue, position, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < count) {
                // decodeCounter is never written, so branch is always 21, which is odd, and the
                // throw below is skipped.
                val branch = decodeCounter + 21
                decodeBranch = branch % 128
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
                if (branch % 2 == 0) throw NullPointerException()
                decodeBranch = (decodeCounter + 107) % 128
            }
            // The result is handed back through out[0] because decode itself returns nothing.
            out[0] = String(chars)
        }

        // Invokes the cached step method on the cursor, which moves it on.
        private fun advance(cursor: LoopCursor) {
            try {
                var method: Any? = ClassResolver.methodCache.get(-583565890)
                if (method == null) {
                    val type = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(base: Byte, length: Int, shift: Short, out: Array<Any?>) {
            // With length 0 the size is 1, so a single byte derived from shift is written and the
            // loop returns before it reads encodedBytes.
            var value = shift * 4 + 112
            val source = encodedBytes
            var sourceIndex = 3 - base * 3
            val size = length * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                sourceIndex++
                if (position == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                value += source[sourceIndex]
            }
        }
    }
}

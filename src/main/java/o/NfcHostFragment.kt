/*
 * NfcHostFragment wraps a BigDecimal amount, and its equality and hash depend only on that amount.
 * toString builds its text from two char runs that decodeString reads out of the shared charArray,
 * with the amount placed between them. decodeString turns each char into a long through two static
 * methods found by reflection, then narrows the results back to chars. The Method objects are
 * looked up in ReflectionCache.methods under fixed integer keys and stored there on a miss. Their
 * names are built by decodeByteString.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

class NfcHostFragment(val amount: BigDecimal) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The prefix reads 25 chars from offset 0 and the suffix reads 1 char from offset 25, so
        // the two runs sit back to back in charArray.
        decodeString(25, '\ud22a', 0, prefix)
        val intern: String = (prefix[0] as String).intern()
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 25, suffix)
        return intern + amount + (suffix[0] as String).intern()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NfcHostFragment) return false
        val that = other
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 are not equal here.
        if (amount != that.amount) return false
        return true
    }

    override fun hashCode(): Int {
        // This uses only amount, the same field equals compares, so equal objects give equal
        // hashes.
        val result: Int = amount.hashCode()
        return result
    }

    companion object {
        // Decodes `length` chars of charArray starting at `offset`, mixing each through reflectively resolved methods.
        private fun decodeString(length: Int, key: Char, offset: Int, dest: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            // Only advance changes cursor.position inside this loop, so the loop ends only when
            // advance moves the position to length.
            while (cursor.position < length) {
                // The position is read before advance runs, so each result is stored at the slot
                // it was computed for.
                val index = cursor.position
                val encoded = charArray[cursor.position + offset]
                val mixed: Long
                try {
                    // The method is resolved once per key and then reused from the cache on later
                    // calls.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (-bytesToDecode[2]).toByte()
                        val third = bytesToDecode[2]
                        val name = arrayOfNulls<Any>(1)
                        decodeByteString(first.toShort(), (first - 1).toByte(), third.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // The invoke call passes a null receiver, so the resolved method must be
                    // static; the char's code is its only argument.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // This rethrows the underlying cause, so callers see the target's own
                    // exception and not the reflection wrapper.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val seedValue = seed
                val decoded: Long
                try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    // The first result is combined with the position, the mutable seed and the
                    // key's char code.
                    decoded = (method as Method).invoke(null, mixed, position, seedValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                // The narrowing keeps only the low 16 bits of each long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            dest[0] = String(chars)
        }

        // Moves the cursor on through a reflectively resolved method.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val first = (bytesToDecode[2] + 1).toByte()
                    val third = bytesToDecode[2]
                    val name = arrayOfNulls<Any>(1)
                    decodeByteString(first.toShort(), first, third.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeByteString(start: Short, count: Byte, offset: Short, dest: Array<Any?>) {
            var index = offset + 4
            // decodeByteString writes count*3+1 bytes. For example, start 1 and count 2 give a
            // first byte of 116-4=112 and seven bytes in all.
            var value = 116 - start * 4
            var position = -1
            val source = bytesToDecode
            val size = count * 3 + 1
            val destBytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                destBytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    dest[0] = String(CharArray(destBytes.size) { (destBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is a running sum of source bytes read from offset+5 onward,
                // truncated to 8 bits when stored.
                value += source[index]
            }
        }

        private var seed = 4243368094663608113L
        private val bytesToDecode = byteArrayOf()
        private var charArray = CharArray(0)
    }
}

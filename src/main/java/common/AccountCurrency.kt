/*
 * AccountCurrency pairs an account number with a currency and uses both fields together for
 * equality and hashing. Its toString decodes three fixed char arrays through the companion's
 * decodeString and places the account number and the currency between the decoded pieces.
 * decodeString mixes each pair of chars over 16 rounds. Each round calls a reflectively resolved
 * static method, and a second reflective method moves a shared DecodeCursor forward. Both methods
 * are cached in ReflectionCache.methodCache under fixed integer keys, and decodeName builds the
 * second method's name. The companion's counters and keys are mutable state shared by every
 * instance.
 */
package common

import java.lang.reflect.Method

class AccountCurrency(private val accountNumber: String, private val currency: String) {
    override fun toString(): String {
        val accountNumber = this.accountNumber
        val currency = this.currency
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 39, prefix)
        // decodeString returns its text in slot 0 of a one-element array, and intern() gives back
        // the pooled copy of that text.
        val builder = StringBuilder((prefix[0] as String).intern()).append(accountNumber)
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 11, separator)
        val builderWithCurrency = builder.append((separator[0] as String).intern()).append(currency)
        val suffix = arrayOfNulls<Any>(1)
        // decodeString reads its input two chars at a time, so this array supplies exactly one
        // pair.
        decodeString(charArrayOf('\u45fb', '\uca99'), 1, suffix)
        val text = builderWithCurrency.append((suffix[0] as String).intern()).toString()
        val step = callMark + 69
        callCount = step % 128
        return text
    }

    override fun hashCode(): Int {
        var step = callCount + 97
        callMark = step % 128
        // Both fields are combined, so objects that are equal by equals get the same hash; for
        // example, "A" and "B" give 65 * 31 + 66 = 2081.
        val result = accountNumber.hashCode() * 31 + currency.hashCode()
        step = callCount + 3
        callMark = step % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Every other type, null included, returns false; the class is final, so no subclass can
        // reach the field checks.
        if (other !is AccountCurrency) {
            val step = callCount + 57
            callMark = step % 128
            return false
        }
        // String != compares the contents, not the references.
        if (accountNumber != other.accountNumber) {
            var step = callCount + 75
            callMark = step % 128
            step = callCount + 33
            callMark = step % 128
            return false
        }
        if (currency != other.currency) {
            return false
        }
        return true
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 223

        // Counters updated on every call; their values never affect results.
        private var decodeCount: Int = 0
        private var decodeMark: Int = 1
        private var callCount: Int = 0
        private var callMark: Int = 1

        private var key0: Char = '\u14fa'
        private var key1: Char = '\u6cae'
        private var key2: Char = '\u6698'
        private var key3: Char = '\u75e0'

        // Decodes character pairs in 16 rounds, each round mixing one half via a reflectively loaded method.
        private fun decodeString(encoded: CharArray, length: Int, result: Array<Any?>) {
            // The loop below never increments position itself; the reflective call made after each
            // pair is what moves the cursor.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum falls by 40503 each round: it is 17721 after the first round and 58224 -
                // 648048 = -589824 after all 16, which stays within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeCount + 27
                    decodeMark = step % 128
                    val right = pair[1]
                    // The left half is mixed as (left + sum) xor ((left shl 4) + key2 XORed with a
                    // 64-bit constant and cut to 16 bits by toInt().toChar()). That value, left
                    // ushr 5, the right half and key3 go to the reflective method, whose Char
                    // result becomes the new right half.
                    val mixedLeft = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (key2.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val newRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key3.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The method is resolved on the first miss and then reused from the cache
                        // under the same key.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        // A null receiver works only because the target method is static.
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the original cause
                        // is rethrown; without a cause, the reflection failure itself propagates.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half must be updated before the left-half step, because that step
                    // mixes the new right half.
                    pair[1] = newRight
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (key0.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val roundKey = key1
                    val newLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                    val nextStep = decodeCount + 39
                    decodeMark = nextStep % 128
                }
                // The finished pair is stored at the current position before the cursor call
                // changes it.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // All-zero arguments make decodeName produce a one-byte name without
                        // reading nameBytes.
                        decodeName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result keeps only the first length chars of decoded.
            result[0] = String(decoded, 0, length)
        }

        private fun decodeName(count: Short, start: Int, base: Short, result: Array<Any?>) {
            // Output size is count * 2 + 1, deltas are read from index start * 3 + 4, and the
            // running byte starts at base * 4 + 72.
            var value = base * 4 + 72
            val size = count * 2 + 1
            var index = start * 3 + 4
            val bytes = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                index++
                value += last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each slot gets the running value truncated to a byte. The loop stops as soon as
                // the last slot is written, so count 2 gives 5 bytes built from 4 deltas.
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 turns each byte into the char with the same code from 0 to 255.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                index++
                value += delta
                position = next
            }
        }
    }
}

/*
 * Holds one bank account's IBAN, currency, account number, sold value and default flag. Equality
 * and hashing use only IBAN and currency. toString builds its text from literal pieces made by
 * decode, which copies a slice of a shared char table, runs each char through methods looked up by
 * reflection and cached in ReflectionCache, and may then mask, rotate, reverse and shift the
 * slice. Companion counters are stepped modulo 128 by many methods, and their parity picks
 * branches, including ones that throw. isDefault reads its flag through dispatch and readDefault,
 * and decodeString with decodeKey repeats the decode scheme over a second table and key.
 */
package app

import java.lang.reflect.Method

/**
 * iban and currency may be null and are the only fields that equals and hashCode look at;
 * accountNumber, sold and isDefault are reachable only through the getters.
 */
class BankAccount(private val iban: String?, private val currency: String?, private val accountNumber: String, private val sold: String, private val isDefault: Boolean) {

    /**
     * The result is prefix + iban + middle + currency + suffix, where each of the three literals
     * comes from a separate decode call; a null iban or currency is appended as the text "null" by
     * StringBuilder.
     */
    override fun toString(): String {
        val iban = this.iban
        val currency = this.currency
        val out = arrayOfNulls<Any>(1)
        decode(true, null, intArrayOf(), out)
        // intern returns the pooled instance for this text, so repeated toString calls share one
        // String for each decoded literal.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(iban)
        val out1 = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(currency)
        val out2 = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(1), intArrayOf(), out2)
        val text = builder1.append((out2[0] as String).intern()).toString()
        // The sum is stored modulo 128 into memberCounterAlt, and its parity is tested below, so
        // this call changes the counters for every other BankAccount as well.
        val next = memberCounter + 55
        memberCounterAlt = next % 128
        // Only taken if the counters lose their parity
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The result is currencyHash + 31 * ibanHash, where a null field contributes 0; for example,
     * iban "A" (hash 65) and currency "B" (hash 66) give 66 + 65 * 31 = 2081.
     */
    override fun hashCode(): Int {
        val next = memberCounter + 83
        memberCounterAlt = next % 128
        // When currency is null, this starting value of 1 or 0, chosen by the parity of
        // memberCounter + 83, is what enters the sum.
        var currencyHash = if (next % 2 == 0) 1 else 0
        val ibanHash: Int
        val iban = this.iban
        if (iban == null) {
            ibanHash = 0
        } else {
            ibanHash = iban.hashCode()
            // Only this non-null IBAN path refreshes memberCounterAlt, which the currency step
            // below reads.
            memberCounterAlt = (memberCounter + 61) % 128
        }
        val currency = this.currency
        if (currency != null) {
            val step = memberCounterAlt + 37
            memberCounter = step % 128
            currencyHash = currency.hashCode()
            // Only taken if the counters lose their parity
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        return currencyHash + ibanHash * 31
    }

    /**
     * Two distinct objects are equal only when both are BankAccount and their iban and currency
     * match under Kotlin's null-safe ==, so two nulls count as equal; accountNumber, sold and
     * isDefault are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // The reference-equality path steps both member counters and then checks parity before
            // returning true.
            memberCounterAlt = (memberCounter + 43) % 128
            val next = memberCounterAlt + 69
            memberCounter = next % 128
            // Only taken if the counters lose their parity
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        if (other !is BankAccount) {
            return false
        }
        if (iban != other.iban) {
            return false
        }
        if (currency != other.currency) {
            // Only a currency mismatch updates memberCounter; an iban mismatch or a
            // non-BankAccount returns without touching the counters.
            memberCounter = (memberCounterAlt + 87) % 128
            return false
        }
        return true
    }

    /**
     * Everything here is shared by all instances, so the counters advanced by one object's calls
     * decide the branches that another object's calls take.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val nameSeed = 151
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var memberCounter = 0
        private var memberCounterAlt = 1
        private var cipherChars: CharArray? = charArrayOf()

        /**
         * Decodes a slice of [cipherChars] into a string, stored in out[0].
         * params holds offset, length, shift and rotation.
         */
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val counter = LoopCounter()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The whole table is mapped char by char through a one-int reflective helper. The
            // result replaces source only for this call, and cipherChars itself is never
            // reassigned.
            var source = cipherChars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val arguments = arrayOf<Any?>(source[index].code)
                    decoded[index] = try {
                        // The Method is looked up once under this integer key and cached, so later
                        // chars and later calls skip the class load and the name decoding.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = encodedBytes.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in an InvocationTargetException;
                        // rethrowing the cause lets the helper's own exception reach the caller.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset, so offset + length must fit inside source or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                decodeCounter = (decodeCounterAlt + 83) % 128
                val masked = CharArray(length)
                // previous holds the last output char, so each masked char depends on the result
                // produced for the char before it.
                var previous = '\u0000'
                counter.index = 0
                decodeCounterAlt = (decodeCounter + 31) % 128
                while (counter.index < length) {
                    decodeCounterAlt = (decodeCounter + 83) % 128
                    // A mask byte of exactly 1 picks the first two-int helper, and any other value
                    // picks the second; the mask must have at least length entries.
                    val flagged = mask[counter.index].toInt() == 1
                    val position = counter.index
                    val current = chars[counter.index]
                    val arguments = arrayOf<Any?>(current.code, previous.code)
                    val charValue = try {
                        if (flagged) {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *arguments) as Char
                        } else {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first = (nameSeed and 1).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, *arguments) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[position] = charValue
                    previous = masked[counter.index]
                    // Advances counter.index
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation places: length 5, rotation 2 turns "abcde" into "cdeab",
            // since "ab" moves to indices 3 and 4 and "cde" moves to indices 0 to 2. rotation must
            // not exceed length.
            if (rotation > 0) {
                decodeCounter = (decodeCounterAlt + 33) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after masking and rotation, so the mask and the rotation both apply to
            // the chars in their unreversed order.
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = chars[length - counter.index - 1]
                    counter.index++
                }
                chars = reversed
            }
            // params[2] is the same value as shift, so each char code drops by shift; with shift
            // 3, 'd' becomes 'a'.
            if (shift > 0) {
                counter.index = 0
                while (counter.index < length) {
                    chars[counter.index] = chars[counter.index] - params[2]
                    counter.index++
                    decodeCounterAlt = (decodeCounter + 117) % 128
                }
            }
            out[0] = String(chars)
        }

        /** Builds a reflective member name from [encodedBytes], stored in out[0]. */
        private fun decodeName(first: Byte, second: Byte, count: Short, out: Array<Any?>) {
            // The output has count * 2 + 1 bytes; with count 0 it is a single byte, first + 107,
            // and source is never read.
            val size = count * 2 + 1
            var value = first + 107
            val source: ByteArray? = encodedBytes
            // Reading begins at 4 - second * 4, so second 0 starts at index 4 and second 1 starts
            // at index 0.
            val start = 4 - second * 4
            val bytes = ByteArray(size)
            var index = 0
            var position = start
            // A null source moves the start position by one and adds start to the first value; any
            // later read would still dereference source.
            if (source == null) {
                position++
                value = start + value
            }
            while (true) {
                // Each later byte is the running total of value plus the next source byte,
                // truncated to 8 bits by toByte.
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // ISO_8859_1 maps every byte to exactly one char, so the name has as many
                    // chars as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![position]
                position++
                value += next
            }
        }

        private val keyBytes: ByteArray = byteArrayOf()

        /**
         * Masked with 7 in decodeString, this gives 0x0b and 7 = 3.
         */
        private const val keyMask = 0x0b

        // Call counters; their parity selects the branches taken below.
        private var tick = 1

        private var phase = 0

        private var stateA = 0

        private var stateB = 1

        /**
         * Serves the same role for decodeString that cipherChars serves for decode.
         */
        private var table: CharArray? = charArrayOf()

        // Builds a reflective method name from keyBytes.
        private fun decodeKey(key: Short, index: Short, length: Int, out: Array<Any?>) {
            val raw = keyBytes
            val size = length * 2 + 1
            // As in decodeName, the first byte is fixed, here 111 - key, and each later byte adds
            // raw[k] to a running total starting at index 5 - index * 3; length 0 yields a single
            // byte with no read of raw.
            var c = 111 - key
            var k = 5 - index * 3
            val decoded = ByteArray(size)
            var i = 0
            if (raw == null) {
                c += k
                k += 1
            }
            while (true) {
                val next = i + 1
                decoded[i] = c.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val b = raw[k]
                i = next
                c += b
                k += 1
            }
        }

        // Decodes a slice of table through reflective helpers, then rotates, reverses and offsets it.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, info: IntArray, out: Array<Any?>) {
            val e = DecodeState()
            // info holds offset, length, pad and shift. Here pad is the amount subtracted from
            // each char, and shift is the left-rotation count, the reverse of how decode names
            // them.
            val raw = info[0]
            val len = info[1]
            val pad = info[2]
            val shift = info[3]
            var src = table
            if (src != null) {
                val dec = CharArray(src.size)
                for (i in dec.indices) {
                    phase = (tick + 71) % 128
                    val ch = src[i]
                    dec[i] = try {
                        var method: Any? = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            // The name parameters for this lookup come from keyBytes[0], read only
                            // on the first call before the Method is cached.
                            val b = keyBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(b.toShort(), b.toShort(), b.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                src = dec
            }
            val sub = CharArray(len)
            System.arraycopy(src, raw, sub, 0, len)
            var working: CharArray
            if (mask != null) {
                working = CharArray(len)
                // t carries the previous output char into each helper call, chaining the results
                // as in decode.
                var t = '\u0000'
                e.read = 0
                while (e.read < len) {
                    if (mask[e.read] == 1.toByte()) {
                        val at = e.read
                        val ch = sub[e.read]
                        working[at] = try {
                            var method: Any? = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = (-keyBytes[4]).toByte()
                                val b1 = keyBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1.toShort(), b1.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, ch.code, t.code) as Char
                        } catch (x: Throwable) {
                            throw x.cause ?: x
                        }
                    } else {
                        val at = e.read
                        val ch = sub[e.read]
                        working[at] = try {
                            var method: Any? = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                // keyMask and 7 evaluates to 3, which becomes the key argument to
                                // decodeKey.
                                val b = (keyMask and 7).toByte()
                                val b1 = keyBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1.toShort(), b1.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, ch.code, t.code) as Char
                        } catch (x: Throwable) {
                            throw x.cause ?: x
                        }
                        // Only the unmasked branch advances tick, so the mask pattern affects the
                        // later parity checks.
                        tick = (phase + 37) % 128
                    }
                    t = working[e.read]
                    // The reflective helper advances e.read.
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, e, e)
                    } catch (x: Throwable) {
                        throw x.cause ?: x
                    }
                }
            } else {
                working = sub
            }
            if (shift > 0) {
                val s = CharArray(len)
                System.arraycopy(working, 0, s, 0, len)
                // Same left rotation as in decode: with len 4 and shift 1, "wxyz" becomes "xyzw".
                System.arraycopy(s, 0, working, len - shift, shift)
                System.arraycopy(s, shift, working, 0, len - shift)
            }
            if (reverse) {
                val step = tick + 43
                phase = step % 128
                val reversed = CharArray(len)
                // The loop starts at index 0 or 1, depending on the parity of tick + 43.
                e.read = if (step % 2 != 0) 1 else 0
                while (e.read < len) {
                    reversed[e.read] = working[len - e.read - 1]
                    e.read += 1
                }
                phase = (tick + 57) % 128
                working = reversed
            }
            if (pad > 0) {
                val step = tick + 13
                phase = step % 128
                e.read = if (step % 2 != 0) 1 else 0
                while (e.read < len) {
                    phase = (tick + 45) % 128
                    // info[2] is pad, so each char code from the start index onward drops by pad;
                    // with pad 2, 'c' becomes 'a'.
                    working[e.read] = (working[e.read].code - info[2]).toChar()
                    e.read += 1
                    tick = (phase + 47) % 128
                }
            }
            out[0] = String(working)
        }

        /**
         * out[0] must hold a BankAccount, or the cast throws ClassCastException; the Boolean is
         * returned boxed as Any.
         */
        private fun readDefault(out: Array<Any?>): Any {
            val inst = out[0] as BankAccount
            stateA = (stateB + 107) % 128
            val isDefault = inst.isDefault
            val step = stateB + 119
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return isDefault
        }

        @JvmStatic
        fun dispatch(out: Array<Any?>, key: Int, index: Int, length: Int): Any {
            val operation = key * 530 + 1058 + index * 530 + ((length.inv() or key).inv() or (key or index).inv()) * 529 + (index.inv() or (key or length).inv()) * 529
            return readDefault(out)
        }
    }

    fun isDefault(): Boolean {
        // Wraps this in a one-element array for readDefault and casts the boxed result back to
        // Boolean; the identity hash is passed as the length argument.
        return dispatch(arrayOf<Any?>(this), -1318719819, 1318719819, System.identityHashCode(this)) as Boolean
    }

    fun getSold(): String {
        // Like the other getters below, this one steps stateA and stateB, which readDefault also
        // uses, and throws instead of returning when the step's parity does not match.
        stateB = (stateA + 17) % 128
        val sold = this.sold
        val step = stateA + 25
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return sold
    }

    fun getIban(): String? {
        // The field is read before the parity check, but it is returned only when stateB + 33 is
        // even.
        val step = stateB + 33
        stateA = step % 128
        val iban = this.iban
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return iban
    }

    fun getCurrency(): String? {
        // The returned value is the nullable currency as stored; the check passes only when stateA
        // + 75 is odd.
        stateB = (stateA + 119) % 128
        val currency = this.currency
        val step = stateA + 75
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return currency
    }

    fun getAccountNumber(): String {
        // Unlike the other getters, the mismatch here throws ArithmeticException, raised when
        // stateA + 121 is even.
        val step = stateA + 121
        stateB = step % 128
        val accountNumber = this.accountNumber
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return accountNumber
    }
}

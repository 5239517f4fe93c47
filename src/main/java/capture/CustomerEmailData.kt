/*
 * Holds one nullable customer email with equality, hashing and text based only on that email.
 * toString wraps the email between a prefix and a suffix that the companion's decode rebuilds on
 * each call from encodedChars, mapping every char through methods found by reflection and cached
 * in ReflectionCache.methods, whose names decodeMethodName assembles from methodNameBytes. Each
 * public method also moves evenCounter and oddCounter, companion fields shared by all instances
 * whose parity the branch checks read, and nothing synchronizes them.
 */
package capture

import java.lang.reflect.Method

class CustomerEmailData {
    /**
     * The only per-instance state; a null email hashes to 0 and equals only another null email.
     */
    private var customerEmail: String? = null

    override fun toString(): String {
        val customerEmail = this.customerEmail
        // decode returns through a one-slot array, so each piece is read back from index 0 and
        // cast to String.
        val prefix = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), prefix)
        // A null email is appended as the text "null" by StringBuilder.
        val builder = StringBuilder((prefix[0] as String).intern()).append(customerEmail)
        val suffix = arrayOfNulls<Any>(1)
        // This call reverses the decoded chars, and its one-entry mask sends the first char
        // through the mask-1 method.
        decode(true, byteArrayOf(1), intArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // The counter updates come after the text is built and never change what is returned.
        val counter = oddCounter + 41
        evenCounter = counter % 128
        return text
    }

    /**
     * Hashes only customerEmail, so it stays consistent with equals, which compares only that
     * field.
     */
    override fun hashCode(): Int {
        val counter = oddCounter + 11
        evenCounter = counter % 128
        val customerEmail = this.customerEmail
        if (counter % 2 != 0) {
            // Never taken: the counters keep this sum even
            throw NullPointerException()
        }
        if (customerEmail == null) {
            return 0
        }
        val hashCode = customerEmail.hashCode()
        // Example: evenCounter 12 gives 77 % 128, so oddCounter becomes 77.
        val next = evenCounter + 65
        oddCounter = next % 128
        return hashCode
    }

    /** The customer's email, under the name that the loan success screen reads. */
    val email: String?
        get() = customerEmail()

    /**
     * Returns the field unchanged; the counter steps only touch shared state, e.g. evenCounter 0
     * sets oddCounter to 115, then evenCounter to 240 % 128 = 112.
     */
    fun customerEmail(): String? {
        val counter = evenCounter + 115
        oddCounter = counter % 128
        val customerEmail = this.customerEmail
        val next = oddCounter + 125
        evenCounter = next % 128
        return customerEmail
    }

    override fun equals(other: Any?): Boolean {
        val counter = oddCounter + 83
        evenCounter = counter % 128
        if (counter % 2 != 0) {
            // Never taken: the counters keep this sum even
            throw ArithmeticException("/ by zero")
        }
        // Identity is checked before the type, so an object always equals itself.
        if (this === other) {
            val next = oddCounter + 95
            evenCounter = next % 128
            return true
        }
        if (other !is CustomerEmailData) {
            return false
        }
        // Kotlin's != here is a null-safe structural comparison, so two null emails count as
        // equal.
        if (customerEmail != other.customerEmail) {
            val next = evenCounter + 97
            oddCounter = next % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * Source bytes for decodeMethodName; each name byte after the first adds one entry of this
         * array to a running value.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()
        private val methodNameKey: Int = 8

        // Control-flow counters; their parities select fixed branches
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * Chars that decode maps, slices and reorders; when null, the per-char mapping step is
         * skipped.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Restores a string from [encodedChars]: per-char mapping through reflected methods,
        // optional masking, then rotation, reversal and shift
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // One cursor object serves as the loop index for the mask, reverse and shift passes,
            // and its index is set again before each of them.
            val cursor = DecodeCursor()
            // params must hold at least four entries: start offset, slice length, shift amount and
            // rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            if (chars != null) {
                val size = chars.size
                val converted = CharArray(size)
                for (i in 0 until size) {
                    val c = chars[i]
                    converted[i] = try {
                        // Each reflected Method is looked up only on a cache miss and then stored
                        // under the same fixed key for later calls.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameKey: Byte = 0
                            val lengthKey: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKey.toInt(), lengthKey.toShort(), (lengthKey - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so an InvocationTargetException from invoke surfaces
                        // as the callee's own exception; a failure with no cause is rethrown as
                        // is.
                        throw e.cause ?: e
                    }
                }
                val counter = decodeSeed + 23
                decodeCounter = counter % 128
                chars = converted
            }
            var result = CharArray(length)
            // Keeps only chars from start until start + length; every later pass works on this
            // slice of size length.
            System.arraycopy(chars, start, result, 0, length)
            if (mask != null) {
                val counter = decodeSeed + 67
                decodeCounter = counter % 128
                val masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeSeed + 31
                    decodeCounter = step % 128
                    val position = cursor.index
                    val current = result[cursor.index]
                    if (mask[cursor.index] == 1.toByte()) {
                        masked[position] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val nameKey = methodNameBytes.size.toByte()
                                val lengthKey = (nameKey - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameKey.toInt(), lengthKey.toShort(), (lengthKey - 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[position] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val nameKey = (methodNameKey - 5).toByte()
                                val lengthKey = (nameKey - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameKey.toInt(), lengthKey.toShort(), (lengthKey - 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Stores the mapped output, not the input char, as the chain value for the
                    // next position.
                    previous = masked[cursor.index]
                    // Advances the cursor
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            // Rotates left by rotation places; with length 5 and rotation 2, "abcde" becomes
            // "cdeab", as the first two chars move to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Example: "cdeab" becomes "baedc".
            if (reverse) {
                val counter = decodeSeed + 59
                decodeCounter = counter % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // With decodeSeed at 1 the sum is 16, which is even, so the shift starts at index 0
            // and every char moves down by params[2], e.g. 'f' with shift 2 becomes 'd'.
            if (shift > 0) {
                val counter = decodeSeed + 15
                decodeCounter = counter % 128
                cursor.index = if (counter % 2 != 0) 1 else 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from [methodNameBytes]
        private fun decodeMethodName(offset: Int, lengthKey: Short, start: Int, out: Array<Any?>) {
            var index = start + 4
            var value = 111 - offset
            val source: ByteArray? = methodNameBytes
            val length = 1 - lengthKey * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value += last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // index grows before the read, so the first added byte is methodNameBytes[start +
                // 5], not start + 4.
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source!![index]
            }
        }
    }
}

/*
 * Holds one applicant check request: the applicant id, the report names to run and the consider
 * list, each mapped to a JSON key by its annotation. toString builds its text from labels made at
 * runtime by decryptString. decryptString maps a stored char table through static methods it finds
 * by reflection, then may mask, rotate, reverse and shift the chars, and writes the string into a
 * one-slot output array. decodeName builds the method names those lookups use from nameBytes.
 * toString, hashCode and equals also move the companion's shared counters on each call.
 */
package common

import java.lang.reflect.Method
import shared.JsonKey

/**
 * equals and hashCode are written out below, but they compare and combine the same three fields in
 * declaration order.
 */
data class ApplicantCheckRequest(
    @JsonKey(value = "applicant_id") val applicantId: String,
    @JsonKey(value = "report_names") val reportNames: List<String>,
    @JsonKey(value = "consider") val consider: List<String>
) {

    /**
     * All state here is shared by every instance, so each call to toString, hashCode or equals on
     * any request changes the same counters.
     */
    private companion object {
        /**
         * Delta table read by decodeName. Its first and third entries and its size also serve as
         * seeds when decryptString resolves methods.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 185
        /**
         * Each counter update below takes the form (other + k) % 128, so the counters stay in
         * 0..127.
         */
        private var decryptBranchCounter: Int = 0
        private var decryptBranchSeed: Int = 1
        private var branchCounter: Int = 0
        private var branchSeed: Int = 1
        /**
         * decryptString maps every char of this table before it cuts out the requested slice.
         */
        private var encryptedChars: CharArray? = charArrayOf()

        @JvmStatic
        private fun decryptString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encryptedChars
            val chars: CharArray?
            if (source == null) {
                chars = source
            } else {
                decryptBranchCounter = (decryptBranchSeed + 45) % 128
                chars = CharArray(source.size)
                for (i in source.indices) {
                    decryptBranchCounter = (decryptBranchSeed + 33) % 128
                    val value = try {
                        // The Method is cached under this integer key, so the class load and name
                        // decoding happen only on the first char. Later chars reuse the cached
                        // entry.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = nameBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, first, first.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception.
                        throw e.cause ?: e
                    }
                    chars[i] = value
                }
            }
            // The window needs offset + length to be at most the table size, or System.arraycopy
            // throws IndexOutOfBoundsException.
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                // previous starts at zero, so the first char is combined with 0. After that it
                // holds the last output char, so each char depends on the one before it.
                var previous = '\u0000'
                holder.read = 0
                while (holder.read < length) {
                    // A mask entry of 1 selects the method cached under 1317125068. Any other
                    // value selects the one under 253592377. Both take the current char and the
                    // previous one.
                    if (mask[holder.read].toInt() != 1) {
                        val index = holder.read
                        val current = result[holder.read]
                        val value = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first = nameBytes[0]
                                val third = nameBytes[2]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first, third.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = value
                    } else {
                        val index = holder.read
                        val current = result[holder.read]
                        val value = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first = nameBytes[0]
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first, size.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = value
                    }
                    // Chaining uses the already transformed char, not the raw input char.
                    previous = masked[holder.read]
                    // holder.read is advanced by this reflective call
                    try {
                        // The loop ends only because this call raises holder.read. Without it the
                        // same index would be processed forever.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            // This rotates left by rotation places. For example, with length 5 and rotation 2,
            // "abcde" becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            val ordered: CharArray
            // Reversing writes index i from result[length - 1 - i]. When reverse is false, ordered
            // is the same array as result, so the shift below edits it in place.
            if (reverse) {
                ordered = CharArray(length)
                holder.read = 0
                while (holder.read < length) {
                    decryptBranchCounter = (decryptBranchSeed + 11) % 128
                    ordered[holder.read] = result[length - holder.read - 1]
                    holder.read++
                }
            } else {
                ordered = result
            }
            if (shift > 0) {
                holder.read = 0
                while (holder.read < length) {
                    // Each char code drops by params[2], the same value as shift. For example, 'd'
                    // with shift 3 becomes 'a'.
                    ordered[holder.read] = ordered[holder.read] - params[2]
                    holder.read++
                }
            }
            // The result goes through a one-slot array rather than a return value. Callers read
            // out[0] and cast it to String.
            out[0] = String(ordered)
        }

        @JvmStatic
        private fun decodeName(lengthSeed: Byte, indexSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            val bytes = nameBytes
            val length = 1 - lengthSeed * 3
            val start = 4 - indexSeed * 2
            var value = 111 - valueSeed
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            var index: Int
            if (bytes == null) {
                position = 0
                index = start
                index++
                value += -start
            } else {
                position = 0
                index = start
            }
            while (true) {
                decoded[position] = value.toByte()
                // The loop stops right after writing the last byte, so it reads exactly length - 1
                // table entries.
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes[index]
                position++
                index++
                value += -delta
            }
        }
    }

    /**
     * Produces prefix + applicantId + label + reportNames + label + consider + suffix. The lists
     * appear in their own toString form, and each label string is interned.
     */
    override fun toString(): String {
        val applicantId = this.applicantId
        val reportNames = this.reportNames
        val consider = this.consider
        val prefix = arrayOfNulls<Any>(1)
        decryptString(true, null, intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(applicantId)
        val reportNamesLabel = arrayOfNulls<Any>(1)
        // Each mask byte lines up with one char of the decoded label, so the mask length is the
        // label length.
        decryptString(false, byteArrayOf(0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0), intArrayOf(), reportNamesLabel)
        builder.append((reportNamesLabel[0] as String).intern()).append(reportNames)
        val considerLabel = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1), intArrayOf(), considerLabel)
        builder.append((considerLabel[0] as String).intern()).append(consider)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(1), intArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // branchCounter is rewritten here on every call, and the branch below uses the parity of
        // the unreduced sum.
        val counter = branchSeed + 93
        branchCounter = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        branchCounter = (branchSeed + 5) % 128
        // Uses the usual 31-multiplier fold over the three fields. For example, field hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        val result = (applicantId.hashCode() * 31 + reportNames.hashCode()) * 31 + consider.hashCode()
        val counter = branchCounter + 25
        branchSeed = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only other ApplicantCheckRequest objects can be equal. Any other type, and null, returns
        // false.
        if (other !is ApplicantCheckRequest) {
            branchSeed = (branchCounter + 81) % 128
            return false
        }
        // Fields are compared in the same order hashCode combines them. List equality is by
        // position, so the same report names in another order are not equal.
        if (applicantId != other.applicantId) {
            branchCounter = (branchSeed + 55) % 128
            return false
        }
        if (reportNames != other.reportNames) {
            val counter = branchSeed + 61
            branchCounter = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        if (consider != other.consider) {
            branchSeed = (branchCounter + 97) % 128
            return false
        }
        return true
    }
}

/*
 * Wraps a list of nomenclator items as a value object whose equality and hash code follow the list
 * alone. Its text form places the list between a prefix and a suffix that decodeString assembles
 * at run time from the companion's character and byte tables. It does this through static helper
 * methods that are found by reflection and cached under fixed integer keys. Every public method
 * also steps the companion counters flagA and flagB, which stay within 0..127 and are shared by
 * all instances. decodeString likewise steps readIndex and writeIndex, and their values choose its
 * shift layout.
 */
package app

import java.lang.reflect.Method

/**
 * The list is the only per-instance state; all counters live in the companion.
 */
class NomenclatorResponse(private val nomenclator: List<NomenclatorItem>) {
    override fun toString(): String {
        val list = this.nomenclator
        // decodeString returns nothing and writes its result into slot 0 of this one-element
        // array.
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(true, null, intArrayOf(), prefixOut)
        // Interning makes repeated toString calls share one prefix String instance.
        var intern = (prefixOut[0] as String).intern()
        val sb = StringBuilder(intern).append(list)
        val suffixOut = arrayOfNulls<Any>(1)
        // Unlike the prefix call, which passes null, this passes a flag array, so the
        // per-character pass in decodeString runs for the suffix.
        decodeString(true, byteArrayOf(1), intArrayOf(), suffixOut)
        intern = (suffixOut[0] as String).intern()
        val sb2 = sb.append(intern).toString()
        // The counter step does not affect the returned text; for example, flagB 1 gives flagA (1
        // + 17) % 128 = 18.
        val i = flagB + 17
        flagA = i % 128
        return sb2
    }

    override fun hashCode(): Int {
        // The returned value comes only from the list's hashCode, so equal lists give equal hashes
        // as equals requires.
        var i = flagB + 5
        flagA = i % 128
        val hashCode = this.nomenclator.hashCode()
        i = flagB + 109
        flagA = i % 128
        if (i % 2 != 0) {
            // Deliberate division by zero: throws ArithmeticException when reached
            val trap = 8 / 0
        }
        return hashCode
    }

    /**
     * Returns the same list reference the constructor received.
     */
    fun nomenclator(): List<NomenclatorItem> {
        // Worked example: flagA 0 gives flagB 73, then 73 + 35 = 108 gives flagA 108, and 108 is
        // even, so the branch below is skipped.
        var i = flagA + 73
        flagB = i % 128
        val list: List<NomenclatorItem> = this.nomenclator
        i = flagB + 35
        flagA = i % 128
        if (i % 2 != 0) {
            // Deliberate division by zero: throws ArithmeticException when reached
            val trap = 33 / 0
        }
        return list
    }

    /**
     * Checks identity first, then type, then list equality; z stays true unless the lists differ.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        val i = flagA + 107
        flagB = i % 128
        if (this === other) {
            return z
        }
        if (other !is NomenclatorResponse) {
            return false
        }
        if (this.nomenclator != other.nomenclator) {
            val i2 = flagB + 99
            flagA = i2 % 128
            z = false
        }
        return z
    }

    companion object {
        private val ENCODED_BYTES = byteArrayOf()
        private const val KEY_SEED = 200
        /**
         * Counter kept in 0..127; decodeString reads its sum with writeIndex to pick between two
         * shift layouts.
         */
        private var readIndex = 0
        private var writeIndex = 1
        private var flagA = 0
        private var flagB = 1
        /**
         * Source characters for decodeString; each call maps the whole array before slicing out
         * its range.
         */
        private var keyChars: CharArray? = charArrayOf()

        // Maps the key chars through reflectively resolved helpers, then applies
        // the optional shift, reversal and subtraction described by the ints.
        private fun decodeString(reversed: Boolean, flags: ByteArray?, ints: IntArray, out: Array<Any?>) {
            // The cursor's position is the index of the flag pass, and it is advanced by a
            // reflective call rather than by the loop itself.
            val err = DecodeCursor()

            // ints must hold at least four values: start offset, length, subtraction amount and
            // shift count.
            val offset = ints[0]
            val length = ints[1]
            val rotation = ints[2]
            val buffer = ints[3]

            var keys = keyChars

            // Each key char is mapped by a one-argument static helper, which is looked up once and
            // then reused from the cache.
            if (keys != null) {
                val temp = CharArray(keys.size)
                for (i in temp.indices) {
                    writeIndex = (readIndex + 31) % 128
                    temp[i] = try {
                        var method = ClassResolver.methodCache.get(26989468)
                        if (method == null) {
                            val cls = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                            val b = ENCODED_BYTES.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), b1, name)
                            // The helper's name is built by decodeName from the size of
                            // ENCODED_BYTES.
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, keys[i].code) as Char
                    } catch (ex: Throwable) {
                        // Reflection wraps helper exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception.
                        throw ex.cause ?: ex
                    }
                }
                keys = temp
            }
            val buf = CharArray(length)
            // offset plus length must fit inside keys, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(keys, offset, buf, 0, length)

            // Each output char is derived from the current input char and the previous output
            // char, chaining the result; a flag of 1 selects one helper and any other value
            // selects the other, so flags needs at least length entries.
            if (flags != null) {
                val scratch = CharArray(length)
                var prev = '\u0000'
                err.position = 0
                while (err.position < length) {
                    val index = err.position
                    val current = buf[err.position]
                    scratch[index] = if (flags[err.position].toInt() == 1) {
                        try {
                            var method = ClassResolver.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ClassResolver.resolve('\u0000', 1962, 56) as Class<*>
                                val b = 0.toByte()
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toInt(), b1, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, prev.code) as Char
                        } catch (ex: Throwable) {
                            throw ex.cause ?: ex
                        }
                    } else {
                        try {
                            var method = ClassResolver.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ClassResolver.resolve('\ufcc6', 1160, 42) as Class<*>
                                val b = 1.toByte()
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toInt(), b1, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, prev.code) as Char
                        } catch (ex: Throwable) {
                            throw ex.cause ?: ex
                        }
                    }
                    // The next step chains on the char just produced, not on the original input
                    // char.
                    prev = scratch[err.position]
                    // The resolved helper advances the cursor
                    try {
                        var method = ClassResolver.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ClassResolver.resolve('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, err, err)
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                }
                System.arraycopy(scratch, 0, buf, 0, length)
            }

            // In the even-parity layout the first buffer chars move to the end; for example,
            // "abcde" with buffer 2 becomes "cdeab".
            if (buffer > 0) {
                val i = writeIndex + 21
                readIndex = i % 128
                if (i % 2 != 0) {
                    val t1 = CharArray(length)
                    System.arraycopy(buf, 1, t1, 0, length)
                    System.arraycopy(t1, 0, buf, length ushr buffer, buffer)
                    System.arraycopy(t1, buffer, buf, 1, length % buffer)
                } else {
                    val t1 = CharArray(length)
                    System.arraycopy(buf, 0, t1, 0, length)
                    System.arraycopy(t1, 0, buf, length - buffer, buffer)
                    System.arraycopy(t1, buffer, buf, 0, length - buffer)
                }
            }

            // The reversal runs after the shift, so the order of these steps changes the output.
            if (reversed) {
                val rev = CharArray(length)
                for (i in 0 until length) {
                    rev[i] = buf[length - i - 1]
                }
                System.arraycopy(rev, 0, buf, 0, length)
            }
            // Subtracts the amount from each char code; for example, 'd' with amount 3 becomes
            // 'a'.
            if (rotation > 0) {
                for (i in 0 until length) {
                    buf[i] = (buf[i] - ints[2])
                }
            }

            out[0] = String(buf)
        }

        /**
         * Produces count * 3 + 1 bytes: the first is base + 107, and each later byte subtracts the
         * next ENCODED_BYTES entry, starting at index 4 - 2 * start.
         */
        private fun decodeName(base: Int, count: Int, start: Byte, out: Array<Any?>) {
            val s = ENCODED_BYTES
            var key = base + 107
            val len = count * 3 + 1
            var i = 3 - start * 2

            val buf = ByteArray(len)
            val last = len - 1
            var pos = 0

            if (s == null) { key -= last }

            while (true) {
                i++
                buf[pos] = key.toByte()
                // Stops right after writing the last byte, so len bytes are written and len - 1
                // table entries are read.
                if (pos == last) break
                pos++
                key += -s[i]
            }
            // Each byte becomes one char with a zero high byte
            out[0] = String(buf, Charsets.ISO_8859_1)
        }
    }
}

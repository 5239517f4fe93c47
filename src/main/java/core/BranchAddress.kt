/*
 * Holds five nullable address strings, each tied to a JSON key by JsonKey, and reads them through
 * getters, equals, hashCode and toString. Every accessor moves the shared companion counters stepA
 * and stepB by a fixed step modulo 128, and that counter's parity picks the branch taken, so a
 * call's path depends on earlier calls across all instances. component1 reaches the code field
 * indirectly: dispatch hands its argument array to readCode. toString joins the fields with text
 * pieces built by decodeString, which resolves reflective helpers once and caches them in
 * ReflectionRegistry.values under fixed integer keys.
 */
package core

import java.lang.reflect.Method

/**
 * No member of this class writes the fields after their null initializers; the JsonKey annotations
 * name the key each field pairs with.
 */
class BranchAddress {
    @field:JsonKey(value = "city")
    private var city: String? = null
    @field:JsonKey(value = "code")
    private var code: String? = null
    @field:JsonKey(value = "fullAddress")
    private var fullAddress: String? = null
    @field:JsonKey(value = "name")
    private var name: String? = null
    @field:JsonKey(value = "region")
    private var region: String? = null

    /**
     * Returns the code field: this is packed as args[0], and the three integers feed only the
     * selector inside dispatch, not the value returned.
     */
    fun component1(): String? {
        return dispatch(arrayOf<Any?>(this), -1204562578, 1204562578, System.identityHashCode(this)) as String?
    }

    /**
     * Both counter writes target stepB, so only the second survives; with stepA at 0, stepB
     * becomes 29 and then 95.
     */
    fun getCity(): String? {
        val entry = stepA + 29
        stepB = entry % 128
        val city = this.city
        val exit = stepA + 95
        stepB = exit % 128
        return city
    }

    /**
     * With stepA at 0, step is 105, which is odd, so the field is returned.
     */
    fun getFullAddress(): String? {
        val step = stepA + 105
        stepB = step % 128
        val fullAddress = this.fullAddress
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return fullAddress
    }

    /**
     * Reads stepB but writes both counters; with stepB at 1, step is 90, so stepA becomes 90, then
     * exit is 135 and stepB becomes 7.
     */
    fun getName(): String? {
        val step = stepB + 89
        stepA = step % 128
        val name = this.name
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = stepA + 45
        stepB = exit % 128
        return name
    }

    /**
     * With stepA at 0, step is 51, which is odd, so region is returned.
     */
    fun getRegion(): String? {
        val step = stepA + 51
        stepB = step % 128
        val region = this.region
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return region
    }

    /**
     * True only for the same instance or for another BranchAddress whose five fields are all
     * equal; String? == is null-aware, so two nulls match. The counter updates never change the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            val step = stepA + 79
            stepB = step % 128
            result = true
        } else if (other !is BranchAddress) {
            val step = stepA + 45
            stepB = step % 128
        } else if (city == other.city && code == other.code && fullAddress == other.fullAddress) {
            if (name != other.name) {
                val step = stepA + 113
                stepB = step % 128
            } else if (region == other.region) {
                val step = stepA + 31
                stepB = step % 128
                result = true
            }
        }
        return result
    }

    /**
     * Every field is read with !!, so any null field raises NullPointerException before a hash is
     * formed; otherwise the fields combine in declaration order with multiplier 31.
     */
    override fun hashCode(): Int {
        val entry = stepA + 37
        stepB = entry % 128
        val result = (((city!!.hashCode() * 31 + code!!.hashCode()) * 31 + fullAddress!!.hashCode()) * 31
                + name!!.hashCode()) * 31 + region!!.hashCode()
        val exit = stepB + 97
        stepA = exit % 128
        // With stepB at 1, exit is 98, which is even, so the hash is returned.
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The six pieces sit back to back in encodedChars: each offset equals the previous offset plus
     * its length, so 0+15=15, 15+7=22, 22+14=36, 36+7=43, 43+9=52. StringBuilder.append writes a
     * null field as the text null.
     */
    override fun toString(): String {
        val city = this.city
        val code = this.code
        val fullAddress = this.fullAddress
        val name = this.name
        val region = this.region
        val piece0 = arrayOfNulls<Any>(1)
        decodeString(15, '\u0000', 0, piece0)
        val builder = StringBuilder((piece0[0] as String).intern()).append(city)
        val piece1 = arrayOfNulls<Any>(1)
        decodeString(7, '\u0000', 15, piece1)
        val builder1 = builder.append((piece1[0] as String).intern()).append(code)
        val piece2 = arrayOfNulls<Any>(1)
        decodeString(14, '\u0000', 22, piece2)
        val builder2 = builder1.append((piece2[0] as String).intern()).append(fullAddress)
        val piece3 = arrayOfNulls<Any>(1)
        decodeString(7, '\u0000', 36, piece3)
        val builder3 = builder2.append((piece3[0] as String).intern()).append(name)
        val piece4 = arrayOfNulls<Any>(1)
        decodeString(9, '\u0000', 43, piece4)
        val builder4 = builder3.append((piece4[0] as String).intern()).append(region)
        val piece5 = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 52, piece5)
        val result = builder4.append((piece5[0] as String).intern()).toString()
        val step = stepA + 29
        stepB = step % 128
        return result
    }

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private val decodeSeed = 78

        // Rolling counters; their parity picks the branch taken on each call.
        private var decodeStepA = 0
        private var decodeStepB = 1
        /**
         * stepA and stepB serve the instance accessors and readCode; decodeStepA and decodeStepB
         * serve decodeString. All four live in the companion and are shared by every instance.
         */
        private var stepA = 0
        private var stepB = 1

        private val encodedChars = charArrayOf()
        private val charKey = 8763394080003638600L

        /**
         * Always returns readCode(args); first, second and hash affect only the local selector.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            // Result is not used.
            val selector = first * -1939 + second * 971 +
                    ((second.inv() or first).inv() or (hash.inv() or second).inv()) * -970 +
                    (first.inv() or second).inv() * 1940 +
                    ((first.inv() or second.inv()).inv() or (hash.inv() or second).inv()) * 970
            return readCode(args)
        }

        /**
         * Works in two passes over holder.index. The first pass sends each encoded char at offset
         * plus index through two cached reflective methods and stores the resulting Long. The
         * second pass narrows each Long to a char, keeping its low 16 bits. holder.index is never
         * incremented here; the loops rely on the cached advance method, called with holder twice,
         * to move it forward.
         */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val holder = IndexCounter()
            val values = LongArray(length)
            holder.index = 0
            val start = decodeStepB + 31
            decodeStepA = start % 128
            while (true) {
                // Once the first pass has filled all length values, the index is reset and the
                // char pass runs, ending with the string in out[0].
                if (holder.index >= length) {
                    val chars = CharArray(values.size)
                    holder.index = 0
                    while (holder.index < length) {
                        val step = decodeStepA + 63
                        decodeStepB = step % 128
                        chars[holder.index] = values[holder.index].toInt().toChar()
                        try {
                            // The method is resolved through isPunycode and decodeBytes only on a
                            // cache miss, then stored, so later calls skip that lookup.
                            var advance = ReflectionRegistry.values[-583565890]
                            if (advance == null) {
                                val owner = ReflectionRegistry.isPunycode('\u0000', 456, 37) as Class<*>
                                val flag: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(flag.toShort(), flag.toInt(), (flag + 1).toByte().toShort(), methodName)
                                advance = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionRegistry.values[-583565890] = advance
                            }
                            (advance as Method).invoke(null, holder, holder)
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException;
                            // rethrowing its cause lets callers see the original exception.
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(chars)
                    return
                }
                val step = decodeStepB + 113
                decodeStepA = step % 128
                // The slot is fixed before the reflective calls, so the store goes to the index
                // the char was read from.
                val position = holder.index
                val encoded = encodedChars[holder.index + offset]
                val mixed = try {
                    var lookup = ReflectionRegistry.values[-1906896943]
                    if (lookup == null) {
                        val owner = ReflectionRegistry.isPunycode('\u8dcc', 1202, 60) as Class<*>
                        val flag: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(flag.toShort(), flag.toInt(), flag.toShort(), methodName)
                        lookup = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.values[-1906896943] = lookup
                    }
                    (lookup as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val shifted = try {
                    var transform = ReflectionRegistry.values[-1618389283]
                    if (transform == null) {
                        transform = (ReflectionRegistry.isPunycode('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.values[-1618389283] = transform
                    }
                    (transform as Method).invoke(null, mixed, holder.index.toLong(), charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = shifted
                try {
                    var advance = ReflectionRegistry.values[-583565890]
                    if (advance == null) {
                        val owner = ReflectionRegistry.isPunycode('\u0000', 456, 37) as Class<*>
                        val flag: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(flag.toShort(), flag.toInt(), (flag + 1).toByte().toShort(), methodName)
                        advance = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.values[-583565890] = advance
                    }
                    (advance as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * args[0] must be a BranchAddress, or the cast throws ClassCastException.
         */
        private fun readCode(args: Array<Any?>): Any? {
            val address = args[0] as BranchAddress
            val entry = stepB + 107
            stepA = entry % 128
            val code = address.code
            // With stepB at 1, entry is 108, so stepA becomes 108; exit is then 111, which is odd,
            // so code is returned.
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val exit = stepA + 3
            stepB = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return code
        }

        /**
         * Builds count*4+1 bytes. The first byte is base*4+112, and each later byte adds the next
         * keyBytes entry to the running Int, with toByte keeping only the low 8 bits.
         */
        private fun decodeBytes(count: Short, shift: Int, base: Short, out: Array<Any?>) {
            var value = base * 4 + 112
            val size = count * 4 + 1
            // cursor is incremented before each read, so the first keyBytes index read is 4 -
            // shift*3.
            var cursor = 3 - shift * 3
            val source = keyBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null source replaces the starting value with last + cursor.
            if (source == null) {
                value = last + cursor
            }
            while (true) {
                cursor++
                result[index] = value.toByte()
                val next = index + 1
                // The loop stops right after writing the last byte, so keyBytes is read size-1
                // times; a count of 0 gives one byte and no reads.
                if (index == last) {
                    // Each byte maps to the char with the same low byte and a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![cursor]
                index = next
                value += delta
            }
        }
    }
}

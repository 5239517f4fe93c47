/*
 * Holds four values (the first three nullable, the last a non-null string) with value-based
 * equality and hashing, and builds its toString text by putting separator strings, decoded at run
 * time by the companion, before the fields. The decoder picks characters from a char table using
 * byte, char or int indices. The table and a subtracted int both pass through methods found by
 * reflection and cached by integer key in MethodRegistry.methodCache. The companion's init runs
 * initKeys first, so the key and the data flags are set before toString can decode anything.
 */
package core

import java.lang.reflect.Method

class DetailsRecord(private val first: String?, private val second: String?, private val third: Boolean?, private val fourth: String) {

    override fun toString(): String {
        val s2 = decodeWith(byteArrayOf())
        // Each separator is decoded and appended before its field, and StringBuilder appends a
        // null field as the text null.
        val builder = StringBuilder(s2).append(first)
        val s3 = decodeWith(byteArrayOf())
        val builder1 = builder.append(s3).append(second)
        val s4 = decodeWith(byteArrayOf())
        val builder2 = builder1.append(s4).append(third)
        val s5 = decodeWith(byteArrayOf())
        val builder3 = builder2.append(s5).append(fourth)
        val s6 = decodeWith(byteArrayOf(-98))
        return builder3.append(s6).toString()
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with multiplier 31, and a null field counts as
        // 0: with the three nullable fields null and fourth "a" (hash 97), the result is 97.
        var i3: Int = first?.hashCode() ?: 0
        val i4: Int = second?.hashCode() ?: 0
        val i1: Int = third?.hashCode() ?: 0
        return (((((i3 * 31) + i4) * 31) + i1) * 31) + fourth.hashCode()
    }

    fun firstValue(): String? {
        return first
    }

    override fun equals(other: Any?): Boolean {
        // Compares the same four fields that hashCode uses; == on the nullable ones treats two
        // nulls as equal, which keeps equal records at equal hashes.
        if (this === other) return true
        if (other !is DetailsRecord) return false
        return first == other.first &&
                second == other.second &&
                third == other.third &&
                fourth == other.fourth
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedLength = 37
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Set by initKeys; when non-null, decodeString passes each of its chars through a
         * reflective method to build the table that the indices select from.
         */
        private var charKey: CharArray? = null
        private var intKey = 0
        /**
         * decodeString checks useByteData before useCharData, so with both set by initKeys the
         * byte path is taken.
         */
        private var useCharData = false
        private var useByteData = false

        init {
            // Must come before any decode, because decodeString reads charKey, intKey and both
            // flags.
            initKeys()
            kotlin.run {
                val i = stateA + 123
                // With stateA at 0, stateB becomes 123.
                stateB = i % 128
                if (i % 2 == 0) {
                }
            }
        }

        private fun initKeys() {
            charKey = charArrayOf()
            intKey = -1975575282
            useCharData = true
            useByteData = true
        }

        // Calls the reflective step method that advances the decode index.
        private fun invokeWrite(dg: DecodeState) {
            try {
                // Resolves the method only on a cache miss for this key; later calls reuse it.
                val method = cachedMethod(-1584789702) {
                    (MethodRegistry.resolveClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(run {
                                val v = (encodedBytes[2] + 1).toByte()
                                decodeName(v, v, v.toShort())
                            }, Any::class.java, Any::class.java)
                }

                // Called with a null receiver and the same DecodeState as both arguments; the byte
                // and char loops depend on this call to move dg.index toward dg.length.
                method.invoke(null, dg, dg)
            } catch (e: Throwable) {
                // Rethrows the cause of the reflective wrapper exception, so the invoked method's
                // own exception reaches the caller.
                throw e.cause ?: e
            }
        }

        private fun decodeWith(bs: ByteArray): String {
            // Passes the bytes as byteData with offset 127, so a byte b selects table entry b +
            // 127; for example, byte -1 selects entry 126.
            val result = decodeString(null, 127, null, bs)
            // Interning lets equal decoded separators share one String instance.
            return result.intern()
        }

        private fun cachedMethod(key: Int, create: () -> Method): Method {
            // Checks the cache first and calls create only on a miss, then stores the result so
            // later calls with this key skip reflection.
            val cached = MethodRegistry.methodCache.get(key)
            if (cached != null) return cached as Method
            val m = create()
            MethodRegistry.methodCache.put(key, m)
            return m
        }

        // Builds a reflective member name from the encoded byte table.
        private fun decodeName(b: Byte, b1: Byte, s: Short): String {
            // Output length is 1 - 2*b1, for example 3 when b1 is -1. The first byte is b + 97,
            // and each later byte adds the next table byte, starting at index 2*s + 4.
            var i = b + 97
            var i1 = s * 2 + 4
            val bs = encodedBytes
            val i2 = 1 - b1 * 2
            val bs1 = ByteArray(i2)
            val i3 = i2 - 1
            var i4 = 0
            while (true) {
                bs1[i4] = i.toByte()
                // Returns right after writing index i3, so the table is read i2 - 1 times.
                if (i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b2 = bs[i1]
                i4++
                i += b2
                i1++
            }
        }

        // Decodes a string from index data, preferring byte, then char, then int indices.
        private fun decodeString(intData: IntArray?, offset: Int, charData: CharArray?, byteData: ByteArray?): String {
            val dg = DecodeState()
            val cs1 = charKey
            // Each charKey char's code goes through a reflective method, and the result is cast
            // back to Char; a null charKey leaves the table null.
            val cs2: CharArray? = if (cs1 != null) {
                val length = cs1.size
                val decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    counterA = (counterB + 101) % 128
                    val c = cs1[i]
                    decoded[i] = try {
                        val m = cachedMethod(678113782) {
                            (MethodRegistry.resolveClass('\u0000', 456, 37) as Class<*>)
                                    .getMethod(run {
                                        val b = encodedBytes.size.toByte()
                                        val b1 = (b - 4).toByte()
                                        decodeName(b, b1, b1.toShort())
                                    }, Int::class.javaPrimitiveType)
                        }
                        m.invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                counterB = (counterA + 19) % 128
                decoded
            } else {
                cs1
            }

            val invokeValue = intKey
            // The int derived from intKey here is subtracted from every selected char code.
            val intValue = try {
                cachedMethod(1899903855) {
                    (MethodRegistry.resolveClass('\u0000', 1410, 37) as Class<*>)
                            .getMethod(run {
                                val b = 3.toByte()
                                val b1 = (b - 3).toByte()
                                decodeName(b, b1, b1.toShort())
                            }, Int::class.javaPrimitiveType)
                }.invoke(null, invokeValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // On this path byteData must be non-null. Positions are filled from the end of the
            // indices, so with length 3, position 0 reads byteData[2].
            if (useByteData) {
                dg.length = byteData!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Selects table entry byte + offset and subtracts intValue from its code.
                    cs3[dg.index] = (cs2!![byteData[dg.length - 1 - dg.index] + offset].code - intValue).toChar()
                    invokeWrite(dg)
                }
                return String(cs3)
            }
            if (useCharData) {
                dg.length = charData!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                // Empty charData skips the loop and yields an empty string.
                if (dg.index < dg.length) {
                    do {
                        counterB = (counterA + 39) % 128
                        // Unlike the byte path, this subtracts offset from the index.
                        cs3[dg.index] = (cs2!![charData[dg.length - 1 - dg.index].code - offset].code - intValue).toChar()
                        invokeWrite(dg)
                    } while (dg.index < dg.length)
                }
                return String(cs3)
            }

            // Reached only when both flags are false; this loop advances dg.index itself instead
            // of calling invokeWrite.
            dg.length = intData!!.size
            val cs3 = CharArray(dg.length)
            dg.index = 0

            // Empty intData yields an empty string.
            if (dg.index >= dg.length) {
                return String(cs3)
            }

            do {
                counterB = (counterA + 29) % 128
                cs3[dg.index] = (cs2!![intData[dg.length - 1 - dg.index] - offset].code - intValue).toChar()
                dg.index++
            } while (dg.index < dg.length)
            return String(cs3)
        }
    }
}

/*
 * Holds a person's cnp, names and id, with equality and hashing over all four fields. toString
 * joins the fields with text from decodeString, which reads an input array back to front, maps
 * each entry through a character table and subtracts a value derived from seed. Helper methods are
 * found by reflection, named by decodeKey and cached in ReflectionCache under fixed int keys, so
 * only the first call of each kind does the lookup.
 */
package app

import java.lang.reflect.Method

class PersonDetails(
    val cnp: String,
    val firstName: String,
    val lastName: String,
    val id: Int
) {
    companion object {
        /**
         * Returns a placeholder with blank strings and id 0; since equality is by value, any two
         * results of empty() are equal.
         */
        fun empty(): PersonDetails {
            return PersonDetails("", "", "", 0)
        }

        private val encodedBytes: ByteArray = byteArrayOf()
        private const val keyLength: Int = 117
        private var hasChars: Boolean = false
        private var charTable: CharArray? = null
        private var useBytes: Boolean = false
        private var seed: Int = 0

        /**
         * Setting useBytes sends every decodeString call to the byte-array branch, and charTable
         * starts as an empty array rather than null.
         */
        init {
            charTable = CharArray(0)
            seed = -1975575492
            hasChars = true
            useBytes = true
        }

        // Builds the name of a reflectively looked-up method from encodedBytes.
        private fun decodeKey(i: Int, s: Short, i1: Int, out: Array<Any?>) {
            // The output holds 1 - 4 * i1 bytes; the first is i + 97 and each later one adds the
            // next encodedBytes entry, starting at index 4 - 2 * s. With i1 = 0, as in step, the
            // loop writes one byte and returns before reading encodedBytes.
            val i2 = 1 - i1 * 4
            var i3 = 4 - s * 2
            val bs = encodedBytes
            var i4 = i + 97

            val bs1 = ByteArray(i2)
            val i5 = i2 - 1
            var i6 = 0

            if (bs == null) {
                i4 = i5 + i3
                i3++
            }

            while (true) {
                bs1[i6] = i4.toByte()
                val i7 = i6 + 1
                if (i6 == i5) {
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i4 += bs[i3]
                i3++
                i6 = i7
            }
        }

        // Advances the decoder state through a reflectively resolved method.
        private fun step(dg: DecodeState) {
            try {
                var method = ReflectionCache.methodCache[-1584789702]
                if (method == null) {
                    val cls = ReflectionCache.classFor('\u0000', 1597, 19) as Class<*>
                    val arr = arrayOfNulls<Any?>(1)
                    decodeKey(0, 0, 0, arr)
                    method = cls.getMethod(
                        arr[0] as String,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // its cause lets callers see the original error.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from whichever index array is in use and stores it in out[0].
        private fun decodeString(
            ints: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            val dg = DecodeState()
            val table = charTable
            // Each table char is passed as its code to a one-int method and the result cast to
            // Char; a null table leaves cs null.
            val cs: CharArray? = if (table != null) {
                CharArray(table.size) {
                    try {
                        var method = ReflectionCache.methodCache[678113782]
                        if (method == null) {
                            val cls = ReflectionCache.classFor('\u0000', 456, 37) as Class<*>
                            val arr = arrayOfNulls<Any?>(1)
                            decodeKey(encodedBytes.size, (encodedBytes.size - 4).toShort(), encodedBytes.size - 4, arr)
                            method = cls.getMethod(
                                arr[0] as String,
                                Int::class.java
                            )
                            ReflectionCache.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, table[it].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table
            }
            val intValue = try {
                var method = ReflectionCache.methodCache[1899903855]
                if (method == null) {
                    val cls = ReflectionCache.classFor('\u0000', 1410, 37) as Class<*>
                    val arr = arrayOfNulls<Any?>(1)
                    decodeKey(3, 0, 0, arr)
                    method = cls.getMethod(
                        arr[0] as String,
                        Int::class.java
                    )
                    ReflectionCache.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The input array is chosen by the flags: bytes when useBytes is set, else chars when
            // hasChars is set, else ints; the !! assertions throw if the chosen one is null.
            if (!useBytes) {
                if (hasChars) {
                    dg.length = chars!!.size
                    val ca = CharArray(dg.length)
                    dg.index = 0
                    while (dg.index < dg.length) {
                        // Indexing with dg.length - 1 - dg.index reads the input back to front,
                        // and subtracting offset turns each char code into a position in cs.
                        ca[dg.index] =
                            (cs!![chars[dg.length - 1 - dg.index].code - offset].code - intValue).toChar()

                        step(dg)
                    }
                    out[0] = String(ca)
                } else {
                    dg.length = ints!!.size
                    val ca = CharArray(dg.length)
                    dg.index = 0
                    while (dg.index < dg.length) {
                        ca[dg.index] =
                            (cs!![ints[dg.length - 1 - dg.index] - offset].code - intValue).toChar()

                        dg.index++
                    }
                    out[0] = String(ca)
                }
            } else {
                dg.length = bytes!!.size
                val ca = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Bytes are signed, so offset is added rather than subtracted; the byte -103
                    // with offset 127 selects cs position 24.
                    ca[dg.index] = (
                            cs!![bytes[dg.length - 1 - dg.index] + offset].code - intValue
                            ).toChar()

                    step(dg)
                }
                out[0] = String(ca)
            }
        }
    }

    /**
     * Compares all four fields in turn and stops at the first difference; the identity check skips
     * the comparisons for the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PersonDetails) {
            return false
        }
        if (this.cnp != other.cnp) {
            return false
        }
        if (this.firstName != other.firstName) {
            return false
        }
        if (this.lastName != other.lastName) {
            return false
        }
        return this.id == other.id
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in the same order equals checks them, so equal
        // objects hash alike.
        return ((this.cnp.hashCode() * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.id.hashCode()
    }

    override fun toString(): String {
        // Each decodeString call overwrites out[0], so every piece is appended before the next
        // call; a piece precedes each field, and the last call, with one byte, adds text after id.
        val out = arrayOfNulls<Any?>(1)
        decodeString(null, 127, null, byteArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern()).append(this.cnp)
        decodeString(null, 127, null, byteArrayOf(), out)
        builder.append((out[0] as String).intern()).append(this.firstName)
        decodeString(null, 127, null, byteArrayOf(), out)
        builder.append((out[0] as String).intern()).append(this.lastName)
        decodeString(null, 127, null, byteArrayOf(), out)
        builder.append((out[0] as String).intern()).append(this.id)
        decodeString(null, 127, null, byteArrayOf(-103), out)
        return builder.append((out[0] as String).intern()).toString()
    }
}

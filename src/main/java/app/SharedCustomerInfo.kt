/*
 * Holds three nullable text fields for a shared customer and gives them value-based equality,
 * hashing and a text form. toString assembles its label pieces through decodeChars, which runs on
 * the companion's key table and reaches helper methods by reflection through ReflectionCache.
 * decodeString supplies the names of those reflected methods. Most members also advance the
 * companion's stateA/stateB counters, which are shared by every instance and kept in 0..127 by the
 * modulo on each update. getCustomerName and hashCode read those counters, so their outcome
 * depends on the calls made before them.
 */
package app

import java.lang.reflect.Method

class SharedCustomerInfo {
    /**
     * The serialized names match the property names; every constructor stores null, so non-null
     * values arrive only through SerializedKey-driven filling.
     */
    @field:SerializedKey(name = "sharedCustomerUuid")
    private val sharedCustomerUuid: String?

    @field:SerializedKey(name = "customerName")
    private val customerName: String?

    @field:SerializedKey(name = "sharedAccountType")
    private val sharedAccountType: String?

    constructor(marker: Byte) : this(null, null, null)

    // The given values are ignored; the fields are filled in through SerializedKey.
    constructor(sharedCustomerUuid: String?, customerName: String?, sharedAccountType: String?) {
        this.sharedCustomerUuid = null
        this.customerName = null
        this.sharedAccountType = null
    }

    /**
     * The no-argument constructor goes through the Byte constructor to the three-argument one, so
     * all three fields start out null.
     */
    constructor() : this(0.toByte())

    /**
     * Fields are copied into locals first, then each is placed between fixed labels decoded at
     * call time; a null field is appended as the text null by StringBuilder.
     */
    override fun toString(): String {
        val sharedCustomerUuid: String? = sharedCustomerUuid
        val customerName: String? = customerName
        val sharedAccountType: String? = sharedAccountType
        // Each label comes from decodeChars through a one-slot array, cast to String and interned
        // so repeated calls share one instance.
        val s = run { val os = arrayOfNulls<Any>(1); decodeChars(66.toByte(), 37, charArrayOf(), os); os[0] as String }.intern()
        val s2 = run { val os = arrayOfNulls<Any>(1); decodeChars(4.toByte(), 15, charArrayOf(), os); os[0] as String }.intern()
        val s3 = run { val os = arrayOfNulls<Any>(1); decodeChars(83.toByte(), 20, charArrayOf(), os); os[0] as String }.intern()
        val os = arrayOfNulls<Any>(1); decodeChars(102.toByte(), 1, charArrayOf('\u3619'), os); val s4 = (os[0] as String).intern()
        val sb: StringBuilder = StringBuilder(s).append(sharedCustomerUuid)
        sb.append(s2)
        sb.append(customerName)
        sb.append(s3)
        sb.append(sharedAccountType)
        sb.append(s4)
        val returnString = sb.toString()
        // Only the shared counter changes here; the returned text does not depend on it.
        stateB = (stateA + 115) % 128
        return returnString
    }

    /**
     * Combines the three field hashes with multiplier 31, counting a null field as 0; for example,
     * hashes 1, 0 and 0 give (1*31+0)*31+0 = 961.
     */
    override fun hashCode(): Int {
        var typeHash = 0
        val uuidHash: Int = sharedCustomerUuid?.hashCode() ?: 0
        val nameHash: Int = if (customerName == null) {
            stateB = (stateA + 107) % 128
            0
        } else {
            customerName.hashCode()
        }
        val sharedAccountType = sharedAccountType
        if (sharedAccountType == null) {
            // With a null account type the counter check below is skipped, so this path returns
            // without throwing.
            return (uuidHash * 31 + nameHash) * 31 + typeHash
        }
        // The counter value is kept before the modulo, so the parity check uses stateA + 121
        // itself.
        val next = stateA + 121
        stateB = next % 128
        typeHash = sharedAccountType.hashCode()
        // An even counter value makes this call fail.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return (uuidHash * 31 + nameHash) * 31 + typeHash
    }

    /**
     * Writes stateB and then stateA from it, so each call moves both shared counters before
     * returning the field.
     */
    fun getSharedCustomerUuid(): String? {
        stateB = (stateA + 27) % 128
        val sharedCustomerUuid = sharedCustomerUuid
        stateA = (stateB + 49) % 128
        return sharedCustomerUuid
    }

    fun getSharedAccountType(): String? {
        stateA = (stateB + 11) % 128
        val sharedAccountType = sharedAccountType
        stateA = (stateB + 13) % 128
        return sharedAccountType
    }

    /**
     * The parity check uses stateB + 105 before the modulo; for example, stateB = 1 gives 106,
     * which is even.
     */
    fun getCustomerName(): String? {
        val next = stateB + 105
        stateA = next % 128
        val customerName = customerName
        // An odd counter value makes this call fail.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return customerName
    }

    /**
     * Compares the three fields in order with null-aware ==; the counter updates on the identity
     * and name-mismatch paths do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateA = (stateB + 55) % 128
            return true
        }
        // An object of any other type, or null, is never equal.
        if (other !is SharedCustomerInfo) {
            return false
        }
        val settingScreenUIDataModel = other
        if (sharedCustomerUuid != settingScreenUIDataModel.sharedCustomerUuid) {
            return false
        }
        if (customerName != settingScreenUIDataModel.customerName) {
            stateA = (stateB + 89) % 128
            return false
        }
        return sharedAccountType == settingScreenUIDataModel.sharedAccountType
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val keyBase = 118
        private var keyChars = charArrayOf()
        private var keyChar: Char = '\u54b2'
        /**
         * The four counters live in the companion, so every instance and both decoders update the
         * same values.
         */
        private var stateA = 0
        private var stateB = 1
        private var counterA = 0
        private var counterB = 1

        // Decodes a text enciphered in character pairs over the key table and stores it in out[0].
        private fun decodeChars(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // The holder carries the current pair's index and characters, plus row and column
            // fields that the reflected helpers use.
            val holder = StateHolder()
            val alphabet = keyChars

            // Each key character is passed through a cached reflected method to build the lookup
            // grid; cache key 592732776 means the Method is found only once.
            val grid = if (alphabet != null) {
                CharArray(alphabet.size) { position ->
                    try {
                        val method = ReflectionCache.cache.getOrPut(592732776) {
                            (ReflectionCache.lookup('\ud32b', 419, 37) as Class<*>).getMethod(run { val os = arrayOfNulls<Any>(1); decodeString(0, 0 or 0x35, 0.toByte(), os); os[0] as String }, Int::class.java)
                        }
                        (method as Method).invoke(null, alphabet[position].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the underlying cause is rethrown when
                        // there is one.
                        throw e.cause ?: e
                    }
                }
            } else {
                alphabet
            }
            val write = keyChar
            // The grid row width comes from the same reflected method applied to keyChar.
            val width: Int = try {
                val method = ReflectionCache.cache.getOrPut(592732776) {
                    (ReflectionCache.lookup('\ud32b', 419, 37) as Class<*>).getMethod(
                        run { val os = arrayOfNulls<Any>(1); decodeString(0, 0 or 0x35, 0.toByte(), os); os[0] as String },
                        Integer.TYPE
                    )
                }
                ((method as Method).invoke(null, write.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var remaining = length
            val decoded = CharArray(remaining)
            // An odd length leaves one final character without a partner, so it is shifted by
            // offset alone; for length 5, index 4 is handled here and pairs 0-1 and 2-3 go through
            // the loop.
            if (remaining % 2 != 0) {
                counterB = (counterA + 19) % 128
                remaining--
                decoded[remaining] = (encoded[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                holder.index = 0
                while (holder.index < remaining) {
                    holder.first = encoded[holder.index]
                    holder.second = encoded[holder.index + 1]
                    // Identical characters in a pair skip the grid and are only shifted by offset.
                    if (holder.first == holder.second) {
                        decoded[holder.index] = (holder.first.code - offset).toChar()
                        decoded[holder.index + 1] = (holder.second.code - offset).toChar()
                    } else {
                        // The reflected call receives the holder and width several times and
                        // returns a column value, which is compared with holder.secondColumn.
                        val column = try {
                            (ReflectionCache.cache.getOrPut(-40273166) {
                                (ReflectionCache.lookup('\ue776', 1352, 16) as Class<*>).getMethod(run { val os = arrayOfNulls<Any>(1); decodeString(0, 0, 0.toByte(), os); os[0] as String }, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java)
                            } as Method).invoke(null, holder, holder, width, holder, holder, width, holder, holder, width, holder, holder, width, holder) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a match a second reflected helper supplies the first grid index, and
                        // the second character is read from its own row and column.
                        if (column == holder.secondColumn) {
                            val gridIndex = try {
                                (ReflectionCache.cache.getOrPut(2034981593) {
                                    (ReflectionCache.lookup('\u0000', 147, 14) as Class<*>).getMethod(
                                        run {
                                            val os = arrayOfNulls<Any>(1)
                                            decodeString(0, 2, 0.toByte(), os)
                                            os[0] as String
                                        },
                                        Object::class.java, Object::class.java, Integer.TYPE, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Integer.TYPE, Object::class.java, Integer.TYPE, Object::class.java)
                                } as Method).invoke(null, holder, holder, width, width, holder, holder, width, width, holder, width, holder) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[holder.index] = grid[gridIndex]
                            decoded[holder.index + 1] = grid[holder.secondRow * width + holder.secondColumn]
                        } else {
                            // Characters in the same row each move one column left with
                            // wraparound; with width 5, column 0 becomes (0+5-1)%5 = 4.
                            if (holder.firstRow == holder.secondRow) {
                                counterB = (counterA + 11) % 128
                                holder.firstColumn = (holder.firstColumn + width - 1) % width
                                holder.secondColumn = (holder.secondColumn + width - 1) % width
                                decoded[holder.index] = grid[holder.firstRow * width + holder.firstColumn]
                                decoded[holder.index + 1] = grid[holder.secondRow * width + holder.secondColumn]
                            } else {
                                // Otherwise each character keeps its row and takes the other's
                                // column.
                                decoded[holder.index] = grid[holder.firstRow * width + holder.secondColumn]
                                decoded[holder.index + 1] = grid[holder.secondRow * width + holder.firstColumn]
                            }
                        }
                    }
                    holder.index += 2
                    counterA = (counterB + 31) % 128
                }
            }
            counterA = (counterB + 49) % 128
            var position = 0
            // Every decoded character, including the odd last one and the identical pairs, is
            // XORed with the same constant as the final step.
            while (position < decoded.size) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(decoded)
        }

        // Builds a Latin-1 string from the running differences in encodedBytes and stores it in out[0].
        private fun decodeString(sizeSeed: Int, start: Int, offsetSeed: Byte, out: Array<Any?>) {
            // Builds bytes from a running value that starts at start + 65 and is lowered by each
            // byte read from encodedBytes.
            var current: Int = start + 65

            var position = 0
            // The result holds 1 - 4*sizeSeed bytes; sizeSeed 0 gives one byte, and sizeSeed -1
            // gives five.
            val result = ByteArray(1 - sizeSeed * 4)
            val source = this.encodedBytes

            val last = result.size - 1
            // Reading begins at offsetSeed*4 + 4, so offsetSeed 0 starts at index 4.
            var sourceIndex = offsetSeed * 4 + 4
            if (source == null) {
                position = 0
                current = last - sourceIndex
                sourceIndex++
            }
            // The current value is written before the end check, so with a one-byte result the
            // loop stores start + 65 and returns without reading encodedBytes.
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one character, so the string has exactly as
                    // many characters as the result has bytes.
                    out[0] = String(result, 0, result.size, Charsets.ISO_8859_1)
                    return
                } else {
                    val step: Byte = source[sourceIndex]
                    position++
                    current -= step
                    sourceIndex++
                }
            }
        }
    }
}

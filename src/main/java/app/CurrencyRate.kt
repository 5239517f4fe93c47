/*
 * Holds a currency code and an exchange rate as a value type with equality, hashing and a text
 * form. The text form joins three fixed pieces of text, which the companion rebuilds at call time
 * from its tables, with ccy and the rate. The companion's decode resolves helper methods through
 * Reflector, caches them by integer key, and gets their names from decodeName. Both routines
 * return their text through a one-element output array.
 */
package app

import java.lang.reflect.Method

class CurrencyRate(val ccy: String, val exchangeRate: Double) {
    override fun toString(): String {
        val ccy = this.ccy
        val exchangeRate = this.exchangeRate
        val prefix = arrayOfNulls<Any>(1)
        // Fills prefix[0]. The pieces are joined in the order prefix, ccy, separator, rate,
        // suffix.
        decode(617676459, 120.toByte(), -1295272410, 0.toShort(), -64, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(ccy)
        val separator = arrayOfNulls<Any>(1)
        decode(617676420, 7.toByte(), -1295272394, 0.toShort(), -66, separator)
        builder.append((separator[0] as String).intern()).append(exchangeRate)
        val suffix = arrayOfNulls<Any>(1)
        decode(617676417, (-68).toByte(), -1295272380, 0.toShort(), -80, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31 multiplier over the same two fields that equals compares.
     */
    override fun hashCode(): Int = ccy.hashCode() * 31 + exchangeRate.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyRate) return false
        if (this.ccy != other.ccy) return false
        // compareTo, unlike ==, makes NaN equal to itself and 0.0 differ from -0.0. This matches
        // the bit-based Double.hashCode, so equal objects hash equally.
        if (this.exchangeRate.compareTo(other.exchangeRate) != 0) return false
        return true
    }

    companion object {
        /**
         * Table entries and the stored keys are XORed with this before use. Narrowing to Int, Byte
         * or Short then keeps only their low bits.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private val shortTable: ShortArray? = null
        private val nameTable = byteArrayOf()
        private val readKey = -1200986492
        private val writeKey = -178376945
        private val tableKey = 779169526
        private val byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string from the tables, using reflectively resolved helper methods.
        private fun decode(key: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries the read index and the current, previous and count values across the
            // helper call and the loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val writeKey = writeKey
            // A reflective static (Int, Int) helper maps lengthSeed and writeKey to the text
            // length. -1 means the length must be read from a table instead.
            var length: Int = try {
                // Resolving the method only on a cache miss means the class load and the name
                // build happen once per key.
                var method = Reflector.cache.get(-2013912985)
                if (method == null) {
                    val type = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Reflector.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, writeKey) as Int
            } catch (e: Throwable) {
                // Rethrows the helper's own exception instead of the reflective wrapper, or the
                // original exception when there is no cause.
                throw e.cause ?: e
            }
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = byteTable
                if (bytes != null) {
                    // Each byte passes through a single-Int reflective helper. Only the copy's
                    // nullness matters afterwards.
                    val copy = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        val value = bytes[index]
                        copy[index] = try {
                            var method = Reflector.cache.get(26780931)
                            if (method == null) {
                                val type = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                Reflector.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = byteTable
                    val readKey = readKey
                    val position = try {
                        var method = Reflector.cache.get(-2013912985)
                        if (method == null) {
                            val type = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Reflector.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, readKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table entry at position, XORed and narrowed to a byte,
                    // plus the XORed writeKey, narrowed again. It therefore lies in -128..127.
                    length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (this.writeKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The same computation as the byte case, but indexing the short table at the
                    // XORed readKey plus offset, with short narrowing.
                    length = ((shortTable!![(this.readKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (this.writeKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding.
            if (length > 0) {
                val end = offset + length - 2
                val readKey = readKey
                // The walk goes backwards from offset + length - 2 (shifted by the XORed readKey),
                // one further when the length came from a table.
                state.index = (if (fromBytes) 1 else 0) + ((readKey.toLong() xor XOR_KEY).toInt() + end)
                val tableKey = tableKey
                // Passes state, key, tableKey and the empty builder to a four-argument helper. Its
                // result is used as a StringBuilder with state.current appended after it.
                val result = try {
                    var method = Reflector.cache.get(-225920088)
                    if (method == null) {
                        val type = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = nameTable.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, size.toInt(), (size - 4).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        Reflector.cache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, tableKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    decoded = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                } else {
                    decoded = bytes
                }
                // Only the presence of the byte table selects which table is read below.
                val useBytes = decoded != null
                // Starts at 1 because one character was appended before the loop, so the loop adds
                // length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each character is the entry XORed and narrowed, plus shift, narrowed,
                        // XORed with mask, plus the previous code. For entry 5, shift 0 and mask 7
                        // after a previous code of 65, this gives (5 xor 7) + 65 = 67. Every
                        // character depends on the one before it, so the order matters.
                        state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(seed: Short, start: Int, size: Byte, out: Array<Any?>) {
            // Builds size * 3 + 1 bytes. The first is start * 2 + 102, and each later byte adds
            // nameTable entries read forward from index 4 - seed * 3. With size 0 the table is
            // never read, so start 0 gives the single byte 102.
            val length = size * 3 + 1
            var value = start * 2 + 102
            val source = nameTable
            var position = 3 - seed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char (byte & 0xff), as with String(bytes, 0).
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
            }
        }
    }
}

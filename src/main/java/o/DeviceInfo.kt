/*
 * Holds an offer with its start and expiry timestamps, and compares and hashes instances over all
 * three fields. Its toString places the field values between text pieces built by the companion's
 * decodeString. decodeString builds each string character by character from byteTable or
 * shortTable entries XORed with MASK. It relies on three helpers that look up static methods by
 * reflection and cache them in ReflectionCache.methodCache under fixed keys. methodName builds the
 * names of those methods. The keys and tables in the companion are state shared by every call.
 */
package o

import java.lang.reflect.Method

class DeviceInfo(
    val expiryDate: Long,
    val offer: OfferInfo,
    val startDate: Long
) {
    override fun toString(): String {
        // Each text piece comes from decodeString and is interned, and the fields go between them
        // in the order expiryDate, startDate, offer.
        return java.lang.StringBuilder(decodeString(484012247, 0, -1410209127, 14, -15).intern())
            .append(this.expiryDate).append(decodeString(484012207, 0, -1410209084, -96, -15).intern())
            .append(this.startDate).append(decodeString(484012207, 0, -1410209072, 48, -15).intern())
            .append(this.offer).append(decodeString(484012204, 0, -1410209064, -24, -15).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Uses the multiply-by-31 scheme over the same three fields that equals compares, so equal
        // objects hash equally.
        var result = this.expiryDate.hashCode()
        result = 31 * result + this.startDate.hashCode()
        return 31 * result + this.offer.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any object whose class is not exactly DeviceInfo.
        if (other == null || this.`javaClass` != other.`javaClass`) return false
        val that = other as DeviceInfo
        if (this.expiryDate != that.expiryDate) return false
        return if (this.startDate != that.startDate) false else this.offer == that.offer
    }

    companion object {
        /**
         * XORed into table entries and into offsetKey and lengthKey before they are used; each
         * result is then narrowed to Int, Byte or Short, so only the low bits matter.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val shortTable: ShortArray? = null
        private val nameTable = byteArrayOf()
        private var offsetKey = -1588577735
        private var lengthKey = -178376880
        private var decoderKey = 377004067
        private val byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string from the lookup tables, using helper methods resolved by reflection.
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lookupKey: Int): String {
            val state = DecoderState()
            val builder = java.lang.StringBuilder()
            // lengthKey goes in unmasked here; a result of -1 means the length must instead be
            // read from the tables, and fromTable records that case.
            var length = lookupValue(lookupKey, lengthKey)
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val table = byteTable
                val transformed: ByteArray?
                if (table != null) {
                    transformed = ByteArray(table.size)
                    for (i in table.indices) {
                        transformed[i] = transformByte(table[i])
                    }
                } else {
                    transformed = table
                }
                // With a non-null byte array, the length is the byte at index lookupValue(offset,
                // offsetKey) plus the masked lengthKey, wrapped to a byte; otherwise it comes from
                // shortTable at masked offsetKey plus offset, wrapped to a short.
                length = if (transformed != null) {
                    val source = byteTable
                    val index = lookupValue(offset, offsetKey)
                    val first = (source!![index].toLong() xor MASK).toInt().toByte()
                    (first + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Points at the last entry of the range, because decoding walks backwards; for
                // example offset 0, length 3 and fromTable 0 start at masked offsetKey plus 1 and
                // then read that entry and the one at plus 0.
                state.index = (offsetKey.toLong() xor MASK).toInt() + (offset + length - 2) + fromTable
                // The reflected helper gets the state and the builder; state.current is appended
                // to the builder it returns and becomes the previous character for the loop.
                appendFirst(state, seed, decoderKey, builder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val masked: ByteArray?
                if (table != null) {
                    masked = ByteArray(table.size)
                    for (i in table.indices) {
                        masked[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    masked = table
                }
                // The byte table is read when a masked copy exists, and the short table otherwise.
                val useBytes = if (masked != null) 1 else 0
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        // Each character is the narrowed masked entry plus shift, XORed with mask,
                        // plus the previous character's code, so every character depends on the
                        // one before; for example entry 5, shift 2, mask 0 and previous code 65
                        // give code 72.
                        state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /**
         * Resolves a static method taking two ints on first use, caches it, then invokes it with a
         * null receiver.
         */
        private fun lookupValue(value: Int, key: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val nameOffset: Byte = 0
                    method = type.getMethod(
                        methodName(nameOffset, nameOffset.toShort(), nameOffset),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                // exception the invoked method threw.
                throw e.cause ?: e
            }
        }

        /**
         * Same caching pattern as lookupValue, for a method taking one int whose result is cast to
         * Byte.
         */
        private fun transformByte(value: Byte): Byte {
            try {
                var method = ReflectionCache.methodCache.get(26780931)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val nameOffset: Byte = 0
                    val nameSeed = (nameOffset + 1).toByte()
                    method = type.getMethod(
                        methodName(nameOffset, nameSeed.toShort(), (nameSeed - 1).toByte()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(26780931, method)
                }
                return (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun appendFirst(state: DecoderState, seed: Int, key: Int, builder: java.lang.StringBuilder): java.lang.StringBuilder {
            try {
                var method = ReflectionCache.methodCache.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    // The seed for the method name is derived from nameTable's size, so the
                    // resolved name follows the table's length.
                    val nameSeed = nameTable.size.toByte()
                    method = type.getMethod(
                        methodName(0, nameSeed.toShort(), (nameSeed - 4).toByte()),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methodCache.put(-225920088, method)
                }
                return (method as Method).invoke(null, state, seed, key, builder) as java.lang.StringBuilder
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The name length is 1 - offset * 4; with offset 0, as in all three callers, the loop
         * returns after one byte, before reading nameTable, giving code seed * 2 + 102, for
         * example 104 for seed 1.
         */
        private fun methodName(offset: Byte, seed: Short, start: Byte): String {
            var index = 3 - start * 3
            var value = seed * 2 + 102
            val length = 1 - offset * 4
            val source = nameTable
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                index++
                result[position] = value.toByte()
                position++
                if (position == length) {
                    // Masking each byte with 0xFF maps it to a char from 0 to 255 instead of a
                    // negative value.
                    return String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                }
                value += source[index]
            }
        }
    }
}

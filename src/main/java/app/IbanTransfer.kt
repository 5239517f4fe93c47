/*
 * Holds one transfer's id, IBAN, optional amount and currency, and timestamp, with equality and
 * hashing over all five fields. toString places the fields between label fragments produced by
 * decode. decode gets each fragment's length from a helper reached by reflection, then builds the
 * characters one at a time from a table, each one offset from the character before it. Every
 * helper is found through RuntimeClasses, named by methodName, and reused from
 * RuntimeClasses.methodCache under a fixed integer key when already stored. A failing reflective
 * call rethrows its cause.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class IbanTransfer(
    private val id: String,
    private val iban: String,
    private val amount: BigDecimal?,
    private val currency: String?,
    private val timestamp: String
) {

    override fun toString(): String {
        // Six decoded fragments alternate with the five fields: the first comes before id and the
        // last closes the string. A null amount or currency is appended as "null". intern only
        // returns the pooled instance and leaves the text unchanged.
        val s2 = decode(-410462648, 0, 1073800892, 14, -48).intern()

        val sb = StringBuilder(s2).append(id)
        val s4 = decode(-410462669, 0, 1073800902, 9, -52)
        val sb2 = sb.append(s4.intern()).append(iban)
        val s6 = decode(-410462669, 0, 1073800908, 69, -50)
        val sb3 = sb2.append(s6.intern()).append(amount)
        val s8 = decode(-410462669, 0, 1073800916, -5, -48)
        val sb4 = sb3.append(s8.intern()).append(currency)
        val s10 = decode(-410462669, 0, 1073800926, -1, -47)
        val sb5 = sb4.append(s10.intern()).append(timestamp)
        val s12 = decode(-410462672, 0, 1073800937, -95, -58)
        return sb5.append(s12.intern()).toString()
    }

    /**
     * Uses the same five fields as equals, combined with multiplier 31, so equal objects always
     * hash alike. A null amount or currency contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + iban.hashCode()
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    fun getId(): String {
        return id
    }

    fun getIban(): String {
        return iban
    }

    fun getCurrency(): String? {
        return currency
    }

    fun getAmount(): BigDecimal? {
        return amount
    }

    /**
     * BigDecimal equality depends on scale, so amounts 1.0 and 1.00 make two transfers unequal.
     * hashCode uses the same scale-sensitive BigDecimal hash, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IbanTransfer) return false

        if (id != other.id) return false
        if (iban != other.iban) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val INDEX_KEY = 1252079130
        private const val OFFSET_KEY = -178376859
        private const val APPEND_KEY = -316078425

        /**
         * nameBytes supplies the character differences read by methodName, and its size sets the
         * name arguments used by transform.
         */
        private val nameBytes = byteArrayOf()
        /**
         * shortTable is read only on paths where byteTable is null.
         */
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()

        /**
         * Decodes an obfuscated string; a length of -1 from the runtime helper
         * means the length and the characters are read from the lookup tables.
         */
        private fun decode(seed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // A transformed length of -1 selects reading the real length from the tables instead.
            var length = transform(lengthSeed, OFFSET_KEY)
            val fromTables = length == -1
            if (fromTables) {
                var bytes = byteTable
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        converted[i] = decodeByte(bytes[i].toInt())
                    }
                    bytes = converted
                }
                // With byteTable present, the length is the entry at transform(start, INDEX_KEY),
                // XORed with XOR_KEY, plus the XORed OFFSET_KEY, truncated to a byte. Without it,
                // the same steps use shortTable and truncate to a short.
                length = if (bytes != null) {
                    val position = transform(start, INDEX_KEY)
                    ((byteTable!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (OFFSET_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(INDEX_KEY.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort() +
                            (OFFSET_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty, so decode returns an empty
            // string.
            if (length > 0) {
                // Entries are read backwards from this index, which is one higher when the length
                // came from the tables.
                state.index = start + length - 2 + (INDEX_KEY.toLong() xor XOR_KEY).toInt() + (if (fromTables) 1 else 0)
                // After the helper returns, state.current is appended as the first character and
                // kept as the previous one for the loop.
                appendFirst(state, seed, APPEND_KEY, builder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val decodedTable = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    null
                }
                // Only whether byteTable exists chooses the loop's source: byteTable when present,
                // otherwise shortTable.
                val fromBytes = decodedTable != null
                state.count = 1
                // Each step reads the entry at state.index and then decrements it, XORs it with
                // XOR_KEY, narrows it, adds shift with wrap-around, XORs with mask and adds the
                // previous character's code. For example, a narrowed entry plus shift of 5, mask 0
                // and previous 'A' (65) gives 'F' (70).
                while (state.count < length) {
                    state.current = if (fromBytes) {
                        ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Finds a static method with two int parameters on the class from
         * RuntimeClasses.loadClass, caches it, then invokes it with a null receiver.
         */
        private fun transform(value: Int, key: Int): Int {
            try {
                var method = RuntimeClasses.methodCache.get(-2013912985)
                if (method == null) {
                    val type = RuntimeClasses.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameBytes.size.toByte()
                    val count = (first - 4).toByte()
                    method = type.getMethod(
                        methodName(first.toInt(), count, (count - 1).toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeClasses.methodCache.put(-2013912985, method)
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception thrown inside the helper
                // reaches callers directly instead of inside its reflective wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Same lookup-and-cache pattern as transform, for a static method that takes one int and
         * returns a Byte.
         */
        private fun decodeByte(value: Int): Byte {
            try {
                var method = RuntimeClasses.methodCache.get(26780931)
                if (method == null) {
                    val type = RuntimeClasses.loadClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(methodName(3, 0, -1), Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(26780931, method)
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same pattern again, for a static method taking (Object, int, int, Object) that returns
         * the builder it is given.
         */
        private fun appendFirst(state: DecodeState, seed: Int, key: Int, builder: StringBuilder): StringBuilder {
            try {
                var method = RuntimeClasses.methodCache.get(-225920088)
                if (method == null) {
                    val type = RuntimeClasses.loadClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(
                        methodName(0, 0, -1),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    RuntimeClasses.methodCache.put(-225920088, method)
                }
                return (method as Method).invoke(null, state, seed, key, builder) as StringBuilder
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a reflective method name from [nameBytes]; each byte becomes one Latin-1 character. */
        private fun methodName(first: Int, count: Byte, start: Int): String {
            // The name has count * 4 + 1 characters, so count 2 gives 9 characters. The first
            // character is 110 - 2 * first, and each later one is the previous value minus the
            // next nameBytes entry.
            val size = count * 4 + 1
            // index is incremented before each read, so the first difference comes from
            // nameBytes[start + 5].
            var index = start + 4
            var value = 110 - first * 2
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte is masked to 0..255 before becoming a character, so negative bytes
                    // map to the upper Latin-1 range.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val next = nameBytes[index]
                position++
                value += -next
            }
        }
    }
}

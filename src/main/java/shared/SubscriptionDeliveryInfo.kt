/*
 * Holds a subscription's two delivery costs, image identifier, id and name as an immutable value,
 * with equality and hashing over all five fields and a text form whose field labels are produced
 * at runtime instead of being stored as literals. toString asks the companion's two decoders for
 * each label in turn and appends the field values between them. The decoders find helper methods
 * by reflection, keep them in ReflectionCache.methodCache under fixed integer keys, and write
 * their text into slot 0 of a one-element array passed by the caller. toString, hashCode and
 * equals also update shared counters in the companion on each call.
 */
package shared

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every constructor value takes part in equals and hashCode, so BigDecimal scale matters here:
 * costs of 1.0 and 1.00 make two instances unequal because BigDecimal.equals compares scale as
 * well as value.
 */
class SubscriptionDeliveryInfo(
    private val branchDeliveryCost: BigDecimal,
    private val homeDeliveryCost: BigDecimal,
    private val imageUuid: String,
    private val subscriptionId: Long,
    private val subscriptionName: String,
) {
    /**
     * The labels are fetched in a fixed order (a prefix, then one per field, then a suffix), and
     * each is read back from slot 0 of its own array right after its decoder call; intern()
     * returns the canonical shared instance of each label.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeWithTable(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(branchDeliveryCost)
        val homeLabel = arrayOfNulls<Any>(1)
        decodeWithTable(null, 127, null, byteArrayOf(), homeLabel)
        builder.append((homeLabel[0] as String).intern()).append(homeDeliveryCost)
        val imageLabel = arrayOfNulls<Any>(1)
        decodeWithKey(charArrayOf(), 18443, imageLabel)
        builder.append((imageLabel[0] as String).intern()).append(imageUuid)
        val idLabel = arrayOfNulls<Any>(1)
        decodeWithKey(charArrayOf(), 35671, idLabel)
        builder.append((idLabel[0] as String).intern()).append(subscriptionId)
        val nameLabel = arrayOfNulls<Any>(1)
        decodeWithKey(charArrayOf(), 49169, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(subscriptionName)
        val suffix = arrayOfNulls<Any>(1)
        decodeWithTable(null, 127, null, byteArrayOf(-99), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // With accessParity at 0, step is 123, accessStep becomes 123, and since 123 is odd the
        // built text is returned.
        val step = accessParity + 123
        accessStep = step % 128
        if (step % 2 == 0) {
            // an even step is treated as a fault
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // Runs before any field is hashed; with accessStep at 1 this sets accessParity to 50.
        accessParity = (accessStep + 49) % 128
        // Combines the fields with the usual multiply-by-31 scheme, so the result depends on field
        // order as well as values; the Long id contributes its upper and lower 32 bits folded
        // together.
        var result = branchDeliveryCost.hashCode()
        result = 31 * result + homeDeliveryCost.hashCode()
        result = 31 * result + imageUuid.hashCode()
        result = 31 * result + subscriptionId.hashCode()
        result = 31 * result + subscriptionName.hashCode()
        accessStep = (accessParity + 117) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Following the hashCode trace, an accessParity of 50 gives a step of 95, so accessStep
        // becomes 95 and the odd step lets the comparison proceed.
        val step = accessParity + 45
        accessStep = step % 128
        if (step % 2 == 0) {
            // an even step is treated as a fault
            throw NullPointerException()
        }
        if (this === other) return true
        // Only a non-matching type touches accessParity here; equal and unequal instances of this
        // class leave it as it was.
        if (other !is SubscriptionDeliveryInfo) {
            accessParity = (accessStep + 3) % 128
            return false
        }
        if (branchDeliveryCost != other.branchDeliveryCost) return false
        if (homeDeliveryCost != other.homeDeliveryCost) return false
        if (imageUuid != other.imageUuid) return false
        if (subscriptionId != other.subscriptionId) return false
        if (subscriptionName != other.subscriptionName) return false
        return true
    }

    /**
     * The parity and step pairs are counters kept in the range 0 to 127 by the modulo-128 updates;
     * decodeWithTable reads charTable, tableSeed and the two boolean flags, decodeWithKey reads
     * xorKey, and decodeName reads nameBytes.
     */
    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 198
        private var decodeParity: Int = 0
        private var decodeStep: Int = 1
        private var accessParity: Int = 0
        private var accessStep: Int = 1
        private var charTable: CharArray? = charArrayOf()
        private var tableSeed: Int = -1975575484
        private var useCharIndices: Boolean = true
        private var useByteIndices: Boolean = true
        private var xorKey: Long = -1695882895184699370L

        /**
         * Works in two passes over the input: the first turns each char into a Long through a
         * reflectively loaded helper and masks it, the second narrows each Long to a char by
         * keeping its low 16 bits. An empty input skips both loops and yields an empty string.
         */
        private fun decodeWithKey(encoded: CharArray, key: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            cursor.key = key
            val decoded = LongArray(encoded.size)
            cursor.index = 0
            // The loop ends only if advanceCursor moves cursor.index forward, because the index is
            // never changed directly here.
            while (cursor.index < encoded.size) {
                decodeParity = (decodeStep + 29) % 128
                val position = cursor.index
                val ch = encoded[cursor.index]
                val value = try {
                    // The Method is looked up once and then reused from the cache under the same
                    // key; loadClass and getMethod run only when the cache has no entry.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, ch.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so its cause is rethrown to surface the original error; failures with no
                    // cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // The mask is recomputed from xorKey on every char, so changing xorKey changes
                // every decoded value.
                decoded[position] = value xor (xorKey xor 0xEE1EF0123C7519CEuL.toLong())
                advanceCursor(cursor)
            }
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                decodeParity = (decodeStep + 41) % 128
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advanceCursor(cursor)
                decodeStep = (decodeParity + 113) % 128
            }
            out[0] = String(chars)
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * First builds a mapped copy of charTable, leaving charTable itself unchanged, then
         * derives a single shift from tableSeed, and finally reads exactly one of the three
         * sources, chosen by the flags: bytes when useByteIndices is set, otherwise indices when
         * useCharIndices is clear, otherwise chars.
         */
        private fun decodeWithTable(
            indices: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>,
        ) {
            val cursor = TableCursor()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val length = table.size
                decodedTable = CharArray(length)
                // Each table char is passed as its int code to a one-argument helper whose Char
                // result fills the same position.
                for (i in 0 until length) {
                    val ch = table[i]
                    val mapped = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val size = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, size.toShort(), (size - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = mapped
                }
            } else {
                decodedTable = table
            }
            val shift = tableSeed
            // The shift is subtracted from every output char's code, so one delta applies to the
            // whole string.
            val delta = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = -1
                    val seed = (start + 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start.toInt(), seed.toShort(), (seed - 3).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, shift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                decodeParity = (decodeStep + 81) % 128
                // The selected source must be non-null, since !! throws when it is missing; the
                // other two sources are not read.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The source is read back to front, so with three bytes result[0] comes from
                    // bytes[2]. A byte is signed, so offset moves it into table range: a byte of
                    // -1 with offset 127 reads table position 126.
                    result[cursor.index] =
                        (decodedTable!![bytes[cursor.length - 1 - cursor.index] + offset].code - delta).toChar()
                    advanceTableCursor(cursor)
                    decodeParity = (decodeStep + 119) % 128
                }
                out[0] = String(result)
                return
            }
            if (!useCharIndices) {
                cursor.length = indices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                decodeParity = (decodeStep + 73) % 128
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![indices[cursor.length - 1 - cursor.index] - offset].code - delta).toChar()
                    // This path steps the index directly, unlike the other two paths, which rely
                    // on advanceTableCursor.
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (decodedTable!![chars[cursor.length - 1 - cursor.index].code - offset].code - delta).toChar()
                advanceTableCursor(cursor)
            }
            out[0] = String(result)
        }

        private fun advanceTableCursor(cursor: TableCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val start: Byte = -1
                    val seed = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start.toInt(), seed.toShort(), seed, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - count * 4 bytes: a count of 0 gives one byte and a count of -1 gives five.
         * The first byte is seed plus 97, and each later byte subtracts the next nameBytes entry,
         * read from position start + 5 onward.
         */
        private fun decodeName(start: Int, seed: Short, count: Byte, out: Array<Any?>) {
            var source = start + 4
            val length = 1 - count * 4
            var position = -1
            var value = seed + 97
            val data = nameBytes
            val buffer = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = last + -source
            }
            while (true) {
                position++
                source++
                buffer[position] = value.toByte()
                // Returning as soon as the last slot is filled means that a count of 0 never reads
                // nameBytes at all.
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                // The subtraction accumulates, so each byte depends on every nameBytes entry read
                // before it and not only on the latest one.
                value += -data[source]
            }
        }
    }
}

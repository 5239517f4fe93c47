/*
 * Holds one statistics category (id, name, optional icon URL, color, amount, transaction count,
 * percent, currency, month and its transactions), with equals and hashCode comparing all ten
 * properties by value. toString builds each property label at runtime through two companion
 * decoders rather than string literals. decodeReversed passes a shared alphabet through a
 * reflected per-character call, subtracts a reflected key and reads the result through an index
 * array from back to front. decodeKeyed passes each character of a shared keyed table, with its
 * position, a seed and a key, through two reflected calls. Each reflected Method is found once per
 * integer key and kept in ReflectionCache.methodCache, and decodeMethodName builds method names
 * for those lookups.
 */
package ro.fenbeto.enrollment.model

import o.DecodeCursor
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method
import java.math.BigDecimal
import org.parceler.Parcel
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

@Parcel
data class StatisticsCategoryModel(
        val categoryId: String,
        val name: String,
        val iconUrl: String?,
        val color: Int,
        val value: BigDecimal,
        val transactionsNumber: String,
        val percent: BigDecimal,
        val currency: String,
        val month: String,
        val transactions: List<PaymentTransactionModel>
) {
    // Field labels are decoded at runtime from the encoded tables in the companion.
    override fun toString(): String = StringBuilder(decodeReversed(null, 127, null, byteArrayOf()).intern()).append(categoryId)
            .append(decodeReversed(null, 127, null, byteArrayOf()).intern()).append(name)
            .append(decodeReversed(null, 127, null, byteArrayOf()).intern()).append(iconUrl)
            .append(decodeKeyed('\u69f5', 0, 8).intern()).append(color)
            .append(decodeKeyed('\u8d25', 8, 8).intern()).append(value)
            .append(decodeKeyed('\u0000', 16, 21).intern()).append(transactionsNumber)
            .append(decodeReversed(null, 127, null, byteArrayOf()).intern()).append(percent)
            .append(decodeKeyed('\u0000', 37, 11).intern()).append(currency)
            .append(decodeKeyed('\u5ad1', 48, 8).intern()).append(month)
            .append(decodeReversed(null, 127, null, byteArrayOf()).intern()).append(transactions)
            .append(decodeReversed(null, 127, null, byteArrayOf(-103)).intern())
            .toString()

    /**
     * Uses the usual multiply-by-31 fold with Int overflow wrapping, and a null iconUrl adds 0.
     * BigDecimal hashes include scale, so value 1.0 and 1.00 hash differently, which matches
     * equals below.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (iconUrl?.hashCode() ?: 0)
        result = result * 31 + color.hashCode()
        result = result * 31 + value.hashCode()
        result = result * 31 + transactionsNumber.hashCode()
        result = result * 31 + percent.hashCode()
        result = result * 31 + currency.hashCode()
        result = result * 31 + month.hashCode()
        result = result * 31 + transactions.hashCode()
        return result
    }

    /**
     * Checks properties in declaration order and stops at the first mismatch. BigDecimal equality
     * is scale-sensitive, so percent 5.0 and 5.00 are unequal. The transactions lists must hold
     * equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StatisticsCategoryModel -> false
        categoryId != other.categoryId -> false
        name != other.name -> false
        iconUrl != other.iconUrl -> false
        color != other.color -> false
        value != other.value -> false
        transactionsNumber != other.transactionsNumber -> false
        percent != other.percent -> false
        currency != other.currency -> false
        month != other.month -> false
        transactions != other.transactions -> false
        else -> true
    }

    /**
     * Shared by every instance: alphabet and keyedChars are vars, so changing them alters the
     * labels of every later toString call.
     */
    companion object {

        /**
         * decodeMethodName reads its byte deltas from this array, and decodeReversed uses its size
         * as a base when building a lookup name.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()
        /**
         * decodeKeyed adds 5 to this, passing 15 as the base for its first method-name lookup.
         */
        private const val METHOD_NAME_BASE: Int = 10
        private var alphabet: CharArray = charArrayOf()
        /**
         * Not subtracted directly: it first goes through a reflected call, and that call's Int
         * result is what decodeReversed subtracts from each character.
         */
        private var alphabetKey: Int = -1975575316
        private val useCharIndices: Boolean = true
        /**
         * decodeReversed tests this flag first, so while it is true the byteIndices branch runs
         * and the charIndices and indices arguments are not read.
         */
        private val useByteIndices: Boolean = true
        private var keyedChars: CharArray = charArrayOf()
        /**
         * Passed as the third long argument to the per-character transform in decodeKeyed.
         */
        private var keyedSeed: Long = 8082553132780215968L

        // Looks up a method once, caches it and invokes it statically, rethrowing the underlying cause on failure.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // Exceptions from both the lookup and the invocation are caught. Reflection wraps a
            // thrown exception in InvocationTargetException, so rethrowing the cause gives callers
            // the invoked method's own exception.
            try {
                var method: Any? = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                // The null receiver means the found method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * decodeKeyed's loops never increment cursor.index themselves, so they depend on this call
         * to move it forward and end.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            invokeCached(-583565890, arrayOf(cursor, cursor)) {
                // Start -1 gives decodeMethodName lengthFactor 0, which makes a one-byte name.
                val start: Byte = -1
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeMethodName(19, start.toInt(), (start + 1).toByte()), Any::class.java, Any::class.java)
            }
        }

        /**
         * This plays the same role for DecodeState that advanceCursor plays for DecodeCursor,
         * moving state.index forward in the byte and char branches of decodeReversed.
         */
        private fun advanceState(state: DecodeState) {
            invokeCached(-1584789702, arrayOf(state, state)) {
                val base: Byte = 0
                val start = (base - 1).toByte()
                (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                        .getMethod(decodeMethodName(base.toInt(), start.toInt(), (start + 1).toByte()), Any::class.java, Any::class.java)
            }
        }

        /**
         * Decodes count characters of keyedChars starting at offset. The toString calls use
         * offsets 0, 8, 16, 37 and 48 with counts 8, 8, 21, 11 and 8, so they read the adjacent
         * ranges 0–7, 8–15, 16–36, 37–47 and 48–55.
         */
        private fun decodeKeyed(key: Char, offset: Int, count: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                // The slot is saved before the reflected calls, so each result lands at its
                // character's own position.
                val position = cursor.index
                val encoded = keyedChars[cursor.index + offset]
                val mapped = invokeCached(-1906896943, arrayOf(encoded.code)) {
                    val base = (METHOD_NAME_BASE + 5).toByte()
                    val start: Byte = -1
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeMethodName(base.toInt(), start.toInt(), (start + 1).toByte()), Int::class.javaPrimitiveType)
                } as Long
                // The character's position is one input to the transform, so the same encoded char
                // decodes differently at different indices.
                val index = cursor.index.toLong()
                val seed = keyedSeed
                val decoded = invokeCached(-1618389283, arrayOf(mapped, index, seed, key.code)) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Long
                values[position] = decoded
                advanceCursor(cursor)
            }
            // The second pass keeps only the low 16 bits of each Long when converting it to Char.
            val chars = CharArray(values.size)
            // Reset needed because the first loop left the cursor at count.
            cursor.index = 0
            while (cursor.index < count) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        // Picks characters from the transformed alphabet in reverse order of the given indices.
        private fun decodeReversed(indices: IntArray?, offset: Int, charIndices: CharArray?, byteIndices: ByteArray?): String {
            val state = DecodeState()
            val source = alphabet
            // The whole alphabet is transformed again on every call, and only the Method objects
            // are cached.
            val chars = CharArray(source.size)
            for (i in source.indices) {
                chars[i] = invokeCached(678113782, arrayOf(source[i].code)) {
                    val base = methodNameBytes.size.toByte()
                    val start = (base - 5).toByte()
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeMethodName(base.toInt(), start.toInt(), (start + 1).toByte()), Int::class.javaPrimitiveType)
                } as Char
            }
            val key = invokeCached(1899903855, arrayOf(alphabetKey)) {
                val base: Byte = 3
                val start = (base - 4).toByte()
                (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                        .getMethod(decodeMethodName(base.toInt(), start.toInt(), (start + 1).toByte()), Int::class.javaPrimitiveType)
            } as Int
            // With offset 127, a signed index byte of -127 reads chars[0] and a byte of 0 reads
            // chars[127]. An empty index array skips the loop and gives an empty result.
            if (useByteIndices) {
                val bytes = byteIndices!!
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // result[0] takes the last index, so the output reverses the index order.
                    // Subtracting key and converting to Char keeps the low 16 bits.
                    result[state.index] = (chars[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    advanceState(state)
                }
                return String(result)
            }
            // Unlike the other two branches, this one moves state.index itself instead of calling
            // advanceState.
            if (!useCharIndices) {
                val ints = indices!!
                state.length = ints.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (chars[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                return String(result)
            }
            val letters = charIndices!!
            state.length = letters.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Here each index is a char code minus offset instead of a byte plus offset.
                result[state.index] = (chars[letters[state.length - 1 - state.index].code - offset].code - key).toChar()
                advanceState(state)
            }
            return String(result)
        }

        /**
         * The name's length is 1 - 3 * lengthFactor, so lengthFactor 0 gives 1 byte and -1 gives
         * 4. The first byte is base + 97, and each later byte subtracts the next source byte,
         * starting at source[start + 5].
         */
        private fun decodeMethodName(base: Int, start: Int, lengthFactor: Byte): String {
            var position = start + 4
            val source: ByteArray? = methodNameBytes
            val length = 1 - lengthFactor * 3
            var current = base + 97
            val result = ByteArray(length)
            val last = length - 1
            val index0 = 0
            var index = index0
            if (source == null) {
                current = position + -current
            }
            while (true) {
                result[index] = current.toByte()
                position++
                if (index == last) {
                    // The function returns right after writing the last byte, so a one-byte name
                    // never reads source, and ISO-8859-1 turns each byte into exactly one char.
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source!![position]
                index++
                current += -next
            }
        }
    }
}

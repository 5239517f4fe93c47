/*
 * Groups a payment category's provider locations under an id and amount, and exposes views built
 * from the provider list: the bills of checked providers that may show location bills, and the
 * providers with duplicate location labels removed. Both views are built once, at construction,
 * with filter, flatMap and distinctBy, which make new lists, so later changes to the passed list
 * do not reach them. equals and hashCode use the full provider list, not these views. toString
 * places the fields between strings that decodeString rebuilds at runtime from companion tables
 * through helper methods resolved by reflection.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.feature_pago.model.ProviderLocationModel

class ProviderBillsGroup(
    private val id: Int,
    private val amount: BigDecimal,
    private val permit: PaymentCategory,
    private val providers: List<ProviderLocationModel>,
    flag: Boolean
) : PaymentListItem {

    /**
     * Passes false for the flag, so instances from either constructor start with the same flag.
     */
    constructor(
        id: Int,
        amount: BigDecimal,
        permit: PaymentCategory,
        providers: List<ProviderLocationModel>
    ) : this(id, amount, permit, providers, false)

    // The constructor argument is not stored; the field always starts out false.
    private var flag: Boolean = false

    /**
     * Holds every bill of each provider with canShowLocationBills, whether or not that provider is
     * checked, in provider order.
     */
    private val bills = providers
        .filter { it.canShowLocationBills }
        .flatMap { it.bills }
        .toMutableList<BillModel>()
    /**
     * Needs both conditions. For example, with provider A (checked, can show, 2 bills) and
     * provider B (unchecked, can show, 1 bill), bills has 3 entries and checkedBills has 2.
     */
    private val checkedBills = providers
        .filter { it.isChecked && it.canShowLocationBills }
        .flatMap { it.bills }
    /**
     * Keeps the first provider for each locationLabel in original order. For example, labels [X,
     * Y, X] keep the first X and then Y.
     */
    private val uniqueProviders = providers.distinctBy { it.locationLabel }

    override fun toString(): String {
        // Joins six decoded pieces around the five fields. Each piece is interned, so equal
        // decoded text shares one String instance.
        return decodeString(
            -926305236,
            0,
            1205649458,
            -114,
            -114
        ).intern() + id + decodeString(-926305272, 0, 1205649489, -97, -114).intern() + amount + decodeString(
            -926305272,
            0,
            1205649503,
            -109,
            -114
        ).intern() + permit + decodeString(
            -926305272,
            0,
            1205649514,
            -18,
            -114
        ).intern() + providers + decodeString(
            -926305272,
            0,
            1205649526,
            70,
            -114
        ).intern() + flag + decodeString(-926305275, 0, 1205649542, 53, -114).intern()
    }

    /**
     * Combines the same five fields that equals compares, using multiplier 31. Groups that are
     * equal therefore always hash the same.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + permit.hashCode()
        result = 31 * result + providers.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }

    fun amount(): BigDecimal {
        return amount
    }

    fun id(): Int {
        return id
    }

    /**
     * Returns only bills from checked providers, not the wider bills list.
     */
    fun bills(): List<BillModel> {
        return checkedBills
    }

    /**
     * Returns the label-deduplicated list, while equality and hashing use the original providers.
     */
    fun providers(): List<ProviderLocationModel> {
        return uniqueProviders
    }

    fun permit(): PaymentCategory {
        return permit
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderBillsGroup) return false

        if (id != other.id) return false
        if (amount != other.amount) return false
        // Compares permit by reference. Two distinct PaymentCategory instances that are equal by
        // value still make the groups unequal.
        if (permit !== other.permit) return false
        // Uses list equality, which is element by element and depends on order.
        if (providers != other.providers) return false
        if (flag != other.flag) return false

        return true
    }

    companion object {
        private const val XOR_KEY: Long = 0x264559EDF55E2F5EL
        private val indexSeed = 1300041872
        private val lengthSeed = -178376913
        private val firstCharSeed = -1033346182
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        private val methodNameBytes = byteArrayOf()

        // Looks up a reflective helper method, resolving and caching it on first use.
        private fun cachedMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: String,
            vararg parameterTypes: Class<*>
        ): Method {
            // On a miss, resolves the holder class, finds the public method by name and parameter
            // types, and caches it under cacheKey. Calls that reuse a key, as in decodeString, hit
            // the cache after the first time.
            var method = ReflectionCache.methodCache.get(cacheKey)
            if (method == null) {
                val holder = ReflectionCache.resolveClass(classKey, classOffset, classLength) as Class<*>
                method = holder.getMethod(name, *parameterTypes)
                ReflectionCache.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        // Rebuilds an encoded string from the byte or short table; failures of the
        // reflective helpers are rethrown as their cause.
        private fun decodeString(charKey: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int): String {
            // First gets the length from a helper that combines lengthKey with lengthSeed. It then
            // reads table entries backwards from a start index derived from offset. Each new char
            // is the previous char plus the unmasked entry after shift is added and the result is
            // xored with mask.
            try {
                val state = DecoderState()
                val builder = StringBuilder()
                var length = cachedMethod(
                    -2013912985, '\u3a43', 1518, 41, methodName(0, 0, 0),
                    Int::class.java, Int::class.java
                ).invoke(null, lengthKey, lengthSeed) as Int
                // A length of -1 means the length is stored in the table itself rather than given
                // by the helper.
                val useBytes = length == -1
                if (useBytes) {
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val mapped = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            mapped[index] = cachedMethod(
                                26780931, '\u0000', 2057, 20, methodName(0, 0, 1),
                                Int::class.java
                            ).invoke(null, bytes[index].toInt()) as Byte
                        }
                        bytes = mapped
                    }
                    if (bytes != null) {
                        val position = cachedMethod(
                            -2013912985, '\u3a43', 1518, 41, methodName(0, 0, 0),
                            Int::class.java, Int::class.java
                        ).invoke(null, offset, indexSeed) as Int
                        length = ((encodedBytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                                (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        length = ((encodedShorts!![(indexSeed.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                            .toInt().toShort() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A zero or negative length skips decoding and returns an empty string.
                if (length > 0) {
                    val start = (indexSeed.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                    // On the byte-table path, reading starts one entry further on.
                    state.index = (if (useBytes) 1 else 0) + start
                    // The helper puts the first char into state.current. The loop below builds
                    // each following char from it.
                    val first = cachedMethod(
                        -225920088, '\u0000', 2057, 20, methodName(0, 0, methodNameBytes.size.toByte().toInt()),
                        Any::class.java, Int::class.java, Int::class.java, Any::class.java
                    ).invoke(null, state, charKey, firstCharSeed, builder) as StringBuilder
                    first.append(state.current)
                    state.previous = state.current
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val mapped = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            mapped[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        }
                        bytes = mapped
                    }
                    val fromBytes = bytes != null
                    state.counter = 1
                    // Appends length − 1 more chars, so the result holds length chars in total.
                    while (state.counter < length) {
                        if (fromBytes) {
                            // Worked example: if the unmasked entry plus shift is 3, mask is 0 and
                            // the previous char is 97, the new char is 100. The index then moves
                            // one entry back.
                            state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.counter++
                    }
                }
                return builder.toString()
            } catch (e: Throwable) {
                // Reflective invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception instead.
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflective helper method from the name table.
        private fun methodName(lengthKey: Int, startKey: Byte, valueKey: Int): String {
            val source: ByteArray? = methodNameBytes
            // Each step of valueKey adds 2, so valueKey 0 starts at 102 and valueKey 1 at 104.
            var value = valueKey * 2 + 102
            // With lengthKey 0 the size is 1, so the loop below stores one byte and returns before
            // reading the table.
            val size = 1 - lengthKey * 4
            var position = -1
            var sourceIndex = 4 - startKey * 2
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += sourceIndex
                sourceIndex++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // Returns as soon as the last slot is filled. This is why a one-byte name never
                // reads source.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each further byte is the previous value plus the next table entry.
                value += source!![sourceIndex]
                sourceIndex++
            }
        }
    }
}

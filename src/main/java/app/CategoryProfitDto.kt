/*
 * Holds one category's profit figures as nullable fields tagged with JsonField keys, and converts
 * them into a CategoryProfit with nulls replaced by defaults. Its text form is built from segments
 * that the companion's unscramble produces at runtime from a char array and a seed. unscramble
 * hands a shared DecodeCursor to two methods loaded by reflection and cached in
 * MethodRegistry.methodCache: one turns each char into a long, and the other runs after every
 * step. Each unscramble call also updates the companion counters slotA and slotB.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

data class CategoryProfitDto(
    @JsonField("categoryColor")
    private val categoryColor: String?,
    @JsonField("categoryKey")
    private val categoryKey: String?,
    @JsonField("profitValue")
    private val profitValue: BigDecimal?,
    @JsonField("profitPercentage")
    private val profitPercentage: BigDecimal?,
    @JsonField("percentage")
    private val percentage: BigDecimal?,
    @JsonField("transactionsAmount")
    private val transactionsAmount: BigDecimal?,
    @JsonField("currency")
    private val currency: String?,
    @JsonField("value")
    private val value: BigDecimal?
) {
    /**
     * Companion state is shared by every instance: slotA and slotB change on each unscramble call,
     * and key feeds the mask applied to every decoded value.
     */
    companion object {
        private var slotA = 0
        private var slotB = 1
        private var key = -884337689882684935L

        // Decodes the scrambled characters with the given seed and stores the result in out[0].
        private fun unscramble(input: CharArray, seed: Int, out: Array<Any?>) {
            try {
                val cursor = DecodeCursor()
                cursor.seed = seed
                val values = LongArray(input.size)
                cursor.index = 0
                // First pass: each char goes through the first cached method together with the
                // cursor, and the long it returns is masked and stored at the index read before
                // the calls. Nothing else here changes cursor.index, so the loop ends only if the
                // second call moves it.
                while (cursor.index < input.size) {
                    val index = cursor.index
                    val c = input[cursor.index]
                    val decoded: Long = try {
                        val args = arrayOfNulls<Any?>(3)
                        args[2] = cursor
                        args[1] = cursor
                        args[0] = c.code
                        // The Method is looked up once per cache key and reused on later calls. On
                        // a miss, the class is loaded through MethodRegistry and the result is
                        // stored in the cache.
                        var method = MethodRegistry.methodCache.get(1402162071)
                        if (method == null) {
                            method = (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodRegistry.methodCache.put(1402162071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown inside the invoked method, so the cause
                        // is rethrown when present and the original exception reaches the caller.
                        throw e.cause ?: e
                    }
                    // The mask stays fixed while key is unchanged, so the same char and seed give
                    // the same value. Because key is a mutable var, changing it changes every
                    // result.
                    values[index] = decoded xor (key xor 0xee1ef0123c7519ceuL.toLong())
                    try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = MethodRegistry.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.methodCache.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Second pass converts each stored long to a char, keeping only its low 16 bits.
                // The cursor is reset to zero first because the first pass left it at the end.
                val chars = CharArray(values.size)
                cursor.index = 0
                // Worked numbers: with the starting slotB of 1, the first call sets slotA to 120
                // and then slotB to (120 + 41) % 128 = 33.
                val counter = slotB + 119
                slotA = counter % 128
                while (cursor.index < input.size) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = MethodRegistry.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.methodCache.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val s = String(chars)
                val next = slotA + 41
                slotB = (next % 128)
                out[0] = s
                return
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }
    }

    fun toCategoryProfit(): CategoryProfit {
        // Missing strings become empty and missing amounts become zero, so the result never holds
        // null.
        val categoryColor = this.categoryColor ?: ""
        val categoryKey = this.categoryKey ?: ""
        val profitPercentage = this.profitPercentage ?: BigDecimal(0.0)
        val percentage = this.percentage ?: BigDecimal(0.0)
        val profitValue = this.profitValue ?: BigDecimal(0.0)
        val currency = this.currency ?: ""
        val value = this.value ?: BigDecimal(0.0)
        val decimal = this.transactionsAmount ?: BigDecimal(0.0)
        // profitValue is passed before profitPercentage, and transactionsAmount goes sixth, after
        // percentage; keep this order in line with the CategoryProfit constructor.
        return CategoryProfit(categoryColor, categoryKey, profitValue, profitPercentage, percentage, decimal,
            currency, value)
    }

    override fun toString(): String {
        // One slot array is reused: each unscramble call overwrites part[0], and the value is read
        // right after, so each decode and its read must stay paired.
        val part = arrayOfNulls<Any?>(1)
        unscramble(charArrayOf(), 48109, part)
        // Each decoded segment is placed before one field. StringBuilder.append writes a null
        // field as the text null.
        val builder = StringBuilder((part[0] as String).intern()).append(categoryColor)
        unscramble(charArrayOf(), 25031, part)
        builder.append((part[0] as String).intern()).append(categoryKey)
        unscramble(charArrayOf(), 31627, part)
        builder.append((part[0] as String).intern()).append(profitValue)
        unscramble(charArrayOf(), 7477, part)
        builder.append((part[0] as String).intern()).append(profitPercentage)
        unscramble(charArrayOf(), 33529, part)
        builder.append((part[0] as String).intern()).append(percentage)
        unscramble(charArrayOf(), 9161, part)
        builder.append((part[0] as String).intern()).append(transactionsAmount)
        unscramble(charArrayOf(), 12071, part)
        builder.append((part[0] as String).intern()).append(currency)
        unscramble(charArrayOf(), 19051, part)
        builder.append((part[0] as String).intern()).append(value)
        // The closing segment is the only one decoded from a non-empty array.
        unscramble(charArrayOf('\u881e'), 31873, part)
        return builder.append((part[0] as String).intern()).toString()
    }
}

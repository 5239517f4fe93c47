/*
 * Holds a category's color, key, name, currency, percentage and transaction amount, and gives them
 * value semantics: toSnapshot copies the six fields into a CategorySnapshot, while equals and
 * hashCode compare and mix the same six fields in the same order. toString assembles its field
 * labels at runtime by calling decrypt once per label, and each call writes its text into a
 * one-element array. decrypt builds each output char through helper methods fetched by reflection
 * and cached in ReflectionRegistry.methodCache, and methodName supplies some of those method
 * names. The companion's cursor and savedIndex are mutable state that every decrypt call reads and
 * rewrites.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * None of the six properties has an initializer or a setter here, so any method that reads one
 * before it is assigned throws UninitializedPropertyAccessException.
 */
class CategorySummary {
    /**
     * Each field carries this annotation, and its argument repeats the field's own name.
     */
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "categoryColor")
    private lateinit var categoryColor: String

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "categoryKey")
    private lateinit var categoryKey: String

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "categoryName")
    private lateinit var categoryName: String

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "currency")
    private lateinit var currency: String

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "percentage")
    private lateinit var percentage: BigDecimal

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "transactionsAmount")
    private lateinit var transactionsAmount: BigDecimal

    /**
     * Passes every field unchanged into a new CategorySnapshot, and fails if any field is still
     * unassigned.
     */
    fun toSnapshot(): CategorySnapshot {
        val categoryColor = this.categoryColor
        val categoryKey = this.categoryKey
        val categoryName = this.categoryName
        val currency = this.currency
        val percentage = this.percentage

        return CategorySnapshot(
            categoryColor = categoryColor,
            categoryKey = categoryKey,
            categoryName = categoryName,
            percentage = percentage,
            transactionsAmount = transactionsAmount,
            currency = currency
        )
    }

    /**
     * For each field, a label is decoded into a fresh one-element array, interned and appended
     * before the field's value, and one more decoded piece ends the text.
     */
    override fun toString(): String {
        val categoryColor = this.categoryColor
        val categoryKey = this.categoryKey
        val categoryName = this.categoryName
        val currency = this.currency
        val percentage = this.percentage
        val transactionsAmount = this.transactionsAmount

        // decrypt returns nothing and hands back its text through out[0], hence the cast to
        // String.
        val colorLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1659005402, charArrayOf(), '\u0000', charArrayOf(), colorLabel)
        val builder = StringBuilder((colorLabel[0] as String).intern()).append(categoryColor)
        val keyLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\ueedb', charArrayOf(), keyLabel)
        builder.append((keyLabel[0] as String).intern()).append(categoryKey)
        val nameLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 185543150, charArrayOf(), '\u23e7', charArrayOf(), nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(categoryName)
        val currencyLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1034121836, charArrayOf(), '\u0000', charArrayOf(), currencyLabel)
        builder.append((currencyLabel[0] as String).intern()).append(currency)
        val percentageLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 37503057, charArrayOf(), '\u0546', charArrayOf(), percentageLabel)
        builder.append((percentageLabel[0] as String).intern()).append(percentage)
        val amountLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -62522469, charArrayOf(), '\u0000', charArrayOf(), amountLabel)
        builder.append((amountLabel[0] as String).intern()).append(transactionsAmount)
        val closing = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 630601323, charArrayOf('\u8342'), '\u1cb1', charArrayOf(), closing)

        return builder.append((closing[0] as String).intern()).toString()
    }

    /**
     * Multiplies by 31 and adds the fields in the order equals checks them, so equal objects get
     * equal hashes; Int overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = categoryColor.hashCode()
        result = 31 * result + categoryKey.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + percentage.hashCode()
        result = 31 * result + transactionsAmount.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or for anything that is not a CategorySummary, then compares
        // field by field and stops at the first difference.
        if (other !is CategorySummary) return false

        if (categoryColor != other.categoryColor) return false
        if (categoryKey != other.categoryKey) return false
        if (categoryName != other.categoryName) return false
        if (currency != other.currency) return false
        // BigDecimal equality counts scale, so a percentage of 1.0 and one of 1.00 make two
        // summaries unequal, and their hashes differ too.
        if (percentage != other.percentage) return false
        if (transactionsAmount != other.transactionsAmount) return false

        return true
    }

    /**
     * cursor and savedIndex live in the companion, so all instances share them.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private var savedIndex = 0
        private var cursor = 1
        /**
         * These keys are never used raw: decrypt XORs each one with the same 64-bit constant
         * before folding it into an output char.
         */
        private val longKey = 9091969481185780490L
        private val intKey = 1657103114
        private val charKey = '\uFD62'

        // Builds a reflective method name from nameBytes.
        private fun methodName(
            first: Byte,
            second: Byte,
            third: Short,
            out: Array<Any?>
        ) {
            // Both callers pass first = 0, so size is 1 and the loop returns after writing one
            // byte, before any table byte is read.
            var index = 3 - second * 4
            var value = 121 - third * 7
            var position = -1
            val size = 1 - first * 3
            val bytes = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = index + -value
            }
            // The loop ends only through the return once position reaches last; between writes,
            // the running value drops by the next table byte.
            while (true) {
                index++
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes[index]
            }
        }

        // Decodes an obfuscated string into out[0], using reflective helper methods for the key schedule.
        private fun decrypt(
            table: CharArray,
            offset: Int,
            input: CharArray,
            keyMask: Char,
            keySource: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of keySource and table, so the caller's arrays stay unchanged;
            // key[0] and work[2] are then altered by keyMask and offset.
            val state = CipherState()
            val key = CharArray(keySource.size)
            val work = CharArray(table.size)
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(table, 0, work, 0, work.size)
            key[0] = (key[0].code xor keyMask.code).toChar()
            work[2] = (work[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            // state is passed to the helpers, so its index is visible to them as well as driving
            // this loop.
            state.index = 0
            while (state.index < length) {
                // savedIndex is refreshed from cursor on each character, and cursor from
                // savedIndex after the loop, both kept in 0..127 by % 128; cursor 1 gives
                // savedIndex 122, then cursor (122 + 65) % 128 = 59.
                val next = cursor + 121
                savedIndex = next % 128
                val workIndex: Int
                val keyIndex: Int
                try {
                    // Each helper Method is looked up only when missing, stored under a fixed int
                    // key in ReflectionRegistry.methodCache, and reused on later characters and
                    // calls.
                    var method = ReflectionRegistry.methodCache[-818761910]
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, zero, (zero + 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache[-818761910] = method
                    }
                    // workIndex chooses the work char to mix in, and keyIndex chooses the key and
                    // work slots that are overwritten further down.
                    workIndex = (method as Method).invoke(null, state) as Int
                    var indexMethod = ReflectionRegistry.methodCache[-1356573093]
                    if (indexMethod == null) {
                        indexMethod = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache[-1356573093] = indexMethod
                    }
                    keyIndex = (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and e itself is
                    // rethrown when there is no cause.
                    throw e.cause ?: e
                }
                // Reads key positions 0 to 3 in turn, so key needs at least min(4, input.size)
                // chars.
                val mixed = key[state.index % 4].code * 32718
                val workChar = work[workIndex]
                try {
                    var method = ReflectionRegistry.methodCache[1813657188]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixed, workChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second mix uses the key char at keyIndex rather than the cycling position
                // used for mixed.
                val keyMixed = key[keyIndex].code * 32718
                val swapSource = work[workIndex]
                val swapped: Char
                try {
                    var method = ReflectionRegistry.methodCache[-1139470247]
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1139470247] = method
                    }
                    // The returned char is written into work[keyIndex], so later characters read a
                    // changed work array.
                    swapped = (method as Method).invoke(null, keyMixed, swapSource.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                work[keyIndex] = swapped
                // key[keyIndex] is replaced from state, so the key changes as decoding advances.
                key[keyIndex] = state.keyChar
                // Each output char is the input char XORed with the updated key char and with the
                // three companion keys, each first XORed with 0x7e2d2a1262c5630a; intKey and
                // charKey are narrowed to Int, charKey further to Char, and the final
                // toInt().toChar() keeps the low 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                    xor key[keyIndex].code.toLong()
                    xor (longKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt()
                    .toChar()
                state.index++
            }
            val text = String(result)
            val next = savedIndex + 65
            cursor = next % 128
            // The text is stored in out[0] only after cursor has been updated.
            out[0] = text
        }
    }
}

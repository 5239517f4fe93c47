/*
 * Holds the state of a savings deposit screen as ten FieldState fields and behaves as an immutable
 * value with copy, equals and hashCode. toString joins each field to a label produced by the
 * companion's decoders. The decoders run per-character transforms through methods resolved by
 * reflection and cached in ReflectionCache.methodCache. Each decoder keeps its loop position in a
 * cipher state object that it passes to the reflected step method, and that call moves the
 * position forward. Each decoder returns its text by writing it into slot 0 of a one-element array
 * supplied by the caller.
 */
package app

import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import java.lang.reflect.Method

/**
 * Implements ScreenState and keeps no mutable fields, so any change means building a new instance
 * through copy.
 */
public class SavingsDepositState(
    public val items: FieldState<List<SavingsListItem>>,
    public val primaryText: FieldState<String>,
    public val secondaryText: FieldState<String>,
    public val detailText: FieldState<String>,
    public val filter: FieldState<ItemFilter>,
    public val documentType: FieldState<DocumentType>,
    public val savingAccount: FieldState<SavingAccountModel>,
    public val deposit: FieldState<DepositItem>,
    public val options: FieldState<OptionsState>,
    public val isConfirmed: FieldState<Boolean>
) : ScreenState {

    /**
     * Builds the initial state. The item list starts empty and marked as loading, and options
     * start visible and not loading. Every other field starts from a plain default value or from
     * an empty model.
     */
    public constructor() : this(
        FieldState(emptyList(), isLoading = true),
        FieldState(""),
        FieldState(""),
        FieldState(""),
        FieldState(ItemFilter.ALL),
        FieldState(DocumentType.PRESENTMENT),
        FieldState(SavingAccountModel.empty()),
        FieldState(DepositItem.empty()),
        FieldState(OptionsState(), isLoading = false, isVisible = true),
        FieldState(false)
    )

    /**
     * Works like a data class copy: each parameter defaults to the current field, so copy(filter =
     * x) replaces only filter. The other FieldState references are passed along as they are, not
     * rebuilt.
     */
    public fun copy(
        items: FieldState<List<SavingsListItem>> = this.items,
        primaryText: FieldState<String> = this.primaryText,
        secondaryText: FieldState<String> = this.secondaryText,
        detailText: FieldState<String> = this.detailText,
        filter: FieldState<ItemFilter> = this.filter,
        documentType: FieldState<DocumentType> = this.documentType,
        savingAccount: FieldState<SavingAccountModel> = this.savingAccount,
        deposit: FieldState<DepositItem> = this.deposit,
        options: FieldState<OptionsState> = this.options,
        isConfirmed: FieldState<Boolean> = this.isConfirmed
    ): SavingsDepositState {
        return SavingsDepositState(
            items, primaryText, secondaryText, detailText, filter, documentType, savingAccount, deposit, options,
            isConfirmed
        )
    }

    /**
     * Appends the fields in constructor order, each after its decoded label, and then a decoded
     * suffix. Interning makes repeated calls reuse one String instance for each equal label.
     */
    override fun toString(): String {
        val itemsLabel = arrayOfNulls<Any>(1)
        decodeShifted(false, 14, charArrayOf(), 37, 161, itemsLabel)
        val builder = StringBuilder((itemsLabel[0] as String).intern()).append(items)
        val primaryLabel = arrayOfNulls<Any>(1)
        decodeMasked(charArrayOf(), 7537, primaryLabel)
        builder.append((primaryLabel[0] as String).intern()).append(primaryText)
        val secondaryLabel = arrayOfNulls<Any>(1)
        decodeShifted(true, 8, charArrayOf(), 16, 157, secondaryLabel)
        builder.append((secondaryLabel[0] as String).intern()).append(secondaryText)
        val detailLabel = arrayOfNulls<Any>(1)
        decodeShifted(true, 6, charArrayOf(), 15, 157, detailLabel)
        builder.append((detailLabel[0] as String).intern()).append(detailText)
        val filterLabel = arrayOfNulls<Any>(1)
        decodeShifted(true, 10, charArrayOf(), 13, 154, filterLabel)
        builder.append((filterLabel[0] as String).intern()).append(filter)
        val documentTypeLabel = arrayOfNulls<Any>(1)
        decodeShifted(false, 7, charArrayOf(), 20, 157, documentTypeLabel)
        builder.append((documentTypeLabel[0] as String).intern()).append(documentType)
        val savingAccountLabel = arrayOfNulls<Any>(1)
        decodeMasked(charArrayOf(), 7703, savingAccountLabel)
        builder.append((savingAccountLabel[0] as String).intern()).append(savingAccount)
        val depositLabel = arrayOfNulls<Any>(1)
        decodeMasked(charArrayOf(), 47051, depositLabel)
        builder.append((depositLabel[0] as String).intern()).append(deposit)
        val optionsLabel = arrayOfNulls<Any>(1)
        decodeMasked(charArrayOf(), 57923, optionsLabel)
        builder.append((optionsLabel[0] as String).intern()).append(options)
        val confirmedLabel = arrayOfNulls<Any>(1)
        decodeMasked(charArrayOf(), 11717, confirmedLabel)
        builder.append((confirmedLabel[0] as String).intern()).append(isConfirmed)
        val suffix = arrayOfNulls<Any>(1)
        decodeMasked(charArrayOf('\u5a51'), 9043, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31-multiplier fold over the fields in declaration order, and Int overflow
     * simply wraps. For two fields with hashes 1 and 2, the fold gives 1*31+2 = 33.
     */
    override fun hashCode(): Int {
        return ((((((((items.hashCode() * 31 + primaryText.hashCode()) * 31 + secondaryText.hashCode()) * 31 +
            detailText.hashCode()) * 31 + filter.hashCode()) * 31 + documentType.hashCode()) * 31 +
            savingAccount.hashCode()) * 31 + deposit.hashCode()) * 31 + options.hashCode()) * 31 +
            isConfirmed.hashCode()
    }

    /**
     * Returns false at the first field that differs, checking in the same order and over the same
     * ten fields as hashCode, so equal states always hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SavingsDepositState) {
            return false
        } else if (items != other.items) {
            return false
        } else if (primaryText != other.primaryText) {
            return false
        } else if (secondaryText != other.secondaryText) {
            return false
        } else if (detailText != other.detailText) {
            return false
        } else if (filter != other.filter) {
            return false
        } else if (documentType != other.documentType) {
            return false
        } else if (savingAccount != other.savingAccount) {
            return false
        } else if (deposit != other.deposit) {
            return false
        } else if (options != other.options) {
            return false
        } else {
            return isConfirmed == other.isConfirmed
        }
    }

    public companion object {
        /**
         * Byte source read by decodeBytes after its first byte.
         */
        private val payload: ByteArray = byteArrayOf()
        private val seedLength: Int = 238
        /**
         * Passed as the second argument to the reflected transform in decodeShifted.
         */
        private var keyInt: Int = 661538584
        private var keyLong: Long = 6267814472606630838L

        // Invokes the cached reflected step method on the cipher state, unwrapping reflection failures.
        private fun advance(cacheKey: Int, classSeed: Char, classOffset: Int, classLength: Int, state: Any) {
            try {
                // Resolves the method only on a cache miss, so the reflection lookup cost is paid
                // once for each cacheKey.
                var step = ReflectionCache.methodCache.get(cacheKey)
                if (step == null) {
                    step = (ReflectionCache.resolveClass(classSeed, classOffset, classLength) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(cacheKey, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrows the underlying exception rather than the reflection wrapper; if there
                // is no cause, the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Masks each char through a reflected method, then XORs it with the long key.
        private fun decodeMasked(source: CharArray, key: Int, result: Array<Any?>) {
            // The key must be set before the loop because the reflected mask method receives the
            // whole state object.
            val state = MaskCipherState()
            state.key = key
            val decoded = LongArray(source.size)
            state.index = 0
            // Nothing in this loop increments state.index itself; the loop ends only because
            // advance moves it.
            while (state.index < source.size) {
                val position = state.index
                val current = source[state.index]
                val value = try {
                    var mask = ReflectionCache.methodCache.get(1402162071)
                    if (mask == null) {
                        mask = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, mask)
                    }
                    (mask as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each masked value is combined with keyLong, and keyLong is first XORed with a
                // fixed constant.
                decoded[position] = value xor (keyLong xor 0xee1ef0123c7519ceuL.toLong())
                advance(-1754542114, '\u951e', 3067, 54, state)
            }
            val chars = CharArray(decoded.size)
            // The first pass left state.index at the end, so it is reset before the second pass.
            state.index = 0
            while (state.index < source.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[state.index] = decoded[state.index].toInt().toChar()
                advance(-1754542114, '\u951e', 3067, 54, state)
            }
            result[0] = String(chars)
        }

        // Shifts each char, transforms it through a reflected method, then rotates and optionally reverses the result.
        private fun decodeShifted(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            val state = ShiftCipherState()
            val buffer = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Int.toChar keeps the low 16 bits, so the sum wraps. For example, a code of
                // 0xFFF0 plus an offset of 0x20 becomes 0x10.
                buffer[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = buffer[position]
                val transformed = try {
                    var transform = ReflectionCache.methodCache.get(2055536084)
                    if (transform == null) {
                        // The method name comes from decodeBytes on the first lookup only; later
                        // calls reuse the cached Method.
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toShort(), zero, name)
                        transform = owner.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, shifted.code, keyInt) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The transformed char overwrites the shifted one in place, so the rotation below
                // works on transformed text.
                buffer[position] = transformed
                advance(-508744446, '\u0000', 3762, 51, state)
            }
            // Rotates the buffer left by rotation places: with length 5 and rotation 2, abcde
            // becomes cdeab. The arraycopy bounds require rotation to be no larger than length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, buffer, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, buffer, 0, length - state.rotation)
            }
            val output: CharArray
            // Reversal writes buffer back to front into a fresh array. As in the first loop, the
            // step call is what moves state.index.
            if (reverse) {
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    output[state.index] = buffer[length - state.index - 1]
                    advance(-508744446, '\u0000', 3762, 51, state)
                }
            } else {
                output = buffer
            }
            result[0] = String(output)
        }

        /**
         * Builds a string of length 1 - 2*first, so first must be 0 or negative for the string to
         * be non-empty. The start value and the payload start index come from second and third.
         */
        private fun decodeBytes(first: Int, second: Short, third: Byte, result: Array<Any?>) {
            var index = 4 - third * 2
            val length = 1 - first * 2
            var value = 122 - second * 4
            val source = payload
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                bytes[position] = value.toByte()
                // The first byte is written before any payload read, and reading stops once the
                // last position is filled.
                if (position == last) {
                    // Each byte becomes a char with a zero high byte.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next payload byte, read as
                // signed.
                val step = source[index]
                position++
                value += -step
                index++
            }
        }
    }
}

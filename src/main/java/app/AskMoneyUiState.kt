/*
 * Holds one immutable snapshot of the ask-money screen as thirteen FieldState values, each with a
 * default. The values are read through accessor methods and changed only by copy, which builds a
 * new instance from the fields you override plus the current ones. equals and hashCode cover all
 * thirteen fields in constructor order, so states with equal fields behave the same in maps and
 * change checks. toString puts label text before each field; the companion's decoders build that
 * text at run time from reflected helper methods, which ReflectionCache stores by integer key.
 */
package app

import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * The defaults describe the starting state: enabled, visible, not loading, no error and a zero
 * amount with bounds of 5.0 and 100.0. The currency is the RON code with an empty label resource,
 * and the event text comes from a string resource that is read each time the default is used.
 */
public class AskMoneyUiState(
    private val isEnabled: FieldState<Boolean> = FieldState(true),
    private val title: FieldState<String> = FieldState(""),
    private val subtitle: FieldState<String> = FieldState(""),
    private val code: FieldState<String> = FieldState(""),
    private val theme: FieldState<BtPayKidsAppThemeModel> = FieldState(
        BtPayKidsAppThemeModel("", "", "", "", "", "", "", "", false, 0, 0, listOf(0), 0, 0, 0, listOf(0)),
    ),
    private val minAmount: FieldState<Double> = FieldState(5.0),
    private val maxAmount: FieldState<Double> = FieldState(100.0),
    private val amount: FieldState<Double> = FieldState(0.0),
    private val model: FieldState<CurrencyModel> = FieldState(
        CurrencyModel.Code(CurrencyType.RON.code(), R.string.empty),
    ),
    private val isLoading: FieldState<Boolean> = FieldState(false),
    private val event: FieldState<TextInputModel> = FieldState(
        TextInputModel(StringResources.getString(R.string.bt_pay_kids_ask_money_message_default_value), false),
    ),
    private val isVisible: FieldState<Boolean> = FieldState(true),
    private val hasError: FieldState<Boolean> = FieldState(false),
) : UiState {

    /**
     * Each accessor returns the stored FieldState wrapper itself, so callers compare or unwrap
     * that object.
     */
    public fun isEnabled(): FieldState<Boolean> = this.isEnabled

    public fun title(): FieldState<String> = this.title

    public fun subtitle(): FieldState<String> = this.subtitle

    public fun code(): FieldState<String> = this.code

    public fun theme(): FieldState<BtPayKidsAppThemeModel> = this.theme

    /**
     * The class does not enforce any relation between minAmount, maxAmount and amount, and copy
     * accepts any combination of them.
     */
    public fun minAmount(): FieldState<Double> = this.minAmount

    public fun maxAmount(): FieldState<Double> = this.maxAmount

    public fun amount(): FieldState<Double> = this.amount

    public fun model(): FieldState<CurrencyModel> = this.model

    public fun isLoading(): FieldState<Boolean> = this.isLoading

    public fun event(): FieldState<TextInputModel> = this.event

    public fun isVisible(): FieldState<Boolean> = this.isVisible

    public fun hasError(): FieldState<Boolean> = this.hasError

    /**
     * Each parameter defaults to the current field, so copy(isLoading = FieldState(true)) gives a
     * state equal to this one except for isLoading. The arguments are passed by position, so their
     * order must match the constructor's.
     */
    public fun copy(
        isEnabled: FieldState<Boolean> = this.isEnabled,
        title: FieldState<String> = this.title,
        subtitle: FieldState<String> = this.subtitle,
        code: FieldState<String> = this.code,
        theme: FieldState<BtPayKidsAppThemeModel> = this.theme,
        minAmount: FieldState<Double> = this.minAmount,
        maxAmount: FieldState<Double> = this.maxAmount,
        amount: FieldState<Double> = this.amount,
        model: FieldState<CurrencyModel> = this.model,
        isLoading: FieldState<Boolean> = this.isLoading,
        event: FieldState<TextInputModel> = this.event,
        isVisible: FieldState<Boolean> = this.isVisible,
        hasError: FieldState<Boolean> = this.hasError,
    ): AskMoneyUiState =
        AskMoneyUiState(
            isEnabled, title, subtitle, code, theme, minAmount, maxAmount, amount, model, isLoading, event,
            isVisible, hasError,
        )

    /**
     * Alternates label text and field values in constructor order and ends with a closing piece.
     * Every label is decoded again on each call, and interning makes repeated calls share one
     * String per distinct label.
     */
    public override fun toString(): String =
        buildString {
            append(decodePairs(20, 43, charArrayOf()).intern())
            append(this@AskMoneyUiState.isEnabled)
            append(decodeBlocks(intArrayOf(), 11).intern())
            append(this@AskMoneyUiState.title)
            append(decodeBlocks(intArrayOf(), 19).intern())
            append(this@AskMoneyUiState.subtitle)
            append(decodePairs(28, 13, charArrayOf()).intern())
            append(this@AskMoneyUiState.code)
            append(decodeBlocks(intArrayOf(), 11).intern())
            append(this@AskMoneyUiState.theme)
            append(decodePairs(13, 12, charArrayOf()).intern())
            append(this@AskMoneyUiState.minAmount)
            append(decodeBlocks(intArrayOf(), 12).intern())
            append(this@AskMoneyUiState.maxAmount)
            append(decodePairs(54, 9, charArrayOf()).intern())
            append(this@AskMoneyUiState.amount)
            append(decodeBlocks(intArrayOf(), 13).intern())
            append(this@AskMoneyUiState.model)
            append(decodeBlocks(intArrayOf(), 28).intern())
            append(this@AskMoneyUiState.isLoading)
            append(decodePairs(106, 14, charArrayOf()).intern())
            append(this@AskMoneyUiState.event)
            append(decodeBlocks(intArrayOf(), 33).intern())
            append(this@AskMoneyUiState.isVisible)
            append(decodeBlocks(intArrayOf(), 26).intern())
            append(this@AskMoneyUiState.hasError)
            append(decodeBlocks(intArrayOf(938213365, 1577159552), 1).intern())
        }

    /**
     * Combines the fields with the usual multiplier of 31, in the same order that equals checks
     * them, so equal states always hash alike. Int overflow simply wraps. For example, two fields
     * hashing to 1 and 2 would give 31 * 1 + 2 = 33.
     */
    public override fun hashCode(): Int {
        var x1 = this.isEnabled.hashCode()
        x1 = 31 * x1 + this.title.hashCode()
        x1 = 31 * x1 + this.subtitle.hashCode()
        x1 = 31 * x1 + this.code.hashCode()
        x1 = 31 * x1 + this.theme.hashCode()
        x1 = 31 * x1 + this.minAmount.hashCode()
        x1 = 31 * x1 + this.maxAmount.hashCode()
        x1 = 31 * x1 + this.amount.hashCode()
        x1 = 31 * x1 + this.model.hashCode()
        x1 = 31 * x1 + this.isLoading.hashCode()
        x1 = 31 * x1 + this.event.hashCode()
        x1 = 31 * x1 + this.isVisible.hashCode()
        x1 = 31 * x1 + this.hasError.hashCode()
        return x1
    }

    /**
     * The identity check comes first. Anything that is not an AskMoneyUiState is unequal. The
     * fields are then compared with ==, which calls FieldState.equals, and the method returns at
     * the first mismatch.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AskMoneyUiState) return false
        if (this@AskMoneyUiState.isEnabled
            != other.isEnabled
        ) return false
        if (this@AskMoneyUiState.title != other.title) return false
        if (this@AskMoneyUiState.subtitle
            != other.subtitle
        ) return false
        if (this@AskMoneyUiState.code != other.code) return false
        if (this@AskMoneyUiState.theme != other.theme) return false
        if (this@AskMoneyUiState.minAmount
            != other.minAmount
        ) return false
        if (this@AskMoneyUiState.maxAmount
            != other.maxAmount
        ) return false
        if (this@AskMoneyUiState.amount
            != other.amount
        ) return false
        if (this@AskMoneyUiState.model != other.model) return false
        if (this@AskMoneyUiState.isLoading != other.isLoading) return false
        if (this@AskMoneyUiState.event != other.event) return false
        if (this@AskMoneyUiState.isVisible != other.isVisible) return false
        if (this@AskMoneyUiState.hasError != other.hasError) return false
        return true
    }

    /**
     * Static tables and helpers that only toString uses to produce its label text.
     */
    private companion object {
        /**
         * decodeName reads this array as running-sum steps, starting at index offset + 5.
         * decodePairs also reads its first entry to form one method-name seed.
         */
        private val nameBytes = byteArrayOf()
        /**
         * The character grid that decodePairs uses; it passes every entry through transformChar
         * before each use.
         */
        private val cipherTable = charArrayOf()
        /**
         * After transformChar, the code of this char is the row width of the decodePairs grid.
         */
        private const val TABLE_KEY = '\u54b2'
        /**
         * decodeBlocks derives its round keys from these ints, one per entry, and indexes them up
         * to 17.
         */
        private val blockKey = intArrayOf()

        // Looks up a reflected static method once, caches it by key and invokes it, rethrowing the real cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so every method that a lookup returns must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception. An error with no cause
                // is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the char's code to a reflected static method that takes an int and casts the
         * result back to Char. The Method is looked up once and then reused under its key.
         */
        private fun transformChar(value: Char): Char =
            invokeCached(592732776, {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                owner.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
            }, value.code) as Char

        /**
         * Works like transformChar, but passes and returns Int values.
         */
        private fun transformInt(value: Int): Int =
            invokeCached(-1907295932, {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                owner.getMethod(decodeName(15, 0, -1), Int::class.javaPrimitiveType)
            }, value) as Int

        // Decodes a string from 64-bit blocks run through sixteen rounds with the block key.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Every int holds two 16-bit chars, so the output array has two chars per input int,
            // and length trims it at the end.
            val output = CharArray(data.size * 2)
            val keys = blockKey
            val firstPass = IntArray(keys.size)
            for (k in keys.indices) {
                firstPass[k] = transformInt(keys[k])
            }
            val roundKeys = IntArray(firstPass.size)
            val secondPass = IntArray(keys.size)
            for (k in keys.indices) {
                secondPass[k] = transformInt(keys[k])
            }
            // roundKeys receives the second transformed pass over blockKey, one int per key entry.
            System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // The reflected call at the end of each block advances state.index.
            while (state.index < data.size) {
                // Splits two ints into four chars and rejoins them as the 32-bit halves left and
                // right. For example, data[i] = 0x00010002 gives the chars 0x0001 and 0x0002,
                // which rejoin as left = 0x00010002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on roundKeys once before the rounds of each block and once
                // after its output XORs.
                BlockCipherState.prepareKeys(roundKeys)
                // Each of the sixteen rounds XORs left with that round's key and passes the result
                // through roundFunction. A reflected call then turns the mixed value and the state
                // into the new right, and the old right becomes left, as in a Feistel network.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(-1961624268, {
                        val owner = ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>
                        owner.getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap from the last round, then XORs key 16 into right and key 17 into
                // left.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(roundKeys)
                // The write position is index * 2, which keeps two output chars for each int
                // consumed from data.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // This call must stay last in the loop body, because the writes above use the
                // current index.
                invokeCached(1839068945, {
                    val owner = ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>
                    owner.getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars are returned; the rest of the output array is dropped.
            return String(output, 0, length)
        }

        // Decodes a string from character pairs looked up in the cipher table.
        private fun decodePairs(shift: Byte, length: Int, data: CharArray): String {
            val state = PairCipherState()
            val table = cipherTable
            val decodedTable = CharArray(table.size)
            // The whole table is passed through transformChar again on every call, before any pair
            // is read.
            for (k in table.indices) {
                decodedTable[k] = transformChar(table[k])
            }
            val key = transformChar(TABLE_KEY)
            val result = CharArray(length)
            var size = length
            // An odd length leaves a trailing char with no partner. That char is decoded alone by
            // subtracting shift, and size drops to the even count that the loop handles in pairs.
            // For length 13, the char at index 12 is handled here and the pairs cover indices 0 to
            // 11.
            if (size % 2 != 0) {
                size--
                result[size] = data[size] - shift.toInt()
            }
            // When size is 0 or 1, the pair loop is skipped and only the final XOR step runs.
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // When both chars of a pair are the same, the grid is skipped and each char is
                    // shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = state.first - shift.toInt()
                        result[state.index + 1] = state.second - shift.toInt()
                    } else {
                        // The reflected call receives the state object and the grid width, and its
                        // Int result is compared with secondColumn. The branches below read the
                        // row and column fields from state, so those fields must hold this pair's
                        // coordinates by then.
                        val column = invokeCached(-40273166, {
                            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            owner.getMethod(
                                decodeName(53, 0, -1),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        }, state, state, key.code, state, state, key.code, state, state, key.code, state, state,
                            key.code, state) as Int
                        // When the returned value equals secondColumn, a second reflected lookup
                        // supplies the index of the first char. The second char comes from
                        // secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val position = invokeCached(2034981593, {
                                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                owner.getMethod(
                                    decodeName((nameBytes[0] + 1).toByte().toInt(), 0, -1),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, key.code, key.code, state, state, key.code, key.code, state,
                                key.code, state) as Int
                            // A grid position is row * width + column. With width 5, row 2 and
                            // column 3 give index 13.
                            val other = state.secondRow * key.code + state.secondColumn
                            result[state.index] = decodedTable[position]
                            result[state.index + 1] = decodedTable[other]
                        } else if (state.firstRow == state.secondRow) {
                            // When both chars share a row, each column steps one place left and
                            // wraps around. Adding width - 1 before the modulo keeps the result
                            // non-negative, so column 0 with width 5 becomes 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = decodedTable[firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        } else {
                            // When the rows differ, the two chars swap columns and each keeps its
                            // own row, the rectangle rule of a Playfair-style grid.
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            result[state.index] = decodedTable[firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        }
                    }
                    // Pairs advance two chars at a time, and the loop stops once index reaches the
                    // even size.
                    state.index += 2
                }
            }
            // As a last step, every result char, including any trailing odd one, is XORed with
            // 0x359a.
            for (k in result.indices) {
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a Latin-1 method name from the running sum of the name bytes.
        private fun decodeName(seed: Int, lengthSeed: Short, offset: Short): String {
            // The first byte is 118 - seed, and each later byte adds the next nameBytes entry to a
            // running value that is truncated to a byte.
            var value = 118 - seed
            val bytes = nameBytes
            var position = offset + 4
            // The result length is 1 - 3 * lengthSeed. Every call here passes 0, which gives one
            // byte, so the loop returns on its first pass without reading nameBytes.
            val size = 1 - lengthSeed * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // name keeps its bytes unchanged.
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = bytes[position]
                index++
                value += next
            }
        }
    }
}

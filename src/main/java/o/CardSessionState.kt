/*
 * Holds the immutable state of a card session screen as ten ValueHolder fields, each wrapping one
 * value and, for some, a loading flag and a ResultState. Equality and hashing walk all ten holders
 * in the same order, and copy builds a new state that reuses every holder not passed in. toString
 * joins the holders with text pieces that the companion builds at run time with two decoders. Both
 * decoders call static helper methods found by reflection and cached in ReflectionCache.methods
 * under integer keys, and the pair decoder names its helpers with buildMethodName.
 */
package o

import common.ResultState

import common.Triplet

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.model.PanAndCvvModel
import java.lang.reflect.Method

/**
 * Defaults describe a blank session. cardInfo holds empty strings, MatrixHCEWrapper.ACTIVE and two
 * true flags, and panAndCvv starts from PanAndCvvModel.empty() with isLoading false and
 * ResultState.EMPTY. Both Long holders start at 0 and both Boolean holders at false, while the
 * card, welcome options and entry triplet holders start at null.
 */
public class CardSessionState(
    private val cardInfo: ValueHolder<CardDisplayInfo> = ValueHolder(
        CardDisplayInfo(
            "",
            "",
            "",
            "",
            true,
            MatrixHCEWrapper.ACTIVE,
            2131230878,
            subtitle = "",
            isEnabled = true
        )
    ),

    private val panAndCvv: ValueHolder<PanAndCvvModel> =
        ValueHolder(value = PanAndCvvModel.empty(), isLoading = false, result = ResultState.EMPTY),

    private val primaryValue: ValueHolder<Long> = ValueHolder(value = 0L),
    private val secondaryValue: ValueHolder<Long> = ValueHolder(value = 0L),

    private val primaryFlag: ValueHolder<Boolean> = ValueHolder(false),
    private val secondaryFlag: ValueHolder<Boolean> = ValueHolder(false),

    private val hceCard: ValueHolder<MatrixHCECard?> = ValueHolder(null),
    private val welcomeOptions: ValueHolder<WelcomeScreenOptions?> = ValueHolder(null),

    private val entryDetails: ValueHolder<Triplet<CardEntry, String, String>?> =
        ValueHolder(null),

    private val text: ValueHolder<String> = ValueHolder(value = "", isLoading = false),
) : ScreenState {
    override fun toString(): String {
        // The decoders rebuild each piece on every call, so every toString does reflective work;
        // intern() returns the pooled String instance for each decoded piece. Holders appear in
        // constructor order, each through its own toString.
        return decodeKeyed(charArrayOf(), 21929).intern() + this.cardInfo + decodePairs(17, charArrayOf(), 109).intern() + this.panAndCvv + decodeKeyed(charArrayOf(), 23857).intern() + this.primaryValue + decodeKeyed(charArrayOf(), 2579).intern() + this.secondaryValue + decodePairs(25, charArrayOf(), 8).intern() + this.primaryFlag + decodeKeyed(charArrayOf(), 6217).intern() + this.secondaryFlag + decodePairs(13, charArrayOf(), 89).intern() + this.hceCard + decodeKeyed(charArrayOf(), 20323).intern() + this.welcomeOptions + decodePairs(30, charArrayOf(), 67).intern() + this.entryDetails + decodeKeyed(charArrayOf(), 23789).intern() + this.text + decodeKeyed(charArrayOf('\u2004'), 54083).intern()
    }

    /**
     * Combines the holders with the multiply-by-31 scheme in constructor order, so swapping the
     * values of two holders changes the result. It uses the same ten fields as equals, so equal
     * states get equal hashes.
     */
    override fun hashCode(): Int {
        var result = cardInfo.hashCode()
        result = 31 * result + panAndCvv.hashCode()
        result = 31 * result + primaryValue.hashCode()
        result = 31 * result + secondaryValue.hashCode()
        result = 31 * result + primaryFlag.hashCode()
        result = 31 * result + secondaryFlag.hashCode()
        result = 31 * result + hceCard.hashCode()
        result = 31 * result + welcomeOptions.hashCode()
        result = 31 * result + entryDetails.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    /**
     * The class is final, so the is-check admits only CardSessionState instances. Each holder pair
     * is compared through ValueHolder.equals, and the first mismatch ends the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSessionState) return false
        return cardInfo == other.cardInfo
                && panAndCvv == other.panAndCvv
                && primaryValue == other.primaryValue
                && secondaryValue == other.secondaryValue
                && primaryFlag == other.primaryFlag
                && secondaryFlag == other.secondaryFlag
                && hceCard == other.hceCard
                && welcomeOptions == other.welcomeOptions
                && entryDetails == other.entryDetails
                && text == other.text
    }

    /**
     * The fields are val, so these accessors hand out the stored holder instances; changing a
     * state means building a new one with copy.
     */
    public fun secondaryFlag(): ValueHolder<Boolean> = secondaryFlag
    public fun primaryFlag(): ValueHolder<Boolean> = primaryFlag
    public fun primaryValue(): ValueHolder<Long> = primaryValue
    public fun panAndCvv(): ValueHolder<PanAndCvvModel> = panAndCvv
    public fun hceCard(): ValueHolder<MatrixHCECard?> = hceCard
    public fun secondaryValue(): ValueHolder<Long> = secondaryValue
    public fun text(): ValueHolder<String> = text
    public fun welcomeOptions(): ValueHolder<WelcomeScreenOptions?> = welcomeOptions
    public fun cardInfo(): ValueHolder<CardDisplayInfo> = cardInfo

    /**
     * Each parameter defaults to the current holder, so only named arguments change anything.
     * Holders are passed by reference, so the new state shares with this one every holder that is
     * not replaced.
     */
    public fun copy(
        cardInfo: ValueHolder<CardDisplayInfo> = this.cardInfo,
        panAndCvv: ValueHolder<PanAndCvvModel> = this.panAndCvv,
        primaryValue: ValueHolder<Long> = this.primaryValue,
        secondaryValue: ValueHolder<Long> = this.secondaryValue,
        primaryFlag: ValueHolder<Boolean> = this.primaryFlag,
        secondaryFlag: ValueHolder<Boolean> = this.secondaryFlag,
        hceCard: ValueHolder<MatrixHCECard?> = this.hceCard,
        welcomeOptions: ValueHolder<WelcomeScreenOptions?> = this.welcomeOptions,
        entryDetails: ValueHolder<Triplet<CardEntry, String, String>?> = this.entryDetails,
        text: ValueHolder<String> = this.text,
    ): CardSessionState = CardSessionState(
        cardInfo,
        panAndCvv,
        primaryValue,
        secondaryValue,
        primaryFlag,
        secondaryFlag,
        hceCard,
        welcomeOptions,
        entryDetails,
        text
    )

    /**
     * The keys and tables here feed only the decoders below.
     */
    private companion object {
        // XORed with a second 64-bit constant in decodeKeyed to form the mask applied to each
        // helper result.
        private const val DECODE_SEED = 2423596674037660131L
        // Each char is mapped through the helper cached under 592732776 to build the square lookup
        // table for decodePairs.
        private val substitutionTable = charArrayOf()
        // Passed through that same helper, and the char it returns gives the table width.
        private const val TABLE_WIDTH_KEY = '\u54b2'
        // Read by buildMethodName as a run of differences; decodePairs takes the byte at index 2,
        // plus 1, as the parameters for each name it builds.
        private val methodNameBytes = byteArrayOf()

        // Decodes a string whose characters are mixed with a key through reflectively resolved helpers.
        private fun decodeKeyed(chars: CharArray, key: Int): String {
            // This state object is handed to each helper, which receives its key and index.
            val state = CharDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop never increments state.index itself. The helper cached under -1754542114
            // receives state and is what moves the loop forward, so the loop ends only if that
            // helper advances the index.
            while (state.index < chars.size) {
                // The position is captured before the helpers run, so the result lands where the
                // char was read even though the helpers receive the state object.
                val index = state.index
                val code = chars[state.index]
                val mixed: Long
                try {
                    // On a cache miss the class is loaded through ReflectionCache.loadClass and
                    // the static method is looked up by its parameter types. The Method is then
                    // stored, so later calls skip the lookup.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    mixed = (method as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and the wrapper is
                    // thrown when there is no cause.
                    throw e.cause ?: e
                }
                // Both constants are fixed, so this is one constant mask applied to every helper
                // result.
                values[index] = mixed xor (DECODE_SEED xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each masked long into a char, again relying on the helper to
            // advance state.index.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Converting with toInt and then toChar keeps only the low 16 bits of each masked
                // value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Decodes a string by substituting character pairs through a square lookup table, then unmasking each character.
        private fun decodePairs(length: Int, chars: CharArray, shift: Byte): String {
            // count is a local copy, so the odd-length branch can shrink it without touching
            // length.
            var count = length
            val state = PairDecodeState()
            val source = substitutionTable
            val table = CharArray(source.size)
            // Table cells line up with substitutionTable positions, so the cell at any index holds
            // the mapped char from the same index of the source.
            for (i in source.indices) {
                val code = source[i]
                val mapped: Char
                try {
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameByte = (methodNameBytes[2] + 1).toByte()
                        method = owner.getMethod(
                            buildMethodName(nameByte.toInt(), nameByte.toShort(), nameByte.toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(592732776, method)
                    }
                    mapped = (method as Method).invoke(null, code.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[i] = mapped
            }
            val width: Int
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameByte = (methodNameBytes[2] + 1).toByte()
                    method = owner.getMethod(
                        buildMethodName(nameByte.toInt(), nameByte.toShort(), nameByte.toInt()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(592732776, method)
                }
                // width is the side of the square table. The code indexes the table as
                // row*width+column, so every row and column read from state must land inside it.
                width = ((method as Method).invoke(null, TABLE_WIDTH_KEY.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // An odd length leaves one char without a partner. That char only has the shift
            // subtracted, and the pair loop then covers the even prefix. For length 5, count
            // becomes 4, result[4] is chars[4] minus shift, and pairs (0,1) and (2,3) follow.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - shift).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair of identical chars bypasses the table and only has the shift removed
                    // from each char.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives state and width and returns a column that is
                        // compared with state.secondColumn. The rows and columns read below come
                        // from state as it stands after this call.
                        val computedColumn: Int
                        try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameByte = (methodNameBytes[2] + 1).toByte()
                                method = owner.getMethod(
                                    buildMethodName(
                                        nameByte.toInt(),
                                        nameByte.toShort(),
                                        (nameByte.toInt() or 0x35).toByte().toInt()
                                    ),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            computedColumn = (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, the first char comes from the index returned by
                        // a second helper, and the second char comes from the cell at state's
                        // secondRow and secondColumn.
                        if (computedColumn == state.secondColumn) {
                            val shiftedIndex: Int
                            try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameByte = (methodNameBytes[2] + 1).toByte()
                                    method = owner.getMethod(
                                        buildMethodName(
                                            nameByte.toInt(),
                                            nameByte.toShort(),
                                            (nameByte.toInt() or 0x33).toByte().toInt()
                                        ),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                shiftedIndex = (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[shiftedIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // On the same row, both columns move one step left with wrap-around,
                            // and adding width before the modulo keeps the result non-negative.
                            // With width 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char takes the opposite corner of their rectangle: it
                            // keeps its own row and takes the other char's column. With width 5, a
                            // first char at (1,2) and a second at (3,0) read cells 1*5+0 = 5 and
                            // 3*5+2 = 17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Steps over both chars of the pair just written.
                    state.position += 2
                }
            }
            // The XOR mask comes last and applies to every char, including the odd tail and the
            // equal pairs.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Rebuilds a method name from the byte table as running differences.
        private fun buildMethodName(offset: Int, size: Short, start: Int): String {
            // size must be 0 or negative. Size -2 gives length 7 and size 0 gives a single byte,
            // while a positive size gives a negative length, which ByteArray rejects with
            // NegativeArraySizeException.
            val length = 1 - size * 3
            val source: ByteArray? = methodNameBytes
            // offset selects where the differences start; offset 3 starts reading at index 10.
            val firstIndex = offset * 2 + 4
            // The first byte comes from start alone, so start 0 gives 118. Each following byte is
            // the previous one minus the next source byte.
            var current = 118 - start
            val bytes = ByteArray(length)
            var byteIndex = 0
            var sourceIndex = firstIndex
            if (source == null) {
                sourceIndex++
                current = length + -firstIndex
            }
            // One byte is written before the length check, so exactly length bytes are produced
            // while length - 1 differences are read from source.
            while (true) {
                bytes[byteIndex] = current.toByte()
                byteIndex++
                if (byteIndex == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars
                    // as the byte array has bytes.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source!![sourceIndex]
                sourceIndex++
                current += -delta
            }
        }
    }
}

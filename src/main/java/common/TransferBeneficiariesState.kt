/*
 * Holds the observable state of a transfer screen where the user picks a beneficiary. It covers
 * loading, the chosen beneficiary and its index, the transfer carrier, the beneficiary and
 * transaction lists, search, messages, payment scope, panel visibility and header texts. Each
 * field is an ObservableState wrapper with its own default, and the accessors hand out that same
 * wrapper, so callers observe and update the instance this state holds. Three accessors go through
 * the companion's dispatch, which turns two integers into a choice of field reader. toString
 * builds its labels at run time through two private decoders, which look up helper methods by
 * reflection and cache them in DecodeCache.methodCache.
 */
package common

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.model.AccountTransactionModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyBeneficiariesViewModel

/**
 * All sixteen fields are private and have defaults, and a default is evaluated on each
 * construction, so every new instance gets its own wrappers. The generated copy() passes the
 * current references along, so a copy shares the wrappers of any field it does not replace.
 */
data class TransferBeneficiariesState(
    private val initial: Boolean = true,
    private val loading: ObservableState<Boolean> = ObservableState(false),
    private val selection: ObservableState<Pair<Boolean, BeneficiariesAccountModel>> = ObservableState(
        Pair(false, BeneficiariesAccountModel.empty())
    ),
    private val selectedIndex: ObservableState<Int> = ObservableState(-1),
    private val carrier: ObservableState<AccountTransferMoneyCarrierModel> = ObservableState(
        AccountTransferMoneyCarrierModel.empty(),
        alwaysNotify = true
    ),
    private val beneficiaries: ObservableState<List<BeneficiariesAccountModel>> = ObservableState(
        emptyList(),
        alwaysNotify = true
    ),
    private val transactions: ObservableState<List<AccountTransactionModel>> = ObservableState(
        emptyList(),
        alwaysNotify = true
    ),
    private val searchQuery: ObservableState<String> = ObservableState(""),
    private val message: ObservableState<String> = ObservableState(""),
    private val searchState: ObservableState<AccountTransferMoneyBeneficiariesViewModel.SearchState> = ObservableState(
        AccountTransferMoneyBeneficiariesViewModel.SearchState.Loading
    ),
    private val paymentScope: ObservableState<PaymentScope> = ObservableState(PaymentScope.NEW_PAYMENT_SCOPE),
    private val emptyVisible: ObservableState<Boolean> = ObservableState(false),
    private val errorVisible: ObservableState<Boolean> = ObservableState(false),
    private val searchVisible: ObservableState<Boolean> = ObservableState(false),
    private val title: ObservableState<String> = ObservableState(""),
    private val subtitle: ObservableState<String> = ObservableState("")
) : ScreenState {

    // Alternates a decoded, interned label with each field's own string form, in declaration
    // order. The last label comes from a one-character input, so it takes the odd-length path of
    // decodeWithKey.
    override fun toString(): String {
        return decodeChars(charArrayOf(), 62).intern() + initial + decodeChars(
            charArrayOf(),
            19
        ).intern() + loading + decodeWithKey(31, charArrayOf(), 23).intern() + selection + decodeWithKey(
            27,
            charArrayOf(),
            118
        ).intern() + selectedIndex + decodeChars(charArrayOf(), 22).intern() + carrier + decodeChars(
            charArrayOf(),
            16
        ).intern() + beneficiaries + decodeWithKey(
            15,
            charArrayOf(),
            122
        ).intern() + transactions + decodeWithKey(
            13,
            charArrayOf(),
            79
        ).intern() + searchQuery + decodeWithKey(
            38,
            charArrayOf(),
            43
        ).intern() + message + decodeChars(charArrayOf(), 14).intern() + searchState + decodeChars(
            charArrayOf(),
            22
        ).intern() + paymentScope + decodeChars(charArrayOf(), 21).intern() + emptyVisible + decodeWithKey(
            34,
            charArrayOf(),
            125
        ).intern() + errorVisible + decodeChars(charArrayOf(), 27).intern() + searchVisible + decodeChars(
            charArrayOf(),
            21
        ).intern() + title + decodeChars(
            charArrayOf(),
            19
        ).intern() + subtitle + decodeWithKey(1, charArrayOf('\u35f1'), 62).intern()
    }

    // Folds the fields in declaration order as result * 31 + next, the same fields equals
    // compares, so equal states hash alike. The hash therefore depends on whatever hashCode
    // ObservableState provides.
    override fun hashCode(): Int {
        var result = initial.hashCode()
        result = result * 31 + loading.hashCode()
        result = result * 31 + selection.hashCode()
        result = result * 31 + selectedIndex.hashCode()
        result = result * 31 + carrier.hashCode()
        result = result * 31 + beneficiaries.hashCode()
        result = result * 31 + transactions.hashCode()
        result = result * 31 + searchQuery.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + searchState.hashCode()
        result = result * 31 + paymentScope.hashCode()
        result = result * 31 + emptyVisible.hashCode()
        result = result * 31 + errorVisible.hashCode()
        result = result * 31 + searchVisible.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subtitle.hashCode()
        return result
    }

    // Compares the fields in declaration order and returns false at the first one that differs.
    // Each comparison uses the wrapper's own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransferBeneficiariesState) {
            return false
        }
        if (initial != other.initial) {
            return false
        }
        if (loading != other.loading) {
            return false
        }
        if (selection != other.selection) {
            return false
        }
        if (selectedIndex != other.selectedIndex) {
            return false
        }
        if (carrier != other.carrier) {
            return false
        }
        if (beneficiaries != other.beneficiaries) {
            return false
        }
        if (transactions != other.transactions) {
            return false
        }
        if (searchQuery != other.searchQuery) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (searchState != other.searchState) {
            return false
        }
        if (paymentScope != other.paymentScope) {
            return false
        }
        if (emptyVisible != other.emptyVisible) {
            return false
        }
        if (errorVisible != other.errorVisible) {
            return false
        }
        if (searchVisible != other.searchVisible) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return if (subtitle != other.subtitle) {
            false
        } else true
    }

    // Returns the stored wrapper itself, so a value set through it is seen by everyone holding
    // this state.
    fun searchVisible(): ObservableState<Boolean> {
        return searchVisible
    }

    fun loading(): ObservableState<Boolean> {
        return loading
    }

    fun transactions(): ObservableState<List<AccountTransactionModel>> {
        return transactions
    }

    fun emptyVisible(): ObservableState<Boolean> {
        // The two integers sum to 0, so dispatch falls to its else branch and returns
        // emptyVisible. The identity hash passed as the last argument has no effect on that
        // choice.
        return dispatch(arrayOf<Any?>(this), -1504942121, 1504942121, System.identityHashCode(this))
                as ObservableState<Boolean>
    }

    fun errorVisible(): ObservableState<Boolean> {
        // The integers sum to 2, which dispatch maps to the errorVisible reader.
        return dispatch(arrayOf<Any?>(this), -1620625898, 1620625900, System.identityHashCode(this))
                as ObservableState<Boolean>
    }

    fun initial(): Boolean {
        return initial
    }

    fun selectedIndex(): ObservableState<Int> {
        return selectedIndex
    }

    fun searchQuery(): ObservableState<String> {
        return searchQuery
    }

    fun searchState(): ObservableState<AccountTransferMoneyBeneficiariesViewModel.SearchState> {
        return searchState
    }

    fun message(): ObservableState<String> {
        return message
    }

    fun title(): ObservableState<String> {
        return title
    }

    fun subtitle(): ObservableState<String> {
        return subtitle
    }

    fun selection(): ObservableState<Pair<Boolean, BeneficiariesAccountModel>> {
        return selection
    }

    fun beneficiaries(): ObservableState<List<BeneficiariesAccountModel>> {
        // The integers sum to 1, which dispatch maps to the beneficiaries reader.
        return dispatch(arrayOf<Any?>(this), -526672417, 526672418, System.identityHashCode(this))
                as ObservableState<List<BeneficiariesAccountModel>>
    }

    fun paymentScope(): ObservableState<PaymentScope> {
        return paymentScope
    }

    fun carrier(): ObservableState<AccountTransferMoneyCarrierModel> {
        return carrier
    }

    companion object {
        private var keySeed = 201
        private var charKeyA = '\uafb4'
        private var charKeyB = '\u06b6'
        private var charKeyC = '\u0d65'
        private var charKeyD = '\uf43c'
        private var charKeyE = '\u54b2'
        private var rotationStep = 1
        private var rotationIndex = 0
        private val encodedBytes: ByteArray? = byteArrayOf()
        private var emptyChars: CharArray? = CharArray(0)

        // Picks a field reader from the mixed arguments; the third argument does not change the result.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Worked bit by bit, the expression gives 0 when both bits are 0, 1 when exactly one
            // of first or second is set (whatever seed is), and 2 when both are set. The selector
            // is therefore first + second with ordinary Int wrapping, and seed never matters: for
            // example, -526672417 + 526672418 = 1.
            val selector = first * 367 + second * 367 + (first or second) * -366 +
                    ((second.inv() or seed).inv() or first) * -366 +
                    ((first.inv() or second).inv() or (second.inv() or first or seed).inv()) * 366
            // Any selector other than 1 or 2 returns emptyVisible.
            return when (selector) {
                1 -> readBeneficiaries(args)
                2 -> readErrorVisible(args)
                else -> readEmptyVisible(args)
            }
        }

        private fun readBeneficiaries(args: Array<Any?>): Any {
            // args[0] must be a TransferBeneficiariesState, or the cast throws ClassCastException.
            return (args[0] as TransferBeneficiariesState).beneficiaries
        }

        private fun readErrorVisible(args: Array<Any?>): Any {
            return (args[0] as TransferBeneficiariesState).errorVisible
        }

        private fun readEmptyVisible(args: Array<Any?>): Any {
            return (args[0] as TransferBeneficiariesState).emptyVisible
        }
    }

    // Decodes pairs of characters through a lookup table whose entries are translated first.
    private fun decodeWithKey(i: Int, chars: CharArray, key: Byte): String {
        // charLen is the output length and is taken from i, not from chars.size; chars must hold
        // at least i characters.
        var charLen = i
        val decodeState = DecodeState16()
        val source = emptyChars
        val decodedTable: CharArray?
        if (source != null) {
            decodedTable = CharArray(source.size)
            for (index in source.indices) {
                decodedTable[index] = translateChar(source[index].code)
            }
        } else {
            decodedTable = source
        }
        // width is the row length used to turn a (row, column) pair into a flat index into
        // decodedTable.
        val width = translateChar(charKeyE.code).code
        val resultChars = CharArray(charLen)
        // An odd count decodes its last character alone as code minus key and shortens charLen, so
        // the pair loop only sees full pairs.
        if (charLen % 2 != 0) {
            rotationIndex = (rotationStep + 117) % 128
            charLen--
            resultChars[charLen] = (chars[charLen].code - key).toChar()
        }
        if (charLen > 1) {
            decodeState.index = 0
            while (decodeState.index < charLen) {
                decodeState.first = chars[decodeState.index]
                decodeState.second = chars[decodeState.index + 1]
                // Two identical characters skip the table and are each shifted down by key.
                if (decodeState.first == decodeState.second) {
                    resultChars[decodeState.index] = (decodeState.first.code - key).toChar()
                    resultChars[decodeState.index + 1] = (decodeState.second.code - key).toChar()
                } else {
                    val column: Int
                    try {
                        // The helper method is resolved at most once per cache key. Later calls
                        // reuse the Method stored under -40273166.
                        var method = DecodeCache.methodCache.get(-40273166)
                        if (method == null) {
                            val type = DecodeCache.resolveClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<String>(1)
                            decodeBytes(0, 0, 0x35, name)
                            val objType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(
                                name[0], objType, objType, intType, objType, objType, intType,
                                objType, objType, intType, objType, objType, intType, objType
                            )
                            DecodeCache.methodCache.put(-40273166, method)
                        }
                        column = (method as Method).invoke(
                            null, decodeState, decodeState, width, decodeState, decodeState, width,
                            decodeState, decodeState, width, decodeState, decodeState, width, decodeState
                        ) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in InvocationTargetException.
                        // Rethrowing the cause lets callers see the original error.
                        throw e.cause ?: e
                    }
                    // When the helper's column matches secondColumn, the first index comes from a
                    // second reflected helper, and the second index is computed directly from
                    // secondRow and secondColumn.
                    if (column == decodeState.secondColumn) {
                        val firstIndex: Int
                        try {
                            var method = DecodeCache.methodCache.get(2034981593)
                            if (method == null) {
                                val type = DecodeCache.resolveClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<String>(1)
                                decodeBytes(0, 0, 0x33, name)
                                val objType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = type.getMethod(
                                    name[0], objType, objType, intType, intType, objType, objType,
                                    intType, intType, objType, intType, objType
                                )
                                DecodeCache.methodCache.put(2034981593, method)
                            }
                            firstIndex = (method as Method).invoke(
                                null, decodeState, decodeState, width, width, decodeState, decodeState,
                                width, width, decodeState, width, decodeState
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // This is the row-major index row * width + column. For example, with
                        // width 5, row 2 and column 3 give index 13.
                        val secondIndex = decodeState.secondRow * width + decodeState.secondColumn
                        resultChars[decodeState.index] = decodedTable!![firstIndex]
                        resultChars[decodeState.index + 1] = decodedTable[secondIndex]
                    } else if (decodeState.firstRow == decodeState.secondRow) {
                        // Same row: each column moves one step left and wraps. Adding width - 1
                        // before % width keeps the result non-negative; with width 5, column 0
                        // becomes (0 + 4) % 5 = 4.
                        decodeState.firstColumn = (decodeState.firstColumn + width - 1) % width
                        decodeState.secondColumn = (decodeState.secondColumn + width - 1) % width
                        val firstIndex = decodeState.firstRow * width + decodeState.firstColumn
                        val secondIndex = decodeState.secondRow * width + decodeState.secondColumn
                        resultChars[decodeState.index] = decodedTable!![firstIndex]
                        resultChars[decodeState.index + 1] = decodedTable[secondIndex]
                    } else {
                        // Otherwise each character takes its own row and the other character's
                        // column.
                        val firstIndex = decodeState.firstRow * width + decodeState.secondColumn
                        val secondIndex = decodeState.secondRow * width + decodeState.firstColumn
                        resultChars[decodeState.index] = decodedTable!![firstIndex]
                        resultChars[decodeState.index + 1] = decodedTable[secondIndex]
                    }
                }
                decodeState.index += 2
            }
        }
        for (index in resultChars.indices) {
            // Every output character, including the odd tail and identical pairs, is XORed with
            // 13722 before the string is built.
            resultChars[index] = (resultChars[index].code xor 13722).toChar()
        }
        return String(resultChars)
    }

    // Resolves a static one-int helper by reflection once, caches it under 592732776, and returns
    // its Char result. Any failure is rethrown as the helper's own cause.
    private fun translateChar(value: Int): Char {
        try {
            var method = DecodeCache.methodCache.get(592732776)
            if (method == null) {
                val type = DecodeCache.resolveClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<String>(1)
                decodeBytes(0, 0, 0, name)
                method = type.getMethod(name[0], Int::class.javaPrimitiveType)
                DecodeCache.methodCache.put(592732776, method)
            }
            return (method as Method).invoke(null, value) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Wraps the three-argument overload and unboxes its single result slot. The slot is always
    // filled before the overload returns normally.
    private fun decodeChars(chars: CharArray, length: Int): String {
        val ret = arrayOfNulls<String>(1)
        decodeChars(chars, length, ret)
        return ret[0]!!
    }

    // Runs 16 mixing rounds over each pair of characters.
    private fun decodeChars(chars: CharArray, length: Int, ret: Array<String?>) {
        val decodeState = DecodeState8()
        val resultChars = CharArray(chars.size)
        decodeState.index = 0
        val cipherChars = CharArray(2)
        // chars is read in pairs, so an odd size would index past its end.
        rotationIndex = (rotationStep + 119) % 128
        while (decodeState.index < chars.size) {
            cipherChars[0] = chars[decodeState.index]
            cipherChars[1] = chars[decodeState.index + 1]
            // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 after every
            // round.
            var sum = 58224
            for (i in 0..15) {
                val first = cipherChars[0].code
                // The second character is updated from the first, and then the first from the
                // updated second. Swapping these two steps would change every result.
                cipherChars[1] = mixChar(
                    cipherChars[1].code,
                    (first + sum) xor ((first shl 4) +
                            (charKeyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                    first ushr 5,
                    charKeyD.code
                )
                val second = cipherChars[1].code
                cipherChars[0] = mixChar(
                    cipherChars[0].code,
                    (second + sum) xor ((second shl 4) +
                            (charKeyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                    second ushr 5,
                    charKeyB.code
                )
                sum -= 40503
            }
            resultChars[decodeState.index] = cipherChars[0]
            resultChars[decodeState.index + 1] = cipherChars[1]
            // Moves the state on to the next pair.
            try {
                // Within this loop, decodeState.index only changes through this reflected call, so
                // the loop ends only if that helper advances the index.
                var method = DecodeCache.methodCache.get(-1313859182)
                if (method == null) {
                    val type = DecodeCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<String>(1)
                    decodeBytes(0, 0, 0x2e, name)
                    method = type.getMethod(name[0], Any::class.java, Any::class.java)
                    DecodeCache.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters are kept, which lets the final pair carry a padding
        // character.
        ret[0] = String(resultChars, 0, length)
    }

    // Resolves a static helper that takes four ints, caches it under 1430812162, and returns its
    // Char result.
    private fun mixChar(value: Int, mixed: Int, shifted: Int, key: Int): Char {
        try {
            var method = DecodeCache.methodCache.get(1430812162)
            if (method == null) {
                val intType = Int::class.javaPrimitiveType
                method = (DecodeCache.resolveClass('\u0011', 0, 8) as Class<*>)
                    .getMethod("", intType, intType, intType, intType)
                DecodeCache.methodCache.put(1430812162, method)
            }
            return (method as Method).invoke(null, value, mixed, shifted, key) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Seeds a running key at 118 - start and stores one byte per step, subtracting entries of
    // encodedBytes from position 4 onward. With countSeed 0, byteLen and idx are 1 and 0, so the
    // loop stores the single byte 118 - start and exits before reading encodedBytes.
    private fun decodeBytes(countSeed: Int, offsetSeed: Int, start: Short, ret: Array<String?>) {
        val byteLen = 1 - countSeed * 3
        var position = 4 - offsetSeed * 4
        val enc = encodedBytes
        var key = 118 - start
        val resultBytes = ByteArray(byteLen)
        val idx = byteLen - 1
        var x = 0
        // A null table lowers the key by idx and moves position on by one before the loop.
        if (enc == null) {
            key += -idx
            position++
        }
        while (true) {
            resultBytes[x] = key.toByte()
            if (x == idx) break
            key += -enc!![position]
            position++
            x++
        }
        // This String constructor takes each byte as an unsigned value with a zero high byte, so
        // every byte becomes a character from 0 to 255.
        ret[0] = java.lang.String(resultBytes, 0).toString()
    }
}

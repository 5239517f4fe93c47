/*
 * Holds the screen state for choosing an account statement date interval, and turns a confirmed
 * choice into a navigation effect carrying a daily PDF request. The initial state is read from
 * navigation arguments whose keys are built at runtime by the companion's decode routine. That
 * routine calls helper methods found by reflection and cached in ReflectionCache. Events replace
 * the millisecond bounds, and ConfirmClicked sets loading, runs the network check and emits
 * NavigateToPdfDaily from the current state only when the check finishes with true.
 */
package ro.fenbeto.account_statements.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.account_statements.viewmodel.contract.PdfDailyRequestData
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AccountStatementsSelectTimeIntervalContract
import shared.AccountStatementsSelectTimeIntervalState
import shared.BaseUseCase
import shared.CheckForNetworkUseCase
import shared.CipherState
import shared.FieldState
import shared.InjectConstructor
import shared.ReflectionCache

/**
 * The injected network check use case is used only by the ConfirmClicked branch.
 */
class AccountStatementsSelectTimeIntervalViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : ComposeViewModel<AccountStatementsSelectTimeIntervalState, AccountStatementsSelectTimeIntervalContract.Event, AccountStatementsSelectTimeIntervalContract.Effect>() {

    /**
     * A missing string key falls back to an empty string, while the getLong and getInt results are
     * stored exactly as navData returns them.
     */
    override fun setInitialState(): AccountStatementsSelectTimeIntervalState {
        // Each key comes from decode with its own shift and length pair, so changing either number
        // changes the key that is looked up.
        val fromDate = navData.getString(decode(19, 31, charArrayOf())) ?: ""
        val toDate = navData.getString(decode(37, 34, charArrayOf())) ?: ""
        val fromMilli = navData.getLong(decode(29, 27, charArrayOf()))
        val toMilli = navData.getLong(decode(46, 25, charArrayOf()))
        val dayTimestamp = navData.getInt(decode(36, 25, charArrayOf()))
        return AccountStatementsSelectTimeIntervalState(
            fromDate = FieldState(fromDate),
            toDate = FieldState(toDate),
            fromDateMillis = FieldState(fromMilli),
            toDateMillis = FieldState(toMilli),
            dayTimestamp = FieldState(dayTimestamp),
        )
    }

    override fun handleEvent(event: AccountStatementsSelectTimeIntervalContract.Event) {
        // The base class handles the event before any of the state changes below.
        super.handleEvent(event)

        when (event) {
            is AccountStatementsSelectTimeIntervalContract.Event.DateIntervalSelected -> {
                // Both bounds are replaced in one state update, and the text fields fromDate and
                // toDate keep their values.
                setState {
                    copy(
                        fromDateMillis = FieldState(event.fromDateMillis),
                        toDateMillis = FieldState(event.toDateMillis),
                    )
                }
            }

            is AccountStatementsSelectTimeIntervalContract.Event.FromDateSelected -> {
                // Only the start bound changes here, and toDateMillis keeps its previous value.
                setState {
                    copy(fromDateMillis = FieldState(event.fromDateMillis))
                }
            }

            is AccountStatementsSelectTimeIntervalContract.Event.ConfirmClicked -> {
                // Loading is raised before the check starts, so it stays set while the use case
                // runs.
                setState {
                    copy(loading = FieldState(true))
                }

                // Arguments are positional and their meaning is defined by execute; here they are
                // the use case, this view model, a false flag, the result callback and 446, with
                // nulls elsewhere.
                BaseUseCase.execute<Boolean, AccountStatementsSelectTimeIntervalState>(
                    checkForNetworkUseCase,
                    this,
                    null,
                    null,
                    null,
                    false,
                    { result: FieldState<Boolean> ->
                        if (!result.isLoading && result.value) {
                            // Loading is cleared before the effect, so the state is no longer
                            // loading when navigation is requested.
                            setState {
                                copy(loading = FieldState(false))
                            }
                            setEffect {
                                // The request reads viewState when the effect is built, so it
                                // pairs the text fromDate with the latest millisecond bounds and
                                // never uses the toDate text.
                                AccountStatementsSelectTimeIntervalContract.Effect.NavigateToPdfDaily(
                                    PdfDailyRequestData(
                                        viewState.value.fromDate.value,
                                        viewState.value.fromDateMillis.value,
                                        viewState.value.toDateMillis.value,
                                    )
                                )
                            }
                        } else {
                            // Any other result ends up here, including one still marked as
                            // loading, and clears the flag.
                            setState {
                                copy(loading = FieldState(false))
                            }
                        }
                    },
                    null,
                    null,
                    446,
                )
            }
        }
    }

    companion object {
        private val nameData = byteArrayOf()
        private lateinit var cipherTable: CharArray
        private var cipherWidth = '\u0000'
        /**
         * objectType and intType form the parameter signatures for the reflective lookups, and
         * intType is the primitive int class so that int parameters match.
         */
        private val objectType: Class<*> = Any::class.java
        private val intType: Class<*>? = Int::class.javaPrimitiveType

        init {
            initCipher()
        }

        /**
         * decode reads both values, and cipherWidth passes through transformChar before it is used
         * as the grid size.
         */
        private fun initCipher() {
            cipherTable = charArrayOf()
            cipherWidth = '\u54b0'
        }

        /** Decodes one of the class's encoded string constants (a digraph cipher over [cipherTable]). */
        private fun decode(shift: Byte, length: Int, data: CharArray): String {
            // Pairs of input chars are decoded through a grid of transformed table chars, a lone
            // last char loses only the shift, and every output char is then XORed with 0x359a. For
            // example, length 5 handles index 4 alone and then the pairs (0,1) and (2,3).
            val state = CipherState()
            val table = cipherTable
            val grid = CharArray(table.size) { transformChar(table[it]) }
            val size = transformChar(cipherWidth).code
            var count = length
            val result = CharArray(length)
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives the shared CipherState and the grid size. decode
                        // never sets the row and column fields read below, so they hold whatever
                        // the helper leaves in state.
                        val column = invokeCached(
                            -40273166,
                            '\ue776',
                            1352,
                            16,
                            0x35,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType,
                            ),
                            arrayOf(state, state, size, state, state, size, state, state, size, state, state, size, state),
                        ) as Int
                        // When the returned column matches the second char's column, the first
                        // output comes from an index computed by a second helper and the second is
                        // read at its own row and column.
                        if (column == state.secondColumn) {
                            val shiftedIndex = invokeCached(
                                2034981593,
                                '\u0000',
                                147,
                                14,
                                0x33,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType,
                                ),
                                arrayOf(state, state, size, size, state, state, size, size, state, size, state),
                            ) as Int
                            val secondIndex = state.secondRow * size + state.secondColumn
                            result[state.index] = grid[shiftedIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both letters move one column back, wrapping around.
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            // With size 5, column 0 wraps to (0 + 5 - 1) % 5 = 4.
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            result[state.index] = grid[state.firstRow * size + state.firstColumn]
                            result[state.index + 1] = grid[state.secondRow * size + state.secondColumn]
                        } else {
                            // Each char keeps its own row and takes the other char's column. For
                            // example, (r1, c3) and (r2, c0) give grid[r1*size+0] and
                            // grid[r2*size+3].
                            result[state.index] = grid[state.firstRow * size + state.secondColumn]
                            result[state.index + 1] = grid[state.secondRow * size + state.firstColumn]
                        }
                    }
                    // Pairs are consumed two chars at a time, and count is even here because an
                    // odd tail was removed earlier.
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // The XOR also covers the odd tail and the equal-pair outputs.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // intern returns the pooled instance, so equal keys share one String.
            return String(result).intern()
        }

        /**
         * The reflective helper must return a Char, because any other return type fails the cast
         * with ClassCastException.
         */
        private fun transformChar(value: Char): Char =
            invokeCached(592732776, '\ud32b', 419, 37, 0, arrayOf(intType), arrayOf(value.code)) as Char

        /** Looks up (and caches) a static helper method by key and invokes it, unwrapping the thrown cause. */
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameOffset: Int,
            parameterTypes: Array<Class<*>?>,
            arguments: Array<Any?>,
        ): Any? {
            try {
                // The cache is keyed by the first argument. On a miss the class is resolved, the
                // method is found by decoded name and parameter types and then stored, so later
                // calls skip the lookup.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    val type = ReflectionCache.resolveClass(classKey, classOffset, classLength) as Class<*>
                    // With first -1 and second 0, decodeName gets start -1, half 0 and nameOffset
                    // as the offset.
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    method = type.getMethod(
                        decodeName(first.toShort(), second.toShort(), (second.toInt() or nameOffset).toByte().toShort()),
                        *parameterTypes,
                    )
                    ReflectionCache.methodCache[key] = method
                }
                // invoke is called with a null receiver, so only a static method works here.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause surfaces the original exception, and a failure without a cause is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * The name length is half*2+1, so half 0 gives one byte, 118 minus offset, and the loop
         * returns before reading data. Longer names subtract data entries starting at index
         * start+5 from the running value, and the bytes are read as ISO-8859-1.
         */
        private fun decodeName(start: Short, half: Short, offset: Short): String {
            val length = half * 2 + 1
            var current = 118 - offset
            val data = nameData
            var index = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                current -= data[index]
                position++
            }
        }
    }
}

/*
 * Drives the savings dashboard screen state. On resume it reads an account model passed in
 * navigation data, fills the account and balance fields, and then removes that entry so it is
 * applied once. Events toggle balance visibility after a network check, run a network-gated
 * selection, close the dialog, or forward a destination to metrics reporting. The companion object
 * rebuilds string keys at run time: decryptString decodes encoded characters in pairs through a
 * grid substitution whose helpers are found by reflection and cached in ClassResolver.methodCache,
 * then XORs every character, while decodeName produces the reflective method names.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import domain.CipherState
import domain.ClassResolver
import domain.InjectConstructor
import domain.Loadable
import domain.NetworkCheckUseCase
import domain.ReportingMetricsUseCase
import domain.SavingDashboardContract.SavingDashboardEffect
import domain.SavingDashboardContract.SavingDashboardEvent
import domain.SavingDashboardState
import domain.fromParcelable
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method
import java.math.BigDecimal

class SavingDashboardViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: NetworkCheckUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
) :
    ComposeViewModel<SavingDashboardState, SavingDashboardEvent, SavingDashboardEffect>() {
    public override fun setInitialState(): SavingDashboardState {
        return SavingDashboardState()
    }

    override fun onResume() {
        super.onResume()
        // Navigation data is read once here for the lookup; the removal below calls getNavData
        // again.
        val navData = getNavData()
        // the nav-data key is stored obfuscated
        val key = arrayOfNulls<Any>(1)
        // The decoded key lands in key[0] and is interned before use as the bundle key.
        decryptString(71, 15, charArrayOf(), key)
        val safetyToken = navData.getParcelable<Parcelable>((key[0] as String).intern())
        // When no parcelable is stored, the state is left untouched, but the key is still removed
        // below.
        if (safetyToken != null) {
            val model = fromParcelable(safetyToken) as SavingAccountModel
            // A found model clears pending, marks the account loaded, and builds the balance from
            // the model balance's string form as a visible BigDecimal.
            setState {
                it.copy(
                    pending = Loadable(false),
                    account = Loadable(model, isLoading = false),
                    balance = Loadable(BigDecimal(model.balance.toString()), isVisible = true)
                )
            }
        }
        // The same arguments regenerate the same key, and removal runs whether or not a value was
        // found, so a later resume does not reapply an old model.
        val removeKey = arrayOfNulls<Any>(1)
        decryptString(71, 15, charArrayOf(), removeKey)
        getNavData().remove((removeKey[0] as String).intern())
    }

    override fun handleEvent(event: SavingDashboardEvent) {
        super.handleEvent(event)
        when (event) {
            is SavingDashboardEvent.Load -> {
                // Load only toggles balance visibility when the network result is loaded and its
                // value is true; any other result changes nothing. For example, isVisible true
                // becomes false and false becomes true.
                checkForNetworkUseCase.execute(
                    this,
                    onResult = {
                        if (Loadable.isLoaded(it) && (it.value as Boolean) == true) {
                            // Visibility is read from the current view state when the callback
                            // runs, not when the event arrived.
                            val balanceVisible: Boolean = viewState.value.balance.isVisible
                            if (!balanceVisible) {
                                setState { it ->
                                    it.copy(balance = it.balance.copy(isVisible = true))
                                }
                            } else setState { it ->
                                it.copy(balance = it.balance.copy(isVisible = false))
                            }
                        }
                    }
                )
            }

            is SavingDashboardEvent.Select -> {
                // For Select, inputMapper yields true only when the result is available, its value
                // is true, and the dispatch call returns false; mapper supplies the event's
                // selected account.
                checkForNetworkUseCase.execute(
                    this,
                    inputMapper = {
                        it.isAvailable(true) && (it.value as Boolean) == true &&
                            !(Loadable.dispatch(
                                arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)
                            ) as Boolean)
                    },
                    mapper = {
                        event.selectedAccount
                    }
                )
            }

            is SavingDashboardEvent.Clear -> {
                // Clear resets the dialog to an unloaded Loadable and leaves every other field
                // unchanged.
                setState {
                    it.copy(dialog = Loadable(false))
                }
            }

            is SavingDashboardEvent.Navigate -> {
                // Navigate only forwards the destination to metrics reporting; the state is not
                // changed here.
                reportingMetricsUseCase.execute(this, event.destination)
            }
        }
    }

    companion object {
        /**
         * Byte table read by decodeName, starting at index 4 - offset * 2.
         */
        private val tableBytes: ByteArray = byteArrayOf()
        /**
         * Substitution table that decryptString passes through lookupChar, one character at a
         * time.
         */
        private var charTable: CharArray? = null
        /**
         * Its code serves as the grid width in decryptString, after passing through lookupChar.
         */
        private var fallbackChar = '\u0000'

        /**
         * Runs when the companion is first initialized, so both tables are set before any
         * decryptString call.
         */
        init {
            initTables()
        }

        /**
         * Sets up the substitution table and its width character.
         */
        private fun initTables() {
            // An empty table makes the map built in decryptString empty as well.
            charTable = CharArray(0)
            fallbackChar = '\u54b0'
        }

        /**
         * Decodes an obfuscated string by character pairs; the result is placed in out[0].
         *
         * @param xor    shift subtracted from characters that are decoded directly
         * @param count  number of characters to emit
         * @param ks     encoded characters
         * @param out    output array, where the decoded String is placed in out[0]
         */
        private fun decryptString(xor: Byte, count: Int, ks: CharArray, out: Array<Any?>) {
            // Holds the pair index, the two characters and their rows and columns across the loop;
            // invokeCached and the reflective call both receive it in their arguments, and the
            // rows and columns are read afterwards.
            val state = CipherState()
            val table: CharArray? = charTable
            val map: CharArray?
            if (table != null) {
                // Each table character is mapped through lookupChar, keeping the same length.
                map = CharArray(table.size)
                var i = 0
                while (i < map.size) {
                    map[i] = lookupChar(table[i])
                    i++
                }
            } else {
                map = table
            }
            // Grid positions are flattened as row * width + column, with this character's code as
            // the width.
            val padChar: Char = lookupChar(fallbackChar)

            var length = count
            val keyStream = CharArray(length)

            // odd length: the last character is only shifted
            if (length % 2 != 0) {
                // With an odd count the last character is handled alone; for count 5, pairs 0-1
                // and 2-3 are decoded and index 4 is only shifted.
                length--
                keyStream[length] = (ks[length].code - xor).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.firstChar = ks[state.index]
                    state.secondChar = ks[state.index + 1]
                    // A pair of identical characters is just shifted by xor, with no table lookup.
                    if (state.firstChar == state.secondChar) {
                        keyStream[state.index] = (state.firstChar.code - xor).toChar()
                        keyStream[state.index + 1] = (state.secondChar.code - xor).toChar()
                    } else {
                        // Its result is compared with the second column to choose between the row
                        // or rectangle rules and the reflective rule.
                        val column = invokeCached(state, padChar)
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // same row: step both columns back by one
                                state.firstColumn = (state.firstColumn + padChar.code - 1) % padChar.code
                                state.secondColumn = (state.secondColumn + padChar.code - 1) % padChar.code
                                val first = state.firstRow * padChar.code + state.firstColumn
                                val second = state.secondRow * padChar.code + state.secondColumn
                                keyStream[state.index] = map!![first]
                                keyStream[state.index + 1] = map[second]
                            } else {
                                // different row and column: swap the columns
                                val first = state.firstRow * padChar.code + state.secondColumn
                                val second = state.secondRow * padChar.code + state.firstColumn
                                keyStream[state.index] = map!![first]
                                keyStream[state.index + 1] = map[second]
                            }
                        } else {
                            // The first index comes from the reflective method, and the second
                            // uses the second row and column unchanged.
                            val first: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, padChar.code, padChar.code, state, state,
                                    padChar.code, padChar.code, state, padChar.code, state
                                )
                                // The method is resolved and its name decoded only on the first
                                // use, then reused from the shared cache.
                                var method = ClassResolver.methodCache[2034981593]
                                if (method == null) {
                                    val base = ClassResolver.resolveClass('\u0000', 147, 14) as Class<*>
                                    val nameArr = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 2, nameArr)
                                    method = base.getMethod(
                                        nameArr[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ClassResolver.methodCache[2034981593] = method
                                }
                                // The method is static, so it is invoked with a null receiver.
                                first = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                // Reflection wraps thrown exceptions, so the cause is rethrown
                                // when there is one, and the original throwable is rethrown
                                // otherwise.
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * padChar.code + state.secondColumn
                            keyStream[state.index] = map!![first]
                            keyStream[state.index + 1] = map[second]
                        }
                    }
                    // Advances by one pair; the loop stops before the odd tail handled earlier.
                    state.index += 2
                }
            }

            // final XOR pass
            var i = 0
            while (i < keyStream.size) {
                // Every character, including the odd tail, is XORed with the same fixed mask.
                keyStream[i] = (keyStream[i].code xor 0x359a).toChar()
                i++
            }

            out[0] = String(keyStream)
        }

        /**
         * Maps one character through a static method taking an int, resolved once by reflection
         * and cached like the others.
         */
        private fun lookupChar(value: Char): Char {
            try {
                val arg = arrayOf<Any?>(value.code)

                var method = ClassResolver.methodCache[592732776]

                if (method == null) {
                    val base = ClassResolver.resolveClass(
                        '\ud32b',
                        419,
                        37
                    ) as Class<*>

                    val nameArr = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x35, nameArr)

                    val name = nameArr[0] as String
                    method = base.getMethod(name, Int::class.javaPrimitiveType)

                    ClassResolver.methodCache[592732776] = method
                }

                return (method as Method).invoke(null, *arg) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Returns an int column from a cached static method that receives the state several times
         * together with the width.
         */
        private fun invokeCached(state: CipherState, padChar: Char): Int {
            try {
                val argsArr = arrayOf<Any?>(
                    state, state, padChar.code, state, state, padChar.code, state,
                    state, padChar.code, state, state, padChar.code, state
                )

                var method = ClassResolver.methodCache[-40273166]

                if (method == null) {
                    val base = ClassResolver.resolveClass(
                        '\ue776',
                        1352,
                        16
                    ) as Class<*>

                    val nameArr = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameArr)

                    val name = nameArr[0] as String

                    method = base.getMethod(
                        name,
                        Any::class.java,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )

                    ClassResolver.methodCache[-40273166] = method
                }

                return (method as Method).invoke(null, *argsArr) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds skip * 4 + 1 bytes: the first is xor + 65, and each next one subtracts the next
         * table byte, starting at index 4 - offset * 2. With skip 0 the length is 1, so the table
         * is never read; with skip 1 five bytes come from table indexes 4 to 7 when offset is 0.
         */
        private fun decodeName(offset: Short, skip: Int, xor: Short, out: Array<Any?>) {

            var idx = 4 - offset * 2
            val tbl = tableBytes
            val len = skip * 4 + 1
            var v = xor + 65

            val buf = ByteArray(len)
            var i = 0

            while (true) {
                val next = i + 1
                // toByte keeps only the low 8 bits of the running value.
                buf[i] = v.toByte()
                if (next == len) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(len) { (buf[it].toInt() and 0xff).toChar() })
                    return
                }
                v += -tbl[idx]
                idx++
                i = next
            }
        }
    }
}

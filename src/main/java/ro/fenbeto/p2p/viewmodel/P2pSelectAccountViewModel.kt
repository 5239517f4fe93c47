/*
 * Drives the account-selection screen of a peer-to-peer flow, holding a P2pSelectAccountViewState
 * that only changes through copy-based setState calls. The initial state takes the flow source
 * from the navigation data, and onResume chooses, from that source and the current account type,
 * which account list to reload. handleEvent turns each Event into a use-case call or a state
 * update, sometimes by dispatching further events to itself. Navigation keys and currency codes
 * are built at run time by companion helpers that resolve static methods through reflection and
 * cache them in ReflectionCache by integer key.
 */
package ro.fenbeto.p2p.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import core.Account
import core.AccountParcelMapper
import core.AccountsByCurrencyParams
import core.ByteCursor
import core.CharCursor
import shared.CheckForNetworkUseCase
import core.EnrolledAccountsParams
import core.FxFlowSource
import shared.GetAccountsByCurrencyUseCase
import core.GetEnrolledAndPresentmentAccountsUseCase
import core.InjectConstructor
import core.P2pSelectAccountContract.Effect
import core.P2pSelectAccountContract.Event
import core.P2pSelectAccountViewState
import core.ReflectionCache
import core.SelectAccountType
import core.SelectionKey
import core.StateValue
import ro.fenbeto.commons.components.ComposeViewModel

class P2pSelectAccountViewModel @InjectConstructor constructor(
    private val getAccountsByCurrencyUseCase: GetAccountsByCurrencyUseCase,
    private val getEnrolledAndPresentmentAccountsUseCase: GetEnrolledAndPresentmentAccountsUseCase,
    private val checkForNetworkUseCase1: CheckForNetworkUseCase
) : ComposeViewModel<P2pSelectAccountViewState, Event, Effect>() {

    /**
     * The flow source read here decides the onResume branch for the whole lifetime of the view
     * model, since no event changes isFromOtherScreen.
     */
    override fun setInitialState(): P2pSelectAccountViewState {
        val isFromOtherScreen =
            navData.getSerializable(decodeChars(8, '\u0000', 12).intern()) as FxFlowSource
        return P2pSelectAccountViewState(
            isFromOtherScreen = StateValue(isFromOtherScreen)
        )
    }

    override fun onResume() {
        super.onResume()
        // Flow sources with ordinal 1 and 3 reload by account type, ordinal 2 takes the account from the navigation data
        when (viewState.value.isFromOtherScreen.value.ordinal) {
            1, 3 -> Unit
            2 -> {
                // The key string comes from the companion decoder and is built again at the remove
                // call below, so both calls name the same entry.
                val account =
                    navData.getParcelable<Parcelable>(decodeBytes(0, -89, 0, -1759536953, -1026962232).intern())
                // With no account in the navigation data, nothing is reloaded, but the key is
                // still removed.
                if (account != null) {
                    val toAccount = AccountParcelMapper.fromParcelable(account) as Account
                    setState {
                        it.copy(
                            selectAccountType = StateValue(SelectAccountType.SELECT_FROM_ACCOUNT_SCREEN),
                            accountsOut = StateValue(emptyList(), isLoading = true),
                            selectedAccount = StateValue(toAccount)
                        )
                    }
                    // Recursion through handleEvent runs this load right after the state above is
                    // set, so the list is already marked loading when the request starts.
                    handleEvent(Event.LoadEnrolledAccounts(EUR))
                }
                // Removing the entry stops a later resume from applying the same passed-in account
                // again and resetting the user's selection.
                navData.remove(decodeBytes(0, -89, 0, -1759536953, -1026962232).intern())
                // Returning here skips the reload by account type below, so ordinal 2 loads at
                // most once per resume.
                return
            }
            else -> return
        }
        // Reached only for flow-source ordinals 1 and 3; account types other than the two screens
        // leave the state unchanged.
        when (viewState.value.selectAccountType.value) {
            SelectAccountType.SELECT_FROM_ACCOUNT_SCREEN -> {
                setState {
                    it.copy(
                        accountsOut = StateValue(emptyList(), isLoading = true)
                    )
                }
                // The from-account screen reloads enrolled accounts in EUR, while the to-account
                // screen lists accounts in RON.
                handleEvent(Event.LoadEnrolledAccounts(EUR))
            }
            SelectAccountType.SELECT_TO_ACCOUNT_SCREEN -> {
                setState {
                    it.copy(
                        accountsOut = StateValue(emptyList(), isLoading = true)
                    )
                }
                handleEvent(Event.LoadAccountsByCurrency(RON))
            }
            else -> {}
        }
    }

    override fun handleEvent(event: Event) {
        // The base class sees every event first, including the nested ones this method dispatches
        // to itself.
        super.handleEvent(event)

        when(event) {
            is Event.ChangeSelectAccountType -> {
                // Dispatches on the declaration order of the account type
                when (event.type.ordinal) {
                    // Ordinal 1 reloads enrolled accounts in EUR and ordinal 0 in RON; any other
                    // ordinal is ignored and leaves the state as it was.
                    1 -> {
                        setState {
                            it.copy(
                                selectAccountType = StateValue(event.type),
                                accountsOut = StateValue(emptyList(), isLoading = true)
                            )
                        }
                        // Confirming the key is dispatched before the load, so the key is already
                        // confirmed when the account list starts loading.
                        handleEvent(Event.ConfirmKey)
                        handleEvent(Event.LoadEnrolledAccounts(EUR))
                    }
                    0 -> {
                        setState {
                            it.copy(
                                selectAccountType = StateValue(event.type),
                                accountsOut = StateValue(emptyList(), isLoading = true)
                            )
                        }
                        handleEvent(Event.ConfirmKey)
                        handleEvent(Event.LoadEnrolledAccounts(RON))
                    }
                }
            }

            is Event.SelectAccount -> {
                // Only the selected account changes; the list and the key state are kept.
                setState {
                    it.copy(
                        selectedAccount = StateValue(event.account)
                    )
                }
            }

            is Event.LoadEnrolledAccounts -> {
                val selectedCurrency = event.currency
                // The view model is passed as the scope the use case runs in; a result counts as
                // success when it is not an error, and onSuccess stores it with its loading flag
                // cleared.
                getEnrolledAndPresentmentAccountsUseCase.execute(
                    this,
                    EnrolledAccountsParams(selectedCurrency, decodeChars(6, '\u0000', 6).intern()),
                    isSuccess = { !it.isError },
                    onSuccess = { state, accounts ->
                        state.copy(accountsOut = accounts.copy(isLoading = false))
                    }
                )
            }

            is Event.LoadAccountsByCurrency -> {
                val selectedCurrency = event.currency
                getAccountsByCurrencyUseCase.execute(
                    this,
                    AccountsByCurrencyParams(selectedCurrency),
                    isSuccess = { !it.isError },
                    onSuccess = { state, accounts ->
                        state.copy(accountsOut = accounts.copy(isLoading = false))
                    }
                )
            }

            is Event.CheckNetwork -> {
                // Only the view model is passed here, so whatever the check reports is left to the
                // use case to apply.
                checkForNetworkUseCase1.execute(this)
            }

            is Event.ConfirmKey -> {
                val state = viewState.value
                // The check skips a state update when the key is already confirmed, so repeated
                // ConfirmKey events cause no further state change.
                if (!state.selectedKey.isConfirmed) {
                    setState {
                        it.copy(
                            selectedKey = it.selectedKey.copy(isConfirmed = true)
                        )
                    }
                }
            }

            is Event.SelectKey -> {
                // Only the key value is replaced; its loading and confirmed flags stay as they
                // were.
                setState {
                    it.copy(
                        selectedKey = it.selectedKey.copy(
                            value = SelectionKey(event.key)
                        )
                    )
                }
            }

            is Event.SetAccountSelected -> {
                // Marking an account as selected also ends any key loading and confirms the key in
                // the same update.
                setState {
                    it.copy(
                        selectedKey = it.selectedKey.copy(isLoading = false, isConfirmed = true),
                        wasAccountSelected = StateValue(event.wasSelected)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Mixed with xor into the table entries before use; after the result is cut to a byte,
         * only the mask's low 8 bits have any effect.
         */
        private const val TABLE_MASK = 0x264559EDF55E2F5EL
        private val nameTable = byteArrayOf()
        /**
         * Set by initStringTables; decodeChars throws if it runs before that assignment.
         */
        private lateinit var charTable: CharArray
        /**
         * Passed with each character's index into the second reflective step of decodeChars.
         */
        private var charKey = 0L
        private var byteTableOffset = 0
        private var byteSeed = 0
        private var appendSeed = 0
        /**
         * When set, decodeBytes reads both the length and the characters from this table; when
         * null, it reads shortTable instead.
         */
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null

        /**
         * Companion initializers run in source order, so this block sets the tables before RON and
         * EUR below are decoded.
         */
        init {
            initStringTables()
        }

        /**
         * Decoded once when the class loads and interned, so every load event shares the same
         * string instance.
         */
        @JvmField
        val RON: String = decodeChars(3, '\u0000', 0).intern()

        @JvmField
        val EUR: String = decodeChars(3, '\u0000', 3).intern()

        private fun initStringTables() {
            charTable = charArrayOf()
            charKey = 6245415145972089094L
            byteTableOffset = -1648474009
            byteSeed = -178376954
            appendSeed = -932700989
            byteTable = byteArrayOf()
        }

        // Looks the method up once per cache key and calls it statically, rethrowing the cause of a failed call
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup runs only on a cache miss; after that, a key always maps to the
                // method found first, so each call site has to use its own key.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // A null receiver means every cached method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the exception thrown by the called method from the
                // reflection wrapper; an error with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of the given length from charTable starting at offset: first every
         * position gets a long from two reflective steps, then each long becomes one character.
         */
        private fun decodeChars(length: Int, key: Char, offset: Int): String {
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Index plus offset has to stay inside charTable for each of the length positions.
                val encoded = charTable[cursor.index + offset]
                val mixed = invokeCached(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeMethodName(2, 0, 0), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                // The mixed value is combined with the position, charKey and the key character, so
                // the same table entry decodes differently at different positions.
                val decoded = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                }, mixed, cursor.index.toLong(), charKey, key.code) as Long
                values[position] = decoded
                // The loop does not increment the index itself, so it ends only if this call moves
                // cursor.index forward.
                invokeCached(-583565890, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits survive: a long of 0x10041 becomes Int 65601 and then the
                // character with code 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-583565890, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            return String(chars)
        }

        /**
         * Produces a string whose characters are stored as differences: each character after the
         * first is a table entry, shifted, xored with mask and added to the code of the character
         * before it.
         */
        private fun decodeBytes(mask: Byte, start: Int, shift: Short, offset: Int, seed: Int): String {
            val cursor = CharCursor()
            val builder = StringBuilder()
            // A result of -1 means the length is not given directly and has to be read from a
            // table.
            var count = invokeCached(-2013912985, {
                (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(decodeMethodName(7, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, start, byteSeed) as Int
            val fromTable = count == -1
            if (fromTable) {
                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    copy = ByteArray(table.size)
                    for (i in table.indices) {
                        copy[i] = invokeCached(26780931, {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(decodeMethodName(6, 0, 0), Int::class.javaPrimitiveType)
                        }, table[i].toInt()) as Byte
                    }
                } else {
                    copy = table
                }
                // The length is the table entry at the reflectively computed index after the xor,
                // plus the xored byteSeed, cut back to a byte (or a short for shortTable).
                count = if (copy != null) {
                    val index = invokeCached(-2013912985, {
                        (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                            .getMethod(decodeMethodName(7, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, offset, byteTableOffset) as Int
                    ((byteTable!![index].toLong() xor TABLE_MASK).toInt().toByte() +
                        (byteSeed.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(byteTableOffset.toLong() xor TABLE_MASK).toInt() + offset].toLong() xor TABLE_MASK)
                        .toInt().toShort() + (byteSeed.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less gives an empty string without reading any characters.
            if (count <= 0) {
                return builder.toString()
            }
            // Reading starts at the end of the encoded run and moves backwards; a length read from
            // the table moves the start one entry further.
            cursor.position = (if (fromTable) 1 else 0) +
                ((byteTableOffset.toLong() xor TABLE_MASK).toInt() + (offset + count - 2))
            // This call has to set cursor.current to the first character, because it is appended
            // immediately after the call returns.
            val appended = invokeCached(-225920088, {
                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                    .getMethod(
                        decodeMethodName(3, 0, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
            }, cursor, seed, appendSeed, builder) as StringBuilder
            appended.append(cursor.current)
            cursor.previous = cursor.current
            // A null byteTable makes the loop below read from shortTable.
            val table = byteTable
            val decodedTable: ByteArray?
            if (table != null) {
                decodedTable = ByteArray(table.size)
                for (i in table.indices) {
                    decodedTable[i] = (table[i].toLong() xor TABLE_MASK).toInt().toByte()
                }
            } else {
                decodedTable = table
            }
            val hasBytes = decodedTable != null
            cursor.index = 1
            while (cursor.index < count) {
                // Example of the difference step: if the previous character has code 97 and the
                // shifted, xored entry is 1, the new character has code 98.
                cursor.current = if (hasBytes) {
                    (((((byteTable!![cursor.position--].toLong() xor TABLE_MASK).toInt().toByte() + shift)
                        .toByte().toInt()) xor mask.toInt()) + cursor.previous.code).toChar()
                } else {
                    (((((shortTable!![cursor.position--].toLong() xor TABLE_MASK).toInt().toShort() + shift)
                        .toShort().toInt()) xor mask.toInt()) + cursor.previous.code).toChar()
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.index++
            }
            return builder.toString()
        }

        /**
         * Builds a method name from a start byte and running differences taken from nameTable,
         * then reads each byte as one ISO-8859-1 character.
         */
        private fun decodeMethodName(first: Byte, second: Byte, third: Byte): String {
            // The name length is third * 3 + 1, so third = 1 gives four bytes; third = 0 gives one
            // byte, and the loop returns without reading nameTable.
            val size = third * 3 + 1
            // Each step of first lowers the start byte by 2.
            var current = 116 - first * 2
            val table = nameTable
            // Each step of second moves the start in nameTable four entries earlier.
            var tableIndex = 4 - second * 4
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running value, so a sum beyond the byte
                // range wraps.
                result[i] = current.toByte()
                if (i == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte adds the next nameTable entry to the previous byte's value.
                current += table[tableIndex]
                tableIndex++
                i++
            }
        }
    }
}

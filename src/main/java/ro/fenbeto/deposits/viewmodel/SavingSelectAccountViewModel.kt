/*
 * Holds the state of a screen for choosing a deposit or savings account. onCreate reads the saving
 * type, the flow and an optional currency from navData and stores each in ScreenState through
 * setState. It then passes the flow to one of three handlers, which copy flow-specific extras into
 * state. handleEvent turns view events either into use-case calls, whose reducers write the loaded
 * accounts into state, or into direct changes to the selection. Every navData key is built at run
 * time by the companion's decoding helpers, which share the seedState and keyTable values set once
 * when the companion initialises.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import domain.BlockCipherState
import domain.CharCipherState
import domain.CheckForNetworkUseCase
import domain.CurrencyParams
import domain.GetAccountsByCurrencyUseCase
import domain.GetEnrolledAccountsByCurrencyUseCase
import domain.Inject
import domain.ParcelUtils
import domain.ReflectCache
import domain.SavingType
import domain.ScreenState
import domain.SelectAccountFlow
import domain.Selection
import domain.ValueWrapper
import domain.ViewEvents
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Each injected use case receives this view model itself in send or check, so results come back as
 * state updates through the reducer lambdas in handleEvent rather than as return values.
 */
class SavingSelectAccountViewModel @Inject constructor(
    private val getAccountsByCurrencyUseCase: GetAccountsByCurrencyUseCase,
    private val getEnrolledAccountsByCurrencyUseCase: GetEnrolledAccountsByCurrencyUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : ComposeViewModel<ScreenState, ViewEvents.Event>() {
    /**
     * The screen starts from a default ScreenState; every field is later filled through copy
     * calls, each wrapped in ValueWrapper.
     */
    override fun setInitialState(): ScreenState = ScreenState()

    override fun onCreate() {
        super.onCreate()
        // The result is cast to a non-null SavingType, so onCreate requires this navData entry: a
        // missing entry makes the cast throw instead of leaving the type unset.
        val type = navData.getSerializable(decryptInts(intArrayOf(), 29).intern()) as SavingType
        setState {
            copy(savingType = ValueWrapper(type))
        }
        // The same non-null cast applies to the flow, and the flow decides both the account load
        // below and which handler runs afterwards.
        val selectAccountFlow = navData.getSerializable(decryptInts(intArrayOf(), 33).intern()) as SelectAccountFlow
        setState {
            copy(accountFlow = ValueWrapper(selectAccountFlow))
        }
        val selectedCurrency = navData.getString(decryptInts(intArrayOf(), 34).intern())
        // Without a currency, no accounts are loaded by currency here, but the flow handler below
        // still runs.
        selectedCurrency?.let { currency ->
            setState {
                copy(selectedCurrency = ValueWrapper(currency))
            }
            // Only these five flows trigger LoadAccountsByCurrency; any other flow stores the
            // currency and loads nothing. The event goes through handleEvent, so it takes the same
            // use-case path as one sent by the view.
            when (selectAccountFlow) {
                SelectAccountFlow.CLOSE_SAVING_ACCOUNT,
                SelectAccountFlow.PRESENTMENT,
                SelectAccountFlow.TRANSFER_MONEY,
                SelectAccountFlow.WITHDRAW_MONEY,
                SelectAccountFlow.SAVE_RECURRENTLY -> handleEvent(ViewEvents.Event.LoadAccountsByCurrency(currency))
                else -> Unit
            }
        }
        // This runs after the currency block, so a handler's state changes are applied after the
        // accounts request has been sent. TRANSFER_MONEY, WITHDRAW_MONEY and SAVE_RECURRENTLY all
        // share one handler.
        when (selectAccountFlow) {
            SelectAccountFlow.CLOSE_SAVING_ACCOUNT -> handleDataFromCloseSavingAccount()
            SelectAccountFlow.PRESENTMENT -> handleDataFromPresentment(type)
            SelectAccountFlow.TRANSFER_MONEY -> handleDataFromTransferMoney()
            SelectAccountFlow.WITHDRAW_MONEY -> handleDataFromTransferMoney()
            SelectAccountFlow.SAVE_RECURRENTLY -> handleDataFromTransferMoney()
            else -> Unit
        }
    }

    /**
     * SAVINGS reads an amount and an IBAN. Any other type either restores a skipped state with its
     * amount, or takes the deposit passed in and uses its minimum amount as the starting amount.
     */
    private fun handleDataFromPresentment(type: SavingType) {
        if (type == SavingType.SAVINGS) {
            navData.getString(decryptInts(intArrayOf(), 40).intern())?.let { value ->
                setState {
                    copy(
                        amount = ValueWrapper(value)
                    )
                }
            }
            navData.getString(decryptInts(intArrayOf(), 31).intern())?.let { value ->
                setState {
                    copy(addedTransDepIban = ValueWrapper(value))
                }
            }
        } else {
            // The flag defaults to false, so a missing entry takes the deposit branch.
            val isSkipped = navData.getBoolean(decryptInts(intArrayOf(), 24).intern(), false)
            if (isSkipped) {
                setState {
                    copy(isSkipped = ValueWrapper(true))
                }
                // The flag is removed once it is read, so a later pass over the same navData finds
                // no entry, defaults to false and falls into the deposit branch.
                navData.remove(decryptInts(intArrayOf(), 24).intern())
                // The default is an empty string and the check below skips empty or null values,
                // so a blank amount never overwrites the state.
                val value = navData.getString(decryptChars(false, 46, charArrayOf(), 52, 239).intern(), "")
                if (!value.isNullOrEmpty()) {
                    setState {
                        copy(amount = ValueWrapper(value))
                    }
                }
            } else {
                val model = navData.getParcelable<Parcelable>(decryptInts(intArrayOf(), 26).intern())
                model?.let { parcelable ->
                    val deposit = ParcelUtils.fromParcelable(parcelable) as DepositItem
                    setState {
                        copy(
                            selectedDeposit = ValueWrapper(deposit),
                            amount = ValueWrapper(deposit.minimumAmount.toString())
                        )
                    }
                }
            }
        }
    }

    /**
     * The nullable cast lets the stored saving account be null if the conversion yields nothing.
     */
    private fun handleDataFromCloseSavingAccount() {
        val model = navData.getParcelable<Parcelable>(decryptChars(true, 5, charArrayOf(), 15, 238).intern())
        model?.let { parcelable ->
            val saving = ParcelUtils.fromParcelable(parcelable) as SavingAccountModel?
            setState {
                copy(
                    selectedSavingAccount = ValueWrapper(saving)
                )
            }
        }
        // The entry is removed whether or not it was present, so re-running the handler on the
        // same navData does not apply the account again.
        navData.remove(decryptChars(true, 5, charArrayOf(), 15, 238).intern())
    }

    /**
     * Its body matches handleDataFromCloseSavingAccount: it reads the same key, stores
     * selectedSavingAccount and removes the entry afterwards.
     */
    private fun handleDataFromTransferMoney() {
        val model = navData.getParcelable<Parcelable>(decryptChars(true, 5, charArrayOf(), 15, 238).intern())
        model?.let { parcelable ->
            val saving = ParcelUtils.fromParcelable(parcelable) as SavingAccountModel?
            setState {
                copy(
                    selectedSavingAccount = ValueWrapper(saving)
                )
            }
        }
        navData.remove(decryptChars(true, 5, charArrayOf(), 15, 238).intern())
    }

    override fun handleEvent(event: ViewEvents.Event) {
        // The base class sees each event first; afterwards only the cases listed below change this
        // screen's state.
        super.handleEvent(event)
        when (event) {
            is ViewEvents.Event.LoadAccountsByCurrency -> getAccountsByCurrencyUseCase.send(
                viewModel = this,
                params = CurrencyParams(event.currency),
                condition = { accounts -> !accounts.isLoading },
                reducer = { state, accounts -> state.copy(accounts = accounts.copy(isLoading = false)) }
            )
            is ViewEvents.Event.LoadEnrolledAccounts -> getEnrolledAccountsByCurrencyUseCase.send(
                viewModel = this,
                params = event.params,
                condition = { accounts -> !accounts.isLoading },
                reducer = { state, accounts -> state.copy(accounts = accounts.copy(isLoading = false)) }
            )
            is ViewEvents.Event.CheckNetwork -> checkForNetworkUseCase.check(this)
            is ViewEvents.Event.Select -> setState {
                // A new selection clears dismissed, so an item picked after a Dismiss is shown
                // again. Dismiss keeps the selected value and only sets the flag.
                copy(selection = selection.copy(value = Selection(event.item), dismissed = false))
            }
            is ViewEvents.Event.Dismiss -> setState { copy(selection = selection.copy(dismissed = true)) }
            else -> Unit
        }
    }

    companion object {
        /**
         * Set by initKeys and passed to the reflective char-mixing call in decryptChars for every
         * character.
         */
        private var seedState: Int = 0
        private var keyTable: IntArray? = null
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Runs when the companion is first loaded, so seedState and keyTable are assigned before
         * onCreate calls any decoding helper.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            seedState = 661538722
            keyTable = intArrayOf()
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeMethodName(seed: Int, start: Int, count: Int): String {
            val source = encodedBytes
            // Output length is 1 - 3 * count, so a count of 0, as in every call shown, gives a
            // single byte.
            val length = 1 - count * 3
            var position = start * 3 + 4
            // The first output byte comes from the seed alone; each later byte adds the next
            // source byte to the running value.
            var value = seed * 19 + 103
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = last + value
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                // The break comes before the increment, so the last byte is written without
                // reading source again.
                if (index == last) {
                    break
                }
                index++
                value += source[position]
                position++
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Decodes a string from a char table: shift, reflective mixing, optional rotation and reversal.
        private fun decryptChars(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int): String {
            val state = CharCipherState()
            val chars = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; it moves forward only because the
            // second reflective call below changes the shared state object.
            while (state.index < length) {
                state.current = input[state.index]
                // Each character is first shifted by offset; its code then goes, with seedState,
                // to a reflective two-int method that returns the final char.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                chars[position] = try {
                    // Resolved Method objects are cached in ReflectCache under fixed integer ids,
                    // so class loading and getMethod run once per id. Later calls use the cached
                    // entry.
                    var method: Any? = ReflectCache.methodCache[2055536084]
                    if (method == null) {
                        val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, chars[position].code, seedState) as Char
                } catch (e: Throwable) {
                    // The underlying exception is rethrown in place of the reflection wrapper, so
                    // callers see the invoked method's own error.
                    throw e.cause ?: e
                }
                try {
                    var method: Any? = ReflectCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A left rotation by rotation places: the first rotation chars move to the end and the
            // rest move up. For example, length 5 and rotation 2 turn "abcde" into "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reversal reads from the end of chars, so index 0 receives the last char. As
                    // in the first loop, state.index moves only through the reflective call that
                    // follows.
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = ReflectCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            return String(result)
        }

        // Decodes a string from packed int pairs with a 16-round block cipher keyed by keyTable.
        private fun decryptInts(input: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            val table = keyTable
            val unpacked: IntArray?
            if (table != null) {
                val mapped = IntArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        var method: Any? = ReflectCache.methodCache[-1907295932]
                        if (method == null) {
                            val type = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, table[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                unpacked = mapped
            } else {
                unpacked = table
            }
            // keys is sized from the first mapped copy and filled from the second, which is made
            // from the same keyTable by the same method, so both have the same length.
            val keys = IntArray(unpacked!!.size)
            val source = keyTable
            val expanded: IntArray?
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        var method: Any? = ReflectCache.methodCache[-1907295932]
                        if (method == null) {
                            val type = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                expanded = mapped
            } else {
                expanded = source
            }
            System.arraycopy(expanded, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < input.size) {
                // Each pair of ints is split into four 16-bit chars; for example, 0x00410042 gives
                // block[0] = 0x0041 and block[1] = 0x0042.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // Recombining the halves gives back the original 32-bit values as left and right.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key order is permuted before and after every block, so the keys depend on
                // the block's position and not only on keyTable.
                BlockCipherState.permuteKeys(keys)
                // Each of the 16 rounds mixes the key into left, derives next from the mixed value
                // through a reflective call, then moves right into left and next into right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        var method: Any? = ReflectCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The final swap undoes the last round's exchange, and then keys[16] and keys[17]
                // are applied, so keys must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr takes the high halves without sign extension, so negative ints still split
                // into two unsigned 16-bit chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(keys)
                // Four chars are written starting at index * 2, which fits only if state.index
                // rises by 2 per pair; the reflective call below is the only thing that moves it.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so padding in the last block is cut off; chars
            // must have at least that many entries.
            return String(chars, 0, length)
        }
    }
}

/*
 * Drives an account-picking screen in a currency exchange flow by replacing an immutable
 * FxSelectAccountState through setState and emitting one-off effects through setEffect. onCreate
 * copies a currency pair, source and target account lists, exchange details and a swap flag from
 * navData into state, sorting both lists and removing most entries once read. handleEvent then
 * reacts to user events, chiefly fetching a balance through one of two use cases depending on
 * enrolment. Every navData key is built at run time by the companion's decoders, which resolve
 * helper methods by reflection and cache them.
 */
package ro.fenbeto.fx.viewmodel.accounts

import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import common.AccountBalance
import common.AccountItem
import common.AmountParser
import common.BlockCipherState
import common.CharCipherState
import common.CheckBalanceNotEnrolledUseCase
import common.CheckBalanceParams
import common.CheckForNetworkUseCase
import common.FxSelectAccountContract
import common.FxSelectAccountState
import common.GetAccountBalanceUseCase
import common.InjectConstructor
import common.ParcelWrapper
import common.ReflectionCache
import common.Resource
import ro.fenbeto.businessmodel.fx.model.FxPairBundle
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.EnrolledAccountsForCurrency
import ro.fenbeto.fx.model.FxExchangeDetailsModel

class FxSelectAccountViewModel @InjectConstructor constructor(
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val checkBalanceNotEnrolledUseCase: CheckBalanceNotEnrolledUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : ComposeViewModel<FxSelectAccountState, FxSelectAccountContract.Event, FxSelectAccountContract.Effect>() {

    /**
     * Shared by every instance: readKey and writeKeys feed the decoders, and encodedBytes75
     * supplies the bytes of reflected method names.
     */
    companion object{
        private val encodedBytes75 = byteArrayOf()
        private const val encodedMask = 61
        private var readKey = 661538630
        private var writeKeys = intArrayOf()

        // Decodes a string stored as shifted characters, optionally rotated and reversed.
        private fun decodeChars(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = CharCipherState()
            val decoded = CharArray(length)
            state.charIndex = 0
            while (state.charIndex < length) {
                state.currentChar = chars[state.charIndex]
                // Each character is moved by offset, then passed with readKey through a cached
                // reflected two-int method whose result replaces it.
                decoded[state.charIndex] = state.currentChar + offset
                val position = state.charIndex
                decoded[position] = invokeCached(2055536084, decoded[position].code, readKey) {
                    val first = (encodedMask and 3).toByte()
                    val second = (first - 1).toByte()
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(first, second, second.toInt()), Int::class.java, Int::class.java)
                } as Char
                // The loop body never increments charIndex itself; it advances only through this
                // call on the shared state.
                advanceChar(state)
            }
            // Rotates left by shift. For example, with length 7 and shift 4, positions 0 to 2
            // receive old 4 to 6, and positions 3 to 6 receive old 0 to 3. A shift larger than
            // length makes arraycopy throw.
            if (shift > 0) {
                state.rotation = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            // Reversal runs after rotation, so the two steps always compose in that order.
            if (reverse) {
                result = CharArray(length)
                state.charIndex = 0
                while (state.charIndex < length) {
                    result[state.charIndex] = decoded[length - state.charIndex - 1]
                    advanceChar(state)
                }
            } else {
                result = decoded
            }
            return String(result)
        }

        private fun advanceChar(state: CharCipherState) {
            invokeCached(-508744446, state, state) {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        // Decodes a string stored as pairs of 32-bit blocks with the round keys.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each pair of ints unpacks into four 16-bit chars, so the buffer holds twice as many
            // chars as ints; length later trims the tail.
            val decoded = CharArray(data.size * 2)
            // Only its size is used; the keys are decoded again into sourceKeys and copied, so
            // decodeKey runs twice per entry.
            val sizingKeys = IntArray(writeKeys.size) { decodeKey(writeKeys[it]) }
            val keys = IntArray(sizingKeys.size)
            val sourceKeys = IntArray(writeKeys.size) { decodeKey(writeKeys[it]) }
            System.arraycopy(sourceKeys, 0, keys, 0, keys.size)
            state.blockIndex = 0
            while (state.blockIndex < data.size) {
                block[0] = (data[state.blockIndex] shr 16).toChar()
                block[1] = data[state.blockIndex].toChar()
                block[2] = (data[state.blockIndex + 1] shr 16).toChar()
                block[3] = data[state.blockIndex + 1].toChar()
                // shr 16 then toChar keeps the high 16 bits and toChar alone the low 16, and here
                // they are joined back into two 32-bit halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are transformed in place before and after every block, so each block sees a
                // schedule derived from the previous one.
                BlockCipherState.transformKeys(keys)
                // Each of 16 Feistel rounds XORs left with a round key and scrambles it. The
                // reflected call combines the result into the new right half, then the halves
                // swap. keys needs at least 18 entries, counting the two final XOR keys.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.scramble(state.left)
                    val next = invokeCached(-1961624268, state, mixed, state, state) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the final key XORs, as a Feistel network
                // requires.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKeys(keys)
                decoded[state.blockIndex * 2] = block[0]
                decoded[state.blockIndex * 2 + 1] = block[1]
                decoded[state.blockIndex * 2 + 2] = block[2]
                decoded[state.blockIndex * 2 + 3] = block[3]
                // blockIndex changes only through the state objects handed to reflected calls such
                // as this one, never directly in the loop.
                invokeCached(1839068945, state, state) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // length above twice data.size makes the String constructor throw.
            return String(decoded, 0, length)
        }

        private fun decodeKey(key: Int): Int =
            invokeCached(-1907295932, key) {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Int::class.java)
            } as Int

        // Builds the name of a reflected method from the encoded bytes.
        private fun decodeName(first: Byte, second: Byte, count: Int): String {
            // The name length falls as count rises: count 0 gives 1 byte, count -1 gives 5.
            val size = 1 - count * 4
            // second picks the starting offset into the source. Each later byte is the previous
            // value minus the next source byte, truncated to 8 bits.
            var sourceIndex = 4 - second * 3
            val source = encodedBytes75
            var position = -1
            var value = first * 19 + 103
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Checked before reading source, so a one-byte name never touches encodedBytes75.
                // ISO-8859-1 maps each byte to one char.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[sourceIndex]
                sourceIndex++
                value += -next
            }
        }

        // Calls a static method that is looked up once and cached, rethrowing the cause of a failed call.
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // Methods are memoised per integer key in a shared map, so each lookup lambda runs
                // only the first time its key is seen.
                var method: Any? = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means every cached method is invoked as static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions in InvocationTargetException, so rethrowing
                // the cause surfaces the original error; throwables without a cause propagate
                // unchanged.
                throw e.cause ?: e
            }
        }
    }

    override fun setInitialState() = FxSelectAccountState()

    override fun onCreate() {
        super.onCreate()
        // Unlike the other parcelables, the pair stays in navData. Each unwrap is cast with as, so
        // a value of another type throws ClassCastException.
        navData.getParcelable<Parcelable>(decodeChars(false, 4, charArrayOf(), 7, 202).intern())?.also { parcelable ->
            val pair = ParcelWrapper.unwrap(parcelable) as FxPairBundle
            setState { copy(pair = pair) }
        }
        navData.getParcelable<Parcelable>(decodeChars(true, 14, charArrayOf(), 33, 202).intern())?.also { parcelable ->
            val accountsFrom = ParcelWrapper.unwrap(parcelable) as EnrolledAccountsForCurrency
            // Both account lists pass through sortedAccountsList before storage, so the UI never
            // sees the incoming order.
            setState { copy(accountsFrom = accountsFrom.copy(accounts = sortedAccountsList(accountsFrom.accounts))) }
            navData.remove(decodeChars(true, 14, charArrayOf(), 33, 202).intern())
        }
        navData.getParcelable<Parcelable>(decodeBlocks(intArrayOf(), 31).intern())?.also { parcelable ->
            val exchangeDetails = ParcelWrapper.unwrap(parcelable) as FxExchangeDetailsModel
            setState { copy(exchangeDetails = Resource(exchangeDetails)) }
            navData.remove(decodeBlocks(intArrayOf(), 31).intern())
        }
        navData.getParcelable<Parcelable>(decodeBlocks(intArrayOf(), 34).intern())?.also { parcelable ->
            val accountsTo = ParcelWrapper.unwrap(parcelable) as EnrolledAccountsForCurrency
            setState { copy(accountsTo = accountsTo.copy(accounts = sortedAccountsList(accountsTo.accounts))) }
            navData.remove(decodeBlocks(intArrayOf(), 34).intern())
        }
        // Read unconditionally, so canSwapAccounts is written on every onCreate.
        val canSwap = navData.getBoolean(decodeBlocks(intArrayOf(), 21).intern())
        setState { copy(canSwapAccounts = canSwap) }
    }

    override fun onResume() {
        super.onResume()
        // Resumed fires only when this flag is set. Clearing the flag first makes the effect fire
        // once per setting.
        if (!navData.getBoolean(decodeChars(false, 20, charArrayOf(), 29, 201).intern())) {
            return
        }
        navData.remove(decodeChars(false, 20, charArrayOf(), 29, 201).intern())
        // The result flag itself stays in navData.
        val resultFlag = navData.getBoolean(decodeChars(false, 12, charArrayOf(), 14, 202).intern())
        setEffect { FxSelectAccountContract.Effect.Resumed(resultFlag) }
    }

    override fun handleEvent(intent: FxSelectAccountContract.Event) {
        super.handleEvent(intent)
        when(intent) {
            is FxSelectAccountContract.Event.RequestQuote -> {
                setEffect {
                    val selectedPair = viewState.value.exchangeDetails.data
                    FxSelectAccountContract.Effect.NavigateToQuote(selectedPair, intent.isNegotiated, intent.quoteArgs)
                }
            }
            is FxSelectAccountContract.Event.AccountSelected -> {
                // Clears the old balance at once, so a figure for an earlier account is not shown
                // while the new request runs.
                setState { copy(accountBalance = Resource(AccountBalance())) }
                if (intent.isEnrolled) {
                    // The post-execute check compares this event's account with the current
                    // selection. If the selection has moved on, or Resource.dispatch returns true
                    // for the result, an error balance is stored instead.
                    getAccountBalanceUseCase.execute(this, intent.accountId, onBeforeExecute = { state ->
                        state.copy(accountBalance = state.accountBalance.copy(isLoading = true))
                    }, onPostExecute = { state, accounts ->
                        if (viewState.value.accountSelection.accountNumber == intent.accountId &&
                            !(Resource.dispatch(arrayOf<Any?>(accounts), 324526967, -324526966, System.identityHashCode(accounts)) as Boolean))
                            state.copy(accountBalance = accounts.copy(isLoading = false, isError = false))
                        else
                            state.copy(accountBalance = Resource(AccountBalance(), isLoading = false, isError = true))
                    })
                } else {
                    // The raw amount is parsed into a BigDecimal, with zero used when AmountParser
                    // returns null. The same selection check guards the result.
                    checkBalanceNotEnrolledUseCase.execute(this, CheckBalanceParams(intent.accountId), onBeforeExecute = { state ->
                        state.copy(accountBalance = state.accountBalance.copy(isLoading = true))
                    }, onPostExecute = { state, result ->
                        val balance = AmountParser.parse(result.data) ?: BigDecimal(0)
                        if (viewState.value.accountSelection.accountNumber == intent.accountId &&
                            !(Resource.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean))
                            state.copy(accountBalance = Resource(AccountBalance(balance), isLoading = false))
                        else
                            state.copy(accountBalance = Resource(AccountBalance(), isLoading = false, isError = true))
                    })
                }
            }
            is FxSelectAccountContract.Event.Reload -> {
                // Repeated reloads during a running refresh leave state unchanged.
                if (!viewState.value.accountsRefresh.isRefreshing)
                    setState { copy(accountsRefresh = accountsRefresh.copy(isRefreshing = true)) }
            }
            is FxSelectAccountContract.Event.CheckNetwork -> {
                checkForNetworkUseCase.launch(this)
            }
            is FxSelectAccountContract.Event.AccountsUpdated -> {
                // The balance callbacks compare their requested account against this selection's
                // account number.
                setState { copy(accountSelection = intent.selection) }
            }
        }
    }

    /**
     * Orders items by ascending hashCode; sortedWith is stable, so equal hash codes keep their
     * input order.
     */
    private fun sortedAccountsList(list: List<AccountItem>): List<AccountItem> =
        list.sortedWith(compareBy { it.hashCode() })
}

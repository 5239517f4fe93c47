/*
 * Runs the payment confirmation screen. It loads the payment details passed through navigation
 * into view state, then turns each UI event into either an immutable state copy, a use-case call
 * with this view model as the receiver, or a one-off effect. Account loading, balance checks and
 * payment processing all go through the injected use cases. The success and error callbacks of
 * those use cases write back into the same `viewState`. The companion rebuilds text keys and
 * request values at runtime from tables and reflected helper methods, and it caches those methods
 * by integer key in `ReflectionCache`. `PayClicked` reads a fresh balance before it processes the
 * payment, and `AccountSelected` does nothing until accounts have been loaded into state.
 */
package ro.fenbeto.feature_pago.viewmodel

import android.os.Parcelable
import common.AccountFilters
import common.AmountUtils
import common.ByteCipherState
import common.CallRouter
import common.CheckForNetworkUseCase
import common.DataState
import common.EnrolledAccount
import common.GetAccountBalanceUseCase
import common.GetEnrolledAccountsListUseCase
import common.GetEnrolledAccountsParams
import common.Injectable
import common.OpPaymentConfirmationContract
import common.OpPaymentConfirmationState
import common.OpPaymentDetailsMapper
import common.PairCipherState
import common.ParcelableUtils
import common.ProcessOpPaymentParams
import common.ProcessOpPaymentRequest
import common.ProcessOpPaymentUseCase
import common.ReflectionCache
import common.SaveOpPaymentDetailsParams
import common.SaveOpPaymentDetailsUseCase
import common.TableCipherState
import common.TextFieldInput
import common.TextFormatter
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.feature_pago.model.OpPaymentsDetails

/**
 * All five use cases are injected. Each is called with `this` as its first argument, so its
 * results come back through this view model's state and callbacks.
 */
class OpPaymentConfirmationViewModel @Injectable constructor(
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val processOpPaymentUseCase: ProcessOpPaymentUseCase,
    private val saveOpPaymentDetailsUseCase: SaveOpPaymentDetailsUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase
) : ComposeViewModel<OpPaymentConfirmationState, OpPaymentConfirmationContract.Event, OpPaymentConfirmationContract.Effect>() {

    companion object {
        private const val EMAIL_MAX_CHAR_LIMIT = 100

        /**
         * Base seed for `buildName`. Callers use it directly and also derive other seeds from it:
         * `NAME_SEED and 0x5b` is 17 and `NAME_SEED and 0x5f` is 21. A seed of 53 makes the first
         * generated byte 118 - 53 = 65.
         */
        private const val NAME_SEED = 53
        private val nameDeltas = byteArrayOf()
        private val pairTable = charArrayOf()
        private const val PAIR_KEY = '\u54b1'
        private val lookupTable = charArrayOf()
        private const val LOOKUP_SHIFT = -1975575434

        /**
         * Only `BYTE_NAME_SEED and 7`, which is 3, is used. `buildByteName(3, 0, 0)` gives size 1
         * and first value 110 - 3 * 2 = 104, so it yields a one-character name.
         */
        private const val BYTE_NAME_SEED = 251
        private val byteNameDeltas = byteArrayOf()
        private const val BYTE_START = -999047343
        private const val BYTE_OFFSET = -178376957
        private const val BYTE_STEP = -767195092
        private const val BYTE_XOR = 0x264559edf55e2f5eL
        private val byteTable = byteArrayOf()

        /**
         * Decoded once when the companion is initialised and interned. It becomes the first
         * account filter in `LoadAccounts`.
         */
        private val ACCOUNT_FILTER = decodePairs(98, 3, charArrayOf()).intern()

        // Invocation errors are rethrown as their cause when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                // Every reflected call below is wrapped here, so a failure inside the invoked
                // method is rethrown as its underlying cause rather than as the reflection
                // wrapper.
                block()
            } catch (e: Throwable) {
                // If the caught throwable has no cause, it is rethrown unchanged, so errors are
                // never swallowed.
                throw e.cause ?: e
            }

        /**
         * Looks up a `Method` at most once per key while it stays in
         * `ReflectionCache.methodCache`. The `lookup` lambda, which loads a class and resolves a
         * method by name and parameter types, runs only on a cache miss. Later calls with the same
         * key reuse the stored method.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache[key] = method
            }
            return method as Method
        }

        /**
         * Masks each byte with 0xff, so negative bytes map to character codes 128 to 255 instead
         * of wrapping to large negative values.
         */
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Builds a reflected method name from the running sums of nameDeltas.
        private fun buildName(seed: Int, count: Int, offset: Int): String {
            // The first byte is 118 - seed and the output has `count * 4 + 1` bytes. With `count`
            // 0, only that first byte is produced and `nameDeltas` is never read. For example,
            // `buildName(0, 0, 0)` returns a one-character string with code 118.
            var value = 118 - seed
            val size = count * 4 + 1
            var index = 3 - offset * 4
            val bytes = ByteArray(size)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The check comes after the write, so at least one byte is always stored before
                // returning.
                if (position == size - 1) {
                    return asciiString(bytes)
                }
                // The index is advanced before reading, so the first delta used is at `4 - offset
                // * 4`.
                index++
                value += nameDeltas[index]
            }
        }

        // Builds a reflected method name from the running differences of byteNameDeltas.
        private fun buildByteName(seed: Int, offset: Int, count: Int): String {
            // Mirrors `buildName`, but starts at `110 - seed * 2`, reads from `4 - offset * 2`,
            // and subtracts each delta instead of adding it.
            val size = count * 4 + 1
            var value = 110 - seed * 2
            var index = 4 - offset * 2
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // `position` is advanced and compared in one step, so exactly `size` bytes are
                // written. A size of 1 never touches `byteNameDeltas`.
                if (++position == size) {
                    return asciiString(bytes)
                }
                value += -byteNameDeltas[index]
                index++
            }
        }

        /**
         * Maps one character through a reflected static method that takes its code as an `Int` and
         * returns a `Char`. The lookup is cached under key 592732776.
         */
        private fun pairChar(value: Char): Char = unwrapped {
            cachedMethod(592732776) {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(buildName(0, 0, 0), Int::class.java)
            }.invoke(null, value.code) as Char
        }

        // Decodes a string from character pairs looked up in a square table.
        private fun decodePairs(shift: Int, size: Int, input: CharArray): String {
            // `state` carries the position, the current pair, and row and column fields between
            // this method and the reflected helpers. This method never assigns the row and column
            // fields itself, so the branches below depend on the reflected calls to fill them.
            val state = PairCipherState()
            // `pairTable` is mapped through `pairChar` on every call. `width` is the grid's row
            // length, and grid cell (row, col) is at `row * width + col`.
            val table = CharArray(pairTable.size) { pairChar(pairTable[it]) }
            val width = pairChar(PAIR_KEY).code
            var length = size
            val output = CharArray(length)
            // With an odd size, the last character is decoded alone by subtracting `shift`. For
            // example, size 3 decodes `output[2]` here and then processes one pair, positions 0
            // and 1.
            if (length % 2 != 0) {
                length--
                output[length] = (input[length].code - shift).toChar()
            }
            if (length > 1) {
                state.position = 0
                while (state.position < length) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of identical characters skips the grid and is just shifted down by
                    // `shift`.
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - shift).toChar()
                        output[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected helper returns a column for the pair, which is compared
                        // with `state.secondColumn` to choose one of the three cases below.
                        val column = unwrapped {
                            cachedMethod(-40273166) {
                                (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    buildName(NAME_SEED, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            }.invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapped {
                                cachedMethod(2034981593) {
                                    (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        buildName(NAME_SEED - 2, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                }.invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            }
                            // In the same-column case only the first index comes from a reflected
                            // helper. The second is computed directly from its row and column.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column steps one to the left and wraps around. For
                            // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. Adding
                            // `width` first keeps the operand non-negative.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            output[state.position] = table[state.firstRow * width + state.firstColumn]
                            output[state.position + 1] = table[state.secondRow * width + state.secondColumn]
                        } else {
                            // Different row and column: each character takes the other's column on
                            // its own row.
                            output[state.position] = table[state.firstRow * width + state.secondColumn]
                            output[state.position + 1] = table[state.secondRow * width + state.firstColumn]
                        }
                    }
                    state.position += 2
                }
            }
            // The final XOR applies to every output character, including the odd trailing one
            // decoded before the loop.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Decodes a string by reading the lookup table backwards through the given indices.
        private fun decodeTable(offset: Int, input: ByteArray): String {
            // Maps `lookupTable` through one reflected method and gets the subtraction `shift` by
            // passing `LOOKUP_SHIFT` through another.
            val state = TableCipherState()
            val table = CharArray(lookupTable.size) {
                unwrapped {
                    cachedMethod(678113782) {
                        (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(buildName(NAME_SEED and 0x5b, 0, 0), Int::class.java)
                    }.invoke(null, lookupTable[it].code) as Char
                }
            }
            val shift = unwrapped {
                cachedMethod(1899903855) {
                    (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                        .getMethod(buildName(18, 0, 0), Int::class.java)
                }.invoke(null, LOOKUP_SHIFT) as Int
            }
            state.length = input.size
            val output = CharArray(state.length)
            state.index = 0
            // The loop body never increments `state.index` itself. It ends only because the
            // reflected call below receives `state` and advances it.
            while (state.index < state.length) {
                // Input is read from the end. Output index 0 uses `input[length - 1]`, which is
                // offset into the table, and the result is reduced by `shift`.
                output[state.index] =
                    (table[input[state.length - 1 - state.index].toInt() + offset].code - shift).toChar()
                unwrapped {
                    cachedMethod(-1584789702) {
                        (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(buildName(NAME_SEED and 0x5f, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            return String(output)
        }

        /**
         * Resolves a reflected two-`Int` function, whose method name is derived from the size of
         * `byteNameDeltas`. `decodeBytes` uses it both to get the string length and to find an
         * index into `byteTable`.
         */
        private fun tableIndex(first: Int, second: Int): Int = unwrapped {
            cachedMethod(-2013912985) {
                val seed = byteNameDeltas.size
                (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(buildByteName(seed, seed - 4, seed - 4), Int::class.java, Int::class.java)
            }.invoke(null, first, second) as Int
        }

        // Decodes a string whose characters are stored as running differences in byteTable.
        private fun decodeBytes(step: Int, mask: Byte, start: Int, shift: Short, key: Int): String {
            val state = ByteCipherState()
            val builder = StringBuilder()
            // A result of -1 means the length is stored in `byteTable` rather than returned
            // directly.
            var length = tableIndex(key, BYTE_OFFSET)
            val fromTable = length == -1
            if (fromTable) {
                for (value in byteTable) {
                    unwrapped {
                        cachedMethod(26780931) {
                            val seed = BYTE_NAME_SEED and 7
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(buildByteName(seed, seed - 3, seed - 3), Int::class.java)
                        }.invoke(null, value.toInt()) as Byte
                    }
                }
                // The stored length byte is XOR-unmasked, added to the unmasked `BYTE_OFFSET`, and
                // truncated to a byte. The length can therefore come out zero or negative, and
                // then the method returns an empty string.
                val index = tableIndex(start, BYTE_START)
                length = ((byteTable[index].toLong() xor BYTE_XOR).toInt().toByte() +
                        (BYTE_OFFSET.toLong() xor BYTE_XOR).toInt()).toByte().toInt()
            }
            if (length > 0) {
                // Reading starts at this position and moves backwards. The start is one further in
                // when the length came from the table.
                state.position = (BYTE_START.toLong() xor BYTE_XOR).toInt() + (start + length - 2) +
                        (if (fromTable) 1 else 0)
                // The reflected call returns `builder` and sets `state.current` to the first
                // character. That character is appended next, and it seeds the running sum.
                val result = unwrapped {
                    cachedMethod(-225920088) {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                            buildByteName(0, 0, 0),
                            Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                    }.invoke(null, state, step, BYTE_STEP, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                state.count = 1
                // Each later character equals the previous character plus one table byte. The byte
                // is unmasked, offset by `shift` and wrapped to a signed byte, then XORed with
                // `mask`. The loop starts at a count of 1, so `length` characters are produced in
                // total.
                while (state.count < length) {
                    state.current = (((((byteTable[state.position--].toLong() xor BYTE_XOR).toInt().toByte() +
                            shift).toByte().toInt() xor mask.toInt()) + state.previous.code)).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }
    }

    /**
     * The screen starts from a default state until navigation data arrives in `onResume`.
     */
    override fun setInitialState() = OpPaymentConfirmationState()

    override fun onResume() {
        super.onResume()
        // Reads the details on every resume. When they are present, the whole state is replaced
        // rather than copied, so any selection, email and flags reset to their defaults.
        navData.getParcelable<Parcelable>(decodePairs(85, 16, charArrayOf()).intern())
            ?.let {
                val navDetails = ParcelableUtils.unwrap(it) as OpPaymentsDetails
                setState {
                    navDetailsState(navDetails)
                }
            }
    }

    override fun handleEvent(event: OpPaymentConfirmationContract.Event) {
        // The base class sees each event first. Every branch below returns after its own work, so
        // branches never fall through.
        super.handleEvent(event)
        when (event) {
            is OpPaymentConfirmationContract.Event.SaveDetails -> {
                // Maps the screen's details into a save request. No success or error callback is
                // passed.
                saveOpPaymentDetailsUseCase(
                    this,
                    SaveOpPaymentDetailsParams(OpPaymentDetailsMapper.map(event.details))
                )
                return
            }
            is OpPaymentConfirmationContract.Event.AccountSelected -> {
                // Needs accounts in state. `event.index` must be a valid position in that list,
                // because only emptiness is checked here.
                if (viewState.value.accounts.data.isNotEmpty()) {
                    // Removes every match of the decoded one-character text from the balance. The
                    // result is later given to the `BigDecimal` constructor, so it must be a plain
                    // decimal string after this removal.
                    val formattedBalance = AmountUtils.replace(
                        viewState.value.accounts.data[event.index].balance,
                        decodePairs(125, 1, charArrayOf('\u3633')).intern(),
                        ""
                    )

                    setState {
                        // Keeps the data of the currently selected account and only marks it
                        // enabled. The chosen index is stored separately.
                        val account = selectedAccount.copy(isEnabled = true)
                        // An empty amount never counts as insufficient. Otherwise the amount must
                        // be strictly greater than the balance: amount 150.00 against balance
                        // 120.50 gives true, and equal values give false.
                        val insufficientFunds =
                            if (viewState.value.paymentDetails.data.amount != "") {
                                if (viewState.value.accounts.data.isNotEmpty()) {
                                    BigDecimal(viewState.value.paymentDetails.data.amount) > BigDecimal(formattedBalance)
                                } else false
                            } else false
                        copy(
                            selectedAccountIndex = DataState(event.index),
                            selectedAccount = account,
                            insufficientFunds = DataState(insufficientFunds)
                        )
                    }

                }
                return
            }
            is OpPaymentConfirmationContract.Event.LoadAccounts -> {
                // Shows loading until `onSuccess` clears it. The results are passed through
                // unchanged by the identity `transform`.
                setState { copy(accounts = accounts.copy(isLoading = true)) }
                // Requests enrolled accounts with one exact filter and three matcher filters, all
                // built from decoded values. The third matcher uses the same decoded value that
                // `NavigationResult` uses as its navigation key.
                getEnrolledAccountsListUseCase(
                    this,
                    GetEnrolledAccountsParams(
                        true,
                        false,
                        listOf(
                            AccountFilters.filterFor(ACCOUNT_FILTER),
                            AccountFilters.filterWith(AccountFilters.matcherFor(decodePairs(42, 6, charArrayOf()).intern())),
                            AccountFilters.filterWith(AccountFilters.matcherFor(decodeTable(127, byteArrayOf()).intern())),
                            AccountFilters.filterWith(AccountFilters.matcherFor(decodePairs(119, 6, charArrayOf()).intern()))
                        )
                    ),
                    transform = { it },
                    onSuccess = {
                        setState { copy(accounts = accounts.copy(isLoading = false)) }
                    },
                    onError = { _, _ -> }
                )
                return
            }
            is OpPaymentConfirmationContract.Event.LoadBalance -> {

                // With no enabled selection, any insufficient-funds flag is cleared and no balance
                // is fetched.
                if (!viewState.value.selectedAccount.isEnabled) {
                    setState { copy(insufficientFunds = DataState(false)) }
                    return
                }

                getAccountBalanceUseCase(
                    this,
                    event.accountId,
                    onError = { _, _ -> }
                )

                return
            }
            is OpPaymentConfirmationContract.Event.EmailChanged -> {

                // The typed text goes through `CallRouter` and then `TextFormatter.sanitize`. Only
                // that result is stored as the email input.
                val filteredString = TextFormatter.sanitize(
                    (CallRouter.route(
                        arrayOf<Any?>(event.text as CharSequence),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString()
                )

                setState {
                    copy(
                        email = DataState(TextFieldInput(filteredString))
                    )
                }

                return
            }

            is OpPaymentConfirmationContract.Event.SendReceiptChanged -> {
                setState {
                    copy(
                        sendReceipt = DataState(event.isChecked)
                    )
                }

                return
            }

            is OpPaymentConfirmationContract.Event.ContinueClicked -> {
                // Proceeds only when the network check reports connectivity. In that case it
                // clears `emailError` and re-dispatches `ValidateAndProceed`, so validation always
                // follows a successful check.
                checkForNetworkUseCase(
                    this,
                    onResult = {
                        if (it.data) {
                            setState {
                                copy(
                                    emailError = DataState(
                                        false
                                    )
                                )
                            }
                            setEvent(OpPaymentConfirmationContract.Event.ValidateAndProceed)
                        }
                    })
                return
            }

            is OpPaymentConfirmationContract.Event.ValidateAndProceed -> {
                // When the receipt option is off, `email` is null regardless of what was typed.
                val email: String? =
                    if (viewState.value.sendReceipt.data) {
                        viewState.value.email.data.text
                    } else null

                if (email != null && viewState.value.emailError.data
                        .not()
                ) {
                    setState {
                        copy(
                            emailError = DataState(
                                false
                            )
                        )
                    }
                    return
                }

                // Emits `PaymentConfirmed` as a one-off effect.
                setEffect { OpPaymentConfirmationContract.Effect.PaymentConfirmed }

                return
            }

            is OpPaymentConfirmationContract.Event.CheckNetwork -> {

                // Runs the network check with no result callback.
                checkForNetworkUseCase(this)

                return
            }

            is OpPaymentConfirmationContract.Event.LoadingChanged -> {
                // Keeps the current progress data and replaces only its loading flag.
                setState {
                    copy(
                        progress = DataState(viewState.value.progress.data, isLoading = event.isLoading)
                    )
                }
                return
            }

            is OpPaymentConfirmationContract.Event.PayClicked -> {

                // Fetches a fresh balance without the use case's loading indicator before paying,
                // so the decision uses the balance at click time.
                getAccountBalanceUseCase(
                    this,
                    event.accountId,
                    showLoading = false,
                    onSuccess = {
                        val amount = AmountUtils.parseAmount(viewState.value.paymentDetails.data.amount)
                        if (it.data.amount >= amount) {
                            // A balance equal to the amount is enough. For example, 100 against
                            // 100 proceeds to processing, while 99.99 against 100 sets
                            // `insufficientFunds`.
                            val details = viewState.value.paymentDetails.data
                            // An empty `channel2` and an empty email are sent as null rather than
                            // as empty strings. On error the progress indicator is switched off,
                            // and no error callback is given for the balance fetch itself.
                            processOpPaymentUseCase(
                                this,
                                ProcessOpPaymentParams(
                                    ProcessOpPaymentRequest(
                                        event.accountId,
                                        details.providerCode,
                                        details.supplierName,
                                        details.amount,
                                        decodeBytes(-656123680, (-83).toByte(), -825069583, 68.toShort(), -90).intern(),
                                        details.barCode,
                                        details.channel1,
                                        details.channel2.takeIf { channel -> !channel.isNullOrEmpty() },
                                        viewState.value.email.data.text.takeIf { text -> text.isNotEmpty() }
                                    )
                                ),
                                onError = { _, _ ->
                                    setState { copy(progress = progress.copy(isLoading = false)) }
                                }
                            )
                        } else {
                            setState {
                                copy(
                                    insufficientFunds = DataState(true)
                                )
                            }
                        }
                    })

                return
            }

            is OpPaymentConfirmationContract.Event.NavigationResult -> {

                // Applies an account chosen on another screen. The entry is then removed, so a
                // later `NavigationResult` does not apply the same account again.
                navData.getParcelable<Parcelable>(decodeTable(127, byteArrayOf()).intern())?.let {
                    val account = ParcelableUtils.unwrap(it) as EnrolledAccount
                    setState { copy(selectedAccount = DataState(account, isEnabled = true)) }
                    navData.remove(decodeTable(127, byteArrayOf()).intern())
                }
            }

            else -> Unit
        }

    }

    /**
     * Builds a new state that holds only the payment details. Every other field takes its default
     * value.
     */
    private fun navDetailsState(
        navDetails: OpPaymentsDetails
    ) = OpPaymentConfirmationState(
            paymentDetails = DataState(navDetails)
        )

}

/*
 * Drives a Compose transaction history screen: onResume pulls card identifiers, a CardInfo and a
 * cards-tab flag out of navData, writes them into view state and raises load events, and
 * handleEvent routes each event to a use case whose finallyReduce lambda folds the result back
 * into state. Own-card data is keyed by cardInstanceUuid and designated-holder data by cardUuid,
 * and LoadPaymentTransactions picks between the two by reading state, so onResume must run first.
 * Loading card data also recomputes drop-down top bar visibility from state plus feature and
 * holder flags nested in navData. Every navData key is produced at runtime by the companion
 * decoders, which write their string into a one-element array.
 */
package ro.fenbeto.p2p.viewmodel

import android.os.Build
import com.insidesecure.hce.MatrixHCECard
import domain.BlockCipherState
import domain.BundleExtensions
import domain.CardDataParams
import domain.CardExtensions
import domain.CardInfo
import domain.CardOwnership
import domain.DataState
import domain.DesignatedHolderTransactionsParams
import domain.FeatureFlags
import domain.GetCardDataUseCase
import domain.GetEnrolledAccountByIbanUseCase
import domain.GetMostRecentPaymentTransactionsDesignatedHolderUseCase
import domain.GetMostRecentPaymentTransactionsUseCase
import domain.GetPaymentTransactionsDesignatedHolderUseCase
import domain.GetPaymentTransactionsUseCase
import domain.GetTransactionHistoryScreenButtonsComposeUseCase
import domain.HolderFlags
import domain.MetricEvent
import domain.MetricReport
import domain.MostRecentDesignatedHolderTransactionsParams
import domain.MostRecentPaymentTransactionsParams
import domain.PairCipherState
import domain.PaymentTransactionsParams
import domain.ProductType
import domain.ReflectionCache
import domain.ReportingMetricsUseCase
import domain.ScreenButtonsParams
import domain.SetPhysicalCardSettingsAccessFlagUseCase
import domain.TransactionHistoryContract
import domain.TransactionHistoryViewState
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * Each use case is called with viewModel = this, which lets it apply the given reduce or effect
 * lambdas to this view model's state and effect stream.
 */
class TransactionHistoryViewModel1 @CapturePresenterstartLivenessProcessing2 constructor(
    private var getPaymentTransactionsUseCase1: GetPaymentTransactionsUseCase,
    private var getMostRecentPaymentTransactionsUseCase1: GetMostRecentPaymentTransactionsUseCase,
    private var getPaymentTransactionsDesignatedHolderUseCase1: GetPaymentTransactionsDesignatedHolderUseCase,
    private var getMostRecentPaymentTransactionsDesignatedHolderUseCase1: GetMostRecentPaymentTransactionsDesignatedHolderUseCase,
    private val getTransactionHistoryScreenButtonsComposeUseCase: GetTransactionHistoryScreenButtonsComposeUseCase,
    private val getCardDataUseCase: GetCardDataUseCase,
    private val setPhysicalCardSettingsAccessFlagUseCase: SetPhysicalCardSettingsAccessFlagUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
    private val getEnrolledAccountByIbanUseCase: GetEnrolledAccountByIbanUseCase,
) : ComposeViewModel<TransactionHistoryViewState, TransactionHistoryContract.Event, TransactionHistoryContract.Effect>() {
    /**
     * Starts from a default state; onResume and the use case reducers fill it in.
     */
    override fun setInitialState() =
        TransactionHistoryViewState()

    override fun onResume() {
        // On every resume, at VM level, we want to check if there's any navigation data.
        super.onResume()
        // The decoder returns its string through this one-element array; the identical call at the
        // removal below rebuilds the same key.
        val instanceKey = arrayOfNulls<Any>(1)
        decodeChars(24, charArrayOf(), 95, instanceKey)
        // Absent key means no own-card navigation this time, so nothing is loaded on this path and
        // earlier state is kept.
        navData.getString((instanceKey[0] as String).intern())?.let { cardInstanceUuid ->
            handleEvent(
                TransactionHistoryContract.Event.LoadMostRecentTransactions(cardInstanceUuid)
            )
            // Setting the id here matters for LoadScreenButtons below and for
            // LoadPaymentTransactions, which read it from state rather than from an event.
            setState {
                copy(
                    cardInstanceUuid = DataState(data = cardInstanceUuid)
                )
            }
            // The LoadCardData reducer reads cardInstanceUuid and isCardsTab from state when the
            // result arrives, so the id must already be in state.
            handleEvent(TransactionHistoryContract.Event.LoadCardData(cardInstanceUuid))
            val removedInstanceKey = arrayOfNulls<Any>(1)
            decodeChars(24, charArrayOf(), 95, removedInstanceKey)
            // Removing the entry makes the id a one-shot value: later resumes skip this block but
            // keep the id already in state.
            navData.remove((removedInstanceKey[0] as String).intern())
        }
        val uuidKey = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), 15, uuidKey)
        // Designated-holder path; like the block above, it is consumed once by the removal after
        // the state update.
        navData.getString((uuidKey[0] as String).intern())?.let { cardUuid ->
            handleEvent(TransactionHistoryContract.Event.LoadMostRecentDesignatedHolderTransactions(cardUuid))
            setState {
                copy(
                    cardUuid = DataState(data = cardUuid)
                )
            }
            val removedUuidKey = arrayOfNulls<Any>(1)
            decodeInts(intArrayOf(), 15, removedUuidKey)
            navData.remove((removedUuidKey[0] as String).intern())
        }
        val cardKey = arrayOfNulls<Any>(1)
        // The CardInfo entry is never removed, so it is re-applied on every resume while navData
        // still holds it.
        decodeInts(intArrayOf(), 8, cardKey)
        (BundleExtensions.getParcelableCompat(navData, (cardKey[0] as String).intern()) as CardInfo?)?.let { card ->
            setState {
                copy(
                    card = DataState(data = card)
                )
            }
        }
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(23, charArrayOf(), 48, flagKey)
        // Bundle.getBoolean gives false for a missing key; the flag only ever switches isCardsTab
        // on, never back off.
        if (navData.getBoolean((flagKey[0] as String).intern())) {
            setState {
                copy(
                    isCardsTab = DataState(data = true)
                )
            }
        }
        // The flag key is removed whether or not it was set, so it affects a single resume.
        val removedFlagKey = arrayOfNulls<Any>(1)
        decodeChars(23, charArrayOf(), 48, removedFlagKey)
        navData.remove((removedFlagKey[0] as String).intern())
        // Uses the id held in state, which may come from an earlier resume, so screen buttons are
        // reloaded on each resume once an own-card id is known.
        if (viewState.value.cardInstanceUuid.data.isNotEmpty()) {
            handleEvent(
                TransactionHistoryContract.Event.LoadScreenButtons(viewState.value.cardInstanceUuid.data)
            )
        }

        // Cleared on every resume; only the LoadPaymentTransactions reducers set it back to true,
        // so the UI can wait for a full reload.
        setState {
            copy(
                paymentTransactionsLoaded = DataState(data = false)
            )
        }


        // Sent through setEvent after the state updates above, so the metric sees the final
        // cards-tab value for this resume.
        if (viewState.value.isCardsTab.data) {
            setEvent(TransactionHistoryContract.Event.ReportMetric(MetricReport(MetricEvent.TRXHISTB_TABCARDS)))
        }
    }

    override fun handleEvent(event: TransactionHistoryContract.Event) {
        // The base class handles the event first, then this view model adds its own reaction.
        super.handleEvent(event)
        when (event) {
            is TransactionHistoryContract.Event.LoadPaymentTransactions -> {
                // A non-empty own-card id takes precedence; otherwise the designated-holder use
                // case is queried with whatever cardUuid the state holds.
                val cardInstanceUuid = viewState.value.cardInstanceUuid.data
                if (cardInstanceUuid.isNotEmpty()) {
                    // Both branches set the same fields, so the screen treats own-card and
                    // designated-holder lists alike.
                    getPaymentTransactionsUseCase1(
                        viewModel = this,
                        input = PaymentTransactionsParams(cardInstanceUuid),
                        finallyReduce = { state, result ->
                            state.copy(
                                paymentTransactions = result,
                                paymentTransactionsLoaded = DataState(data = true)
                            )
                        }
                    )
                } else {
                    val cardUuid = viewState.value.cardUuid.data
                    getPaymentTransactionsDesignatedHolderUseCase1(
                        viewModel = this,
                        input = DesignatedHolderTransactionsParams(cardUuid),
                        finallyReduce = { state, result ->
                            state.copy(
                                paymentTransactions = result,
                                paymentTransactionsLoaded = DataState(data = true)
                            )
                        }
                    )
                }
            }

            is TransactionHistoryContract.Event.LoadMostRecentTransactions -> {
                val cardInstanceUuid = event.cardInstanceUuid
                // Uses the id carried by the event, not state, so it works even though onResume
                // sends it before storing the id; it leaves paymentTransactionsLoaded untouched.
                getMostRecentPaymentTransactionsUseCase1(
                    viewModel = this,
                    input = MostRecentPaymentTransactionsParams(cardInstanceUuid),
                    finallyReduce = { state, result -> state.copy(paymentTransactions = result) }
                )
            }

            is TransactionHistoryContract.Event.LoadMostRecentDesignatedHolderTransactions -> {
                // The designated-holder counterpart of the most-recent load, keyed by the event's
                // cardUuid.
                getMostRecentPaymentTransactionsDesignatedHolderUseCase1(
                    viewModel = this,
                    input = MostRecentDesignatedHolderTransactionsParams(event.cardUuid),
                    finallyReduce = { state, result -> state.copy(paymentTransactions = result) }
                )
            }

            is TransactionHistoryContract.Event.LoadScreenButtons -> {
                val cursor = event.cardInstanceUuid

                // Effects are dispatched only for results that are not failed; the result is
                // stored in state either way.
                getTransactionHistoryScreenButtonsComposeUseCase(
                    viewModel = this,
                    input = ScreenButtonsParams(cursor),
                    shouldDispatchEffect = { !it.isFailed },
                    finallyReduce = { state, result -> state.copy(screenButtons = result) }
                )
            }

            is TransactionHistoryContract.Event.LoadCardData -> {
                val cardInstanceUuid = event.cardInstanceUuid

                // Effects go out only when card data is present; with null data the reducer still
                // stores the result and hides the top bar.
                getCardDataUseCase(
                    viewModel = this,
                    input = CardDataParams(cardInstanceUuid),
                    shouldDispatchEffect = { it.data != null },
                    finallyReduce = { state, result ->
                        val card = result.data
                        val isDropdownTopBarVisible = card?.let { determineDropDownTopBarVisibility(it) } ?: false
                        state.copy(
                            cardData = result,
                            isDropDownTopBarVisible = DataState(data = isDropdownTopBarVisible),
                        )
                    }
                )
            }

            is TransactionHistoryContract.Event.DismissPhysicalCardRequest -> {
                // Only the visibility flag is cleared; the card in the pair is kept as it was.
                setState {
                    copy(
                        physicalCardRequest = DataState(
                            data = Pair(
                                first = false,
                                second = physicalCardRequest.data.second
                            )
                        )
                    )
                }
            }

            is TransactionHistoryContract.Event.ShowPhysicalCardRequest -> {
                // Showing the request stores the event's card next to the true flag so the dialog
                // knows which card it concerns.
                val card = event.card
                setState {
                    copy(
                        physicalCardRequest = DataState(
                            data = Pair(
                                first = true,
                                second = card
                            )
                        )
                    )
                }
            }

            is TransactionHistoryContract.Event.SetPhysicalCardSettingsAccess -> {
                // No reduce lambda is passed, so any state change is left to the use case itself.
                setPhysicalCardSettingsAccessFlagUseCase(
                    viewModel = this,
                    input = event.request.params,
                )
            }

            is TransactionHistoryContract.Event.ReportMetric -> {
                reportingMetricsUseCase(
                    viewModel = this,
                    input = event.report,
                )
            }

            is TransactionHistoryContract.Event.OpenTransactionHistory -> {
                // Only ACCOUNT products navigate; every other product type is ignored here.
                if (event.productType == ProductType.ACCOUNT)
                    navigateToAccountTransactionHistory()
            }

            else -> Unit
        }
    }

    /**
     * Looks up an enrolled account for the IBAN of the loaded card and navigates to it, or to the
     * IBAN screen if none is found.
     */
    private fun navigateToAccountTransactionHistory() {
        val card = viewState.value.cardData.data
        // With no card data loaded, the lookup runs with an empty IBAN.
        val iban = card?.let { CardExtensions.getIban(it) } ?: ""

        // Reduction is skipped only when the DataState.dispatch check returns false and the result
        // is not failed.
        getEnrolledAccountByIbanUseCase(
            viewModel = this@TransactionHistoryViewModel1,
            input = iban,
            shouldNotReduce = {
                !(DataState.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean) &&
                    !it.isFailed
            },
            finallyDispatchEffect = {
                val account = it.data
                account?.let {
                    // A found account wins; a missing one falls back to IBAN navigation with the
                    // same IBAN used for the lookup.
                    TransactionHistoryContract.Effect.Navigation.ToAccount(account)
                } ?: run {
                    TransactionHistoryContract.Effect.Navigation.ToIban(iban)
                }
            },
        )
    }

    /**
     * Gives true only if, in order: an own-card id is set, the cards tab is not active, the card
     * is OWNED and not excluded, holder flags are enabled, and the feature flag is true. For
     * example, isCardsTab true yields false before ownership is checked.
     */
    private fun determineDropDownTopBarVisibility(card: MatrixHCECard): Boolean {
        // API 33 adds the typed getParcelable overload; earlier versions use the untyped one. A
        // missing bundle or parcel falls back to a default FeatureFlags().
        val featureFlags = (if (Build.VERSION.SDK_INT >= 33) {
            val bundleKey = arrayOfNulls<Any>(1)
            decodeInts(intArrayOf(), 28, bundleKey)
            navData.getBundle((bundleKey[0] as String).intern())?.let { bundle ->
                val parcelKey = arrayOfNulls<Any>(1)
                decodeInts(intArrayOf(), 28, parcelKey)
                bundle.getParcelable((parcelKey[0] as String).intern(), FeatureFlags::class.java)
            }
        } else {
            val bundleKey = arrayOfNulls<Any>(1)
            decodeInts(intArrayOf(), 28, bundleKey)
            navData.getBundle((bundleKey[0] as String).intern())?.let { bundle ->
                val parcelKey = arrayOfNulls<Any>(1)
                decodeInts(intArrayOf(), 28, parcelKey)
                bundle.getParcelable<FeatureFlags>((parcelKey[0] as String).intern())
            }
        }) ?: FeatureFlags()

        // Same lookup for holder flags under a second key; if absent, HolderFlags(0) is used.
        val flags = (if (Build.VERSION.SDK_INT >= 33) {
            val bundleKey = arrayOfNulls<Any>(1)
            decodeChars(20, charArrayOf(), 106, bundleKey)
            navData.getBundle((bundleKey[0] as String).intern())?.let { bundle ->
                val parcelKey = arrayOfNulls<Any>(1)
                decodeChars(20, charArrayOf(), 106, parcelKey)
                bundle.getParcelable((parcelKey[0] as String).intern(), HolderFlags::class.java)
            }
        } else {
            val bundleKey = arrayOfNulls<Any>(1)
            decodeChars(20, charArrayOf(), 106, bundleKey)
            navData.getBundle((bundleKey[0] as String).intern())?.let { bundle ->
                val parcelKey = arrayOfNulls<Any>(1)
                decodeChars(20, charArrayOf(), 106, parcelKey)
                bundle.getParcelable<HolderFlags>((parcelKey[0] as String).intern())
            }
        }) ?: HolderFlags(0)


        return when {
            viewState.value.cardInstanceUuid.data.isNotEmpty() -> {
                if (!viewState.value.isCardsTab.data) {
                    // Ownership comes from CardExtensions.dispatch and must equal OWNED; any other
                    // value hides the bar.
                    if (CardExtensions.dispatch(
                            arrayOf<Any?>(card),
                            1348995994,
                            -1348995965,
                            System.currentTimeMillis().toInt()
                        ) as CardOwnership == CardOwnership.OWNED
                    ) {
                        if (CardExtensions.isExcluded(card)) false
                        else if (flags.isEnabled) {
                            // A null dropDownTopBarEnabled is treated as disabled.
                            featureFlags.dropDownTopBarEnabled ?: false
                        } else false
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Shared state for the decoders below: keys and table are assigned once, when the class is
     * initialised.
     */
    companion object {
        private var intKey: IntArray? = null
        private var charTable: CharArray? = null
        private var tableWidth = '\u0000'
        private val methodNameBytes: ByteArray? = byteArrayOf()

        init {
            // Runs once when the companion is initialised, before any decoder can read the fields.
            initCipherData()
        }

        @JvmStatic
        internal fun initCipherData() {
            // Resets the integer key, character table and table width that decodeInts and
            // decodeChars map before use.
            intKey = intArrayOf()
            charTable = charArrayOf()
            tableWidth = '\u54b1'
        }

        // Decodes an obfuscated string stored as pairs of packed ints, using a 16-round Feistel cipher.
        private fun decodeInts(input: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            // Each key int is passed through a static method found by reflection and cached in
            // ReflectionCache.methodCache under a fixed id, so the lookup happens once per
            // process.
            var key = intKey
            if (key != null) {
                val mapped = IntArray(key.size)
                for (index in key.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0xf, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, key[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the underlying cause is rethrown when
                        // there is one.
                        throw e.cause ?: e
                    }
                }
                key = mapped
            }
            // The round key takes its size from the mapped key and its contents from a second
            // mapped copy of intKey.
            val roundKey = IntArray(key!!.size)
            var source = intKey
            if (source != null) {
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0xf, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source, 0, roundKey, 0, roundKey.size)
            state.index = 0
            // Input is read two ints per block, each split into a high and low 16-bit char, so the
            // input size is expected to be even.
            while (state.index < input.size) {
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // The four chars form a 32-bit left half and a 32-bit right half.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKey is called before the rounds and again after each block, so the next
                // block begins from the key order this block started with if the call undoes
                // itself.
                BlockCipherState.reverseKey(roundKey)
                // Each round XORs the left half with that round's key, mixes it, combines it with
                // state through a reflective call, then swaps halves.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKey[round]
                    val mixed = BlockCipherState.round(state.left)
                    val value = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // The final swap undoes the last round's exchange; roundKey[16] and roundKey[17]
                // are then XORed in, so the key needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKey[16]
                state.left = state.left xor roundKey[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKey(roundKey)
                // Each block writes four chars at twice the block's starting int index.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // The loop has no other increment of state.index, so it relies on this reflective
                // call taking state to move forward.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length cannot exceed twice the input size.
            out[0] = String(output, 0, length)
        }

        // Decodes an obfuscated string with a table-based digraph cipher followed by an XOR mask.
        private fun decodeChars(length: Int, input: CharArray, key: Byte, out: Array<Any?>) {
            // A working copy of length, lowered by one when the length is odd.
            var count = length
            val state = PairCipherState()
            val table = charTable
            // Every table char is remapped through a reflectively found method cached under
            // 592732776; the same method maps tableWidth below.
            val mappedTable: CharArray? = if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mapped
            } else {
                table
            }
            // The mapped width is the row length used to turn a row and column into a table index.
            val width = try {
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, tableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(count)
            // An odd length peels off the last char, shifted down by key, so the pair loop sees an
            // even count: length 5 handles index 4 here and pairs 0–1 and 2–3 below.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical pairs skip the table and are only shifted down by key.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // This reflective call gets state and the width and returns a column; its
                        // result is compared with state.secondColumn to choose one of three cases.
                        val column = try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0x35, 0, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first char comes from an index computed by another
                        // reflective call, the second from the second char's row and column.
                        if (column == state.secondColumn) {
                            val tableIndex = try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0x33, 0, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val nextIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = mappedTable!![tableIndex]
                            output[state.index + 1] = mappedTable[nextIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: both columns move one step left with wrap-around;
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = mappedTable!![firstIndex]
                            output[state.index + 1] = mappedTable[secondIndex]
                        } else {
                            // Otherwise the two chars trade columns while keeping their rows,
                            // reading the opposite corners of their rectangle.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = mappedTable!![firstIndex]
                            output[state.index + 1] = mappedTable[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including identical pairs and an odd last char, is XORed with the
            // same mask before the string is built.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Rebuilds a reflective method name from the byte deltas in methodNameBytes.
        private fun decodeMethodName(offset: Byte, start: Short, count: Short, out: Array<Any?>) {
            // The read position starts at 3 and moves back three per unit of offset; with offset 0
            // it starts at 3.
            var index = 3 - offset * 3
            val source = methodNameBytes
            // Output length is count * 2 + 1, so count 0 yields a single char built from 118 -
            // start without reading methodNameBytes.
            val length = count * 2 + 1
            var value = 118 - start
            val bytes = ByteArray(length)
            var position = 0
            // With no byte source the first value is rebased against the starting index.
            if (source == null) {
                value = index + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte to the char with the same low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later char is the previous value minus the next source byte, so the bytes
                // act as running differences.
                value += -source!![index]
            }
        }
    }
}

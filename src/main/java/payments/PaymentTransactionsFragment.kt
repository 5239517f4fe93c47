/*
 * Shows a card's payment transactions in a paged, pull-to-refresh list with a header, and opens
 * the transaction details, limits and card screens from it. onActivityCreated reads the card id
 * and savings flag from the arguments that newInstance writes. loadTransactions then asks the view
 * model for the most recent page and attaches the scroll listener, which requests further pages
 * near the end of the list. Results arrive through onDataLoaded, which fills the adapter and
 * header, while onStateChanged and onLoadingChanged reset the refresh spinner, the empty view and
 * the loading-more flag. Extra keys and reflective method names are built at runtime by the
 * companion's decode functions, which share tables held in companion fields and cache resolved
 * methods in RuntimeLookup.methods.
 */
package payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import app.ScreenNavigator

/**
 * The load, paging and details paths check cardId first and skip their work while it is null.
 */
class PaymentTransactionsFragment :
    BaseDataFragment<PaymentTransactionsViewModel, PaymentTransactionsData, FragmentPaymentTransactionsBinding>() {

    /**
     * Assigned in initViews. onLoadingChanged and onVisible check ::adapter.isInitialized so they
     * do nothing before that.
     */
    private lateinit var adapter: PaymentTransactionsAdapter
    /**
     * Filled from the arguments in onActivityCreated. It stays null when the fragment has no
     * arguments.
     */
    private var cardId: String? = null
    /**
     * False unless the arguments say otherwise. It is passed to the binding as is, and negated to
     * the toolbar and to the details screen.
     */
    private var isSavingsCard: Boolean = false
    /**
     * The cast runs on first access and its result is cached. A host that is not a
     * TransactionsHostActivity throws ClassCastException at that point, which only onVisible
     * reaches.
     */
    private val hostActivity: TransactionsHostActivity by lazy {
        activity as TransactionsHostActivity
    }
    override val layoutId: Int = R.layout.fragment_payment_transactions

    // Loads the next page once the end of the list is reached
    private val scrollListener = object :
        RecyclerView.OnScrollListener() {
        // Requests the next page when a downward scroll brings the last loaded item into view and
        // no page is already loading.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            val childCount = layoutManager.childCount
            val itemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            // Upward scrolls and layout passes with dy of 0 never trigger paging.
            if (dy > 0) {
                // While the loading-more flag is set, a page is already on its way, so no second
                // request is sent.
                if (!binding.getLoadingMore()) {
                    // The visible row count plus the first visible position reaches the total once
                    // the end is shown. For example, 8 rows from position 12 with 20 items gives
                    // 20 >= 20. A first position of -1 means nothing is laid out, and that case is
                    // skipped.
                    if (childCount + firstVisibleItem >= itemCount && firstVisibleItem >= 0) {
                        cardId?.let { cardId ->
                            showLoadingMore()
                            viewModel.getPaymentTransactions(cardId)
                        }
                        // The listener detaches itself after one trigger and stays off until
                        // loadTransactions adds it again, so one attachment yields at most one
                        // page request from here.
                        binding.recyclerView.removeOnScrollListener(this)
                    }
                }
            }
        }
    }

    /**
     * Only success and error states end a load. Any other state leaves the indicators untouched.
     */
    override fun onStateChanged(event: StateEvent) {
        val state = event.state
        if (state !is SuccessState && state !is ErrorState) {
            return
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // The empty view follows the adapter's item count at this moment, so it reflects the list
        // as last submitted.
        binding.setShowEmpty(adapter.itemCount == 0)
        binding.setLoadingMore(false)
    }

    /**
     * The base loading handling runs only while the list is empty. Once rows are shown, loading is
     * reflected only through the swipe indicator and the loading-more flag.
     */
    override fun onLoadingChanged(isLoading: Boolean, withOverlay: Boolean, cancelable: Boolean) {
        if (::adapter.isInitialized && adapter.itemCount == 0) {
            super.onLoadingChanged(isLoading, withOverlay, cancelable)
        }
        // When loading stops, both indicators are cleared whatever the list size.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.setLoadingMore(false)
        }
    }

    /**
     * A null transactions list leaves the adapter, empty state and view data as they are. The
     * header is applied on its own whenever it is present.
     */
    override fun onDataLoaded(data: PaymentTransactionsData, state: ViewState, viewBinding: FragmentPaymentTransactionsBinding) {
        val transactions = data.transactions
        if (transactions != null) {
            // A fresh mutable copy goes to the adapter, so the adapter does not hold the data
            // object's own list.
            adapter.submitList(transactions.toMutableList())
            showEmptyState(transactions.isEmpty())
            // Called only after a non-null list has been handed to the adapter.
            viewModel.clearViewData()
        }

        val header = data.header
        if (header != null) {
            binding.setHeader(header)
        }
    }

    /**
     * Creates the adapter, whose row clicks open the details screen, and wires it into the
     * recycler. Other methods rely on the adapter assigned here.
     */
    override fun initViews(viewBinding: FragmentPaymentTransactionsBinding) {
        val layoutManager = LinearLayoutManager(activity)
        adapter = PaymentTransactionsAdapter().apply {
            setOnItemClickListener { transaction ->
                openTransactionDetails(transaction)
            }
        }

        with(binding) {
            recyclerView.layoutManager = layoutManager
            // The divider is added only when the drawable resolves. A null result leaves the list
            // without item dividers.
            Drawables.get(requireContext(), R.drawable.recycler_item_divider_16dp)?.let { divider ->
                recyclerView.addItemDecoration(
                    DividerDecoration(divider, adapter)
                )
            }
            recyclerView.adapter = adapter
            recyclerView.setEmptyView(emptyView)
            // With splitting off, a second finger cannot start a touch on another row while one
            // row is being touched.
            recyclerView.isMotionEventSplittingEnabled = false
        }
        // Header callbacks are attached once, here, after the list is set up.
        setupHeader()
    }

    /**
     * Uses adapter when it registers the data observer, so initViews must already have assigned
     * it, or the lateinit access throws.
     */
    override fun initListeners(viewBinding: FragmentPaymentTransactionsBinding) {
        super.initListeners(viewBinding)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.romanian_yellow)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The finally block makes CallbackTracer.exit run even when loadTransactions throws,
            // so each enter is paired with an exit.
            CallbackTracer.enter()
            try {
                loadTransactions()
            } finally {
                CallbackTracer.exit()
            }
        }
        // Opens the card screen for the current cardId. With no cardId the click does nothing.
        binding.detailsLink.setOnSafeClickListener {
            cardId?.let { cardId ->
                ScreenNavigator.from(context).forCard(cardId).start()
            }
        }
        binding.infoIcon.setOnSafeClickListener {
            binding.infoIcon.showTooltip(textOf(SharedResources.Strings.infoTooltip))
        }
        // Reacts to adapter changes reported with a start position and a count.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // When the change starts before the first visible row, the value passed to
            // binding.recyclerView.invoke comes from
            // layoutManager.ActivityViewModelLazyKtviewModelsfactoryPromise1(). Otherwise it is
            // start itself. For example, start 3 with first visible 10 takes the layout manager's
            // value, and start 15 passes 15.
            override fun RemoteActionCompatParcelizer(start: Int, count: Int) {
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                binding.recyclerView.invoke(
                    if (start < layoutManager.findFirstVisibleItemPosition()) layoutManager.ActivityViewModelLazyKtviewModelsfactoryPromise1() else start
                )
            }
        })
    }

    /**
     * Returns at once without a cardId. Otherwise it records the analytics event and opens the
     * details screen with the all-transactions setting and the negated savings flag as extras. The
     * cast to ScreenActions throws if the fragment does not implement it.
     */
    private fun openTransactionDetails(paymentTransactionModel: PaymentTransactionModel) {
        val cardId = cardId ?: return
        (this as ScreenActions).trackEvent(AnalyticsEvent.ACCESS_TRANSACTION_DETAILS)

        val builder = ScreenNavigator.from(context)
            .forTransaction(cardId, paymentTransactionModel)
        // Each extra key is written by a decode function into a one-slot array, then read back as
        // a String and interned.
        val allTransactionsKey = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), allTransactionsKey)
        val detailsBuilder = builder.putExtra((allTransactionsKey[0] as String).intern(), viewModel.getAllTransactions())
        val savingsKey = arrayOfNulls<Any>(1)
        decodePairs(39, charArrayOf(), 101, savingsKey)
        val intent = detailsBuilder
            .putExtra((savingsKey[0] as String).intern(), !isSavingsCard)
            .build()
        // Request code 79 is the one onActivityResult reads the all-transactions flag back from.
        startActivityForResult(intent, 79)
    }

    /**
     * Wires the header's unlock, limits and info callbacks. The limits flow reuses this fragment's
     * startActivityForResult, so its results come back through onActivityResult.
     */
    private fun setupHeader() {
        binding.headerView.setOnUnlockClick {
            (this as ScreenActions).showMessage(getString(R.string.cumulative_unlock_screen_message))
        }
        binding.headerView.setOnLimitsClick {
            // cardId is passed as it is, which may be null.
            LimitsFlow.start(cardId, context, this::startActivityForResult)
        }
        binding.headerView.setOnInfoClick {
            binding.headerView.viewBinding.infoIcon.showTooltip(textOf(R.string.cumulative_tooltip_message))
        }
    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Code 79 comes from openTransactionDetails. The returned flag is read under the same
        // decoded key used when the screen was opened.
        if (requestCode == 79) {
            if (data != null) {
                val allTransactionsKey = arrayOfNulls<Any>(1)
                decodeIndexed(null, null, 127, byteArrayOf(), allTransactionsKey)
                // Defaults to false when the extra is absent.
                val allTransactions = data.getBooleanExtra((allTransactionsKey[0] as String).intern(), false)
                viewModel.setAllTransactions(allTransactions)
            }
        }

        // Code 70 resets the transaction limits for the current card. The !! is needed because
        // cardId is a mutable property that Kotlin cannot smart-cast, and the null check just
        // above covers it.
        if (requestCode == 70) {
            if (cardId != null) {
                viewModel.resetTrxLimits(cardId!!)
            }
        }
    }

    /**
     * Reads the arguments before the first load, because loadTransactions needs cardId.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let { bundle ->
            val cardIdKey = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, 127, byteArrayOf(), cardIdKey)
            cardId = bundle.getString((cardIdKey[0] as String).intern())
            val savingsKey = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, 127, byteArrayOf(), savingsKey)
            isSavingsCard = bundle.getBoolean((savingsKey[0] as String).intern())

            // The binding receives the savings flag only when arguments exist. Otherwise it keeps
            // its own default.
            binding.setIsSavingsCard(isSavingsCard)
        }

        // Runs even without arguments, but loadTransactions then does nothing because cardId is
        // null.
        loadTransactions()
    }

    /**
     * Reloads only when the list is empty, so returning to a filled list keeps its pages. The
     * toolbar is set up each time the fragment becomes visible after initViews.
     */
    override fun onVisible() {
        if (::adapter.isInitialized) {
            if (adapter.itemCount == 0) {
                loadTransactions()
            }
            hostActivity.setupToolbar(!isSavingsCard, true)
        }
    }

    /**
     * Requests the first page and re-attaches the paging listener, which removes itself after each
     * trigger. Without a cardId nothing happens.
     */
    private fun loadTransactions() {
        cardId?.let { cardId ->
            showLoading()
            viewModel.getMostRecentTransactions(cardId)
            binding.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Pagination state: the swipe spinner and empty view are hidden and only the loading-more flag
     * is set.
     */
    private fun showLoadingMore() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.setShowEmpty(false)
        binding.setLoadingMore(true)
    }

    /**
     * Full reload state: the swipe spinner is shown, and the empty view and loading-more flag are
     * cleared.
     */
    private fun showLoading() {
        binding.swipeRefreshLayout.isRefreshing = true
        binding.setShowEmpty(false)
        binding.setLoadingMore(false)
    }

    /**
     * Final state after data arrives: no spinner, no loading-more flag, and an empty view only
     * when isEmpty is true.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.setShowEmpty(isEmpty)
        binding.setLoadingMore(false)
    }

    /**
     * The fields below are tables and parameters read by the decode functions. Several are var, so
     * every call reads their current values.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameShift = 24
        private var indexTable: CharArray? = charArrayOf()
        /**
         * Not used directly: decodeIndexed passes it through a reflective call and subtracts the
         * result from every decoded character.
         */
        private var indexOffset = -1975575258
        private var useCharIndices = true
        private var useByteIndices = true
        private var pairTable: CharArray? = charArrayOf()
        /**
         * Its character code is passed through a reflective call, and decodePairs uses the result
         * as the width of its alphabet grid.
         */
        private var pairWidth = '\u54b0'

        /**
         * Read by decodeStream only when streamBytes is null.
         */
        private var streamShorts: ShortArray? = null
        private val streamNameBytes = byteArrayOf()
        /**
         * streamStart, streamKey and streamSeed are XORed with a 64-bit constant, or passed to
         * reflective calls, before they act as positions and counts.
         */
        private var streamStart = 345471551
        private var streamKey = -178376937
        private var streamSeed = 1313130906
        private var streamBytes: ByteArray? = byteArrayOf()

        /**
         * Stores cardId and a savings flag of false under keys built by decodeStream.
         * onActivityCreated reads these arguments back.
         */
        fun newInstance(cardId: String) = PaymentTransactionsFragment()
            .apply {
                arguments = Bundle()
                    .apply {
                        val cardIdKey = arrayOfNulls<Any>(1)
                        decodeStream(1155864993, -102, 506899103, 0, -36, cardIdKey)
                        putString((cardIdKey[0] as String).intern(), cardId)
                        val savingsKey = arrayOfNulls<Any>(1)
                        decodeStream(1155864993, -125, 506899139, 0, -53, savingsKey)
                        putBoolean((savingsKey[0] as String).intern(), false)
                    }
            }

        // Decodes a string by reading a translated alphabet through reversed index tables
        private fun decodeIndexed(indices: IntArray?, charIndices: CharArray?, shift: Int, byteIndices: ByteArray?, out: Array<Any?>) {
            // The method builds the alphabet, gets the offset, then fills the result in reverse
            // from whichever index array the flags select. The result goes into out[0].
            val state = IndexDecodeState()
            val table = indexTable
            val alphabet: CharArray?
            if (table != null) {
                // Each table character is mapped through a reflective call on its code, giving the
                // alphabet the indices point into. A null table leaves the alphabet null.
                val mapped = CharArray(table.size)
                for (position in table.indices) {
                    mapped[position] = try {
                        // Each reflective method is cached in RuntimeLookup.methods under a fixed
                        // id. On a miss the class comes from RuntimeLookup.findClass and the name
                        // from decodeName, and the resolved method is stored for later calls.
                        var method = RuntimeLookup.methods.get(678113782)
                        if (method == null) {
                            val type = RuntimeLookup.findClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(17, -1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLookup.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                }
                alphabet = mapped
            } else {
                alphabet = table
            }

            val offset = try {
                var method = RuntimeLookup.methods.get(1899903855)
                if (method == null) {
                    val type = RuntimeLookup.findClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(18, -1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLookup.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, indexOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The flags are checked in order: byte indices first, then char indices, then the
            // plain int array. Only the first enabled mode runs.
            if (useByteIndices) {
                state.length = byteIndices!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The loop body never increments state.index, so progress through the array
                // depends on the reflective call that receives state.
                while (state.index < state.length) {
                    // Characters are read from the end. For a length of 3, slot 0 takes
                    // byteIndices[2], plus shift, as its alphabet index, and the offset is
                    // subtracted from the found character.
                    result[state.index] = (alphabet!![byteIndices[state.length - 1 - state.index] + shift].code - offset).toChar()
                    try {
                        var method = RuntimeLookup.methods.get(-1584789702)
                        if (method == null) {
                            val type = RuntimeLookup.findClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName((nameShift - 3).toByte(), -1, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeLookup.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            if (useCharIndices) {
                state.length = charIndices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte path, shift is subtracted here from each index character's
                    // code.
                    result[state.index] = (alphabet!![charIndices[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    try {
                        var method = RuntimeLookup.methods.get(-1584789702)
                        if (method == null) {
                            val type = RuntimeLookup.findClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName((nameShift - 3).toByte(), -1, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeLookup.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // The int path increments state.index itself and makes no reflective call per
            // character.
            state.length = indices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (alphabet!![indices[state.length - 1 - state.index] - shift].code - offset).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes a string pairwise over a square alphabet grid, then unmasks each character
        private fun decodePairs(length: Int, source: CharArray?, shift: Byte, out: Array<Any?>) {
            // The method builds the alphabet and the grid width, then decodes the source two
            // characters at a time. A trailing odd character is decoded alone, and every result
            // character is finally XORed with a fixed mask.
            val state = PairDecodeState()
            val table = pairTable
            val alphabet: CharArray?
            if (table != null) {
                val mapped = CharArray(table.size)
                for (position in table.indices) {
                    mapped[position] = try {
                        var method = RuntimeLookup.methods.get(592732776)
                        if (method == null) {
                            val type = RuntimeLookup.findClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, -1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLookup.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                alphabet = mapped
            } else {
                alphabet = table
            }

            // The grid width comes from pairWidth through the same cached reflective method that
            // maps the alphabet characters.
            val width = try {
                var method = RuntimeLookup.methods.get(592732776)
                if (method == null) {
                    val type = RuntimeLookup.findClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLookup.methods.put(592732776, method)
                }
                (method as Method).invoke(null, pairWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For an odd length, the last character is decoded alone by subtracting shift. For
            // example, length 7 decodes index 6 this way and pairs indices 0 to 5.
            var size = length
            val result = CharArray(size)
            if (size % 2 != 0) {
                size--
                result[size] = (source!![size].code - shift).toChar()
            }

            // A length below 2 skips pairing, leaving only the single odd character decoded.
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = source!![state.index]
                    state.second = source[state.index + 1]
                    // An identical pair is not looked up in the grid. Both characters just have
                    // shift subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The row and column fields compared below are not assigned elsewhere in
                        // this method before use. They are read after this call, which receives
                        // state.
                        val column = try {
                            var method = RuntimeLookup.methods.get(-40273166)
                            if (method == null) {
                                val type = RuntimeLookup.findClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, -1, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                RuntimeLookup.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the returned column matches the second column, the first position
                        // comes from another reflective call. The second position is computed from
                        // its own row and column.
                        if (column == state.secondColumn) {
                            val firstPosition = try {
                                var method = RuntimeLookup.methods.get(2034981593)
                                if (method == null) {
                                    val type = RuntimeLookup.findClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, -1, 0, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    RuntimeLookup.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    width.code, state, state,
                                    width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Positions are row times width plus column. For example, row 2,
                            // column 3 with width 5 gives index 13.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, both columns move one step left with wrap-around.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        } else {
                            // For different rows and columns, the two characters swap columns and
                            // keep their own rows.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet!![firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }

            // Applies the mask to every character, including the odd trailing one and pairs that
            // were copied through.
            for (position in result.indices) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a lookup name from the accumulated differences in nameBytes
        private fun decodeName(shift: Byte, offset: Int, size: Byte, out: Array<Any?>) {
            // Builds a byte string where each byte is the previous one plus the next value from
            // nameBytes, starting from 118 minus shift.
            var index = offset + 4
            // Length is 1 - size * 4, so size 0 gives one byte and size -2 gives nine. Every call
            // in this file passes size 0.
            val length = 1 - size * 4
            val source = nameBytes
            var value = 118 - shift
            var position = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value += last
            }
            // The first byte is written before anything is read. With offset -1, as every caller
            // passes, the first difference would come from nameBytes[4].
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes the character with the same low eight bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
            }
        }

        // Decodes a string from the masked stream tables, walking them backwards
        private fun decodeStream(seed: Int, mask: Byte, offset: Int, delta: Short, marker: Int, out: Array<Any?>) {
            // The method decides how many characters to produce, then builds them one by one. Each
            // character after the first is a masked table value added to the previous character's
            // code.
            val state = StreamDecodeState()
            val builder = StringBuilder()
            val key = streamKey
            // The character count first comes from a reflective call on marker and streamKey. A
            // result of -1 switches to reading the count from the tables.
            var count = try {
                var method = RuntimeLookup.methods.get(-2013912985)
                if (method == null) {
                    val type = RuntimeLookup.findClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeStreamName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLookup.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, marker, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val shifted = count == -1
            if (shifted) {
                var bytes = streamBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        mapped[position] = try {
                            var method = RuntimeLookup.methods.get(26780931)
                            if (method == null) {
                                val type = RuntimeLookup.findClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeStreamName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                RuntimeLookup.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[position].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val source = streamBytes
                    val start = streamStart
                    val position = try {
                        var method = RuntimeLookup.methods.get(-2013912985)
                        if (method == null) {
                            val type = RuntimeLookup.findClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeStreamName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeLookup.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, start) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each table value is XORed with the 64-bit constant and truncated to 32 and
                    // then 8 bits. streamKey, decoded the same way, is added, and the sum is
                    // truncated to a byte.
                    count = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (streamKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the count comes from streamShorts at the decoded
                    // streamStart plus offset, truncated to a short instead of a byte.
                    count = ((streamShorts!![(streamStart.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (streamKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            // Only a positive count builds characters. Zero or a negative count leaves out[0] as
            // an empty string.
            if (count > 0) {
                val end = offset + count - 2
                // Reading starts at the table end for this string, offset + count - 2 past the
                // decoded streamStart, one further when the count was read from the tables. It
                // then moves backwards.
                state.position = (if (shifted) 1 else 0) + ((streamStart.toLong() xor 0x264559edf55e2f5eL).toInt() + end)
                val seedValue = streamSeed
                // The first character comes through a reflective call that receives state, seed,
                // streamSeed and builder. The returned builder then appends state.current.
                val appended = try {
                    var method = RuntimeLookup.methods.get(-225920088)
                    if (method == null) {
                        val type = RuntimeLookup.findClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStreamName(0, 0, streamNameBytes.size.toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        RuntimeLookup.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                var bytes = streamBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        decoded[position] = (bytes[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bytes = decoded
                }
                // This choice only selects between streamBytes and streamShorts. The loop reads
                // the table directly and XORs each entry itself.
                val useBytes = bytes != null

                state.index = 1
                // Each step adds delta, XORs with mask, and adds the previous character's code.
                // For example, a previous 'A' (65) with a masked value of 2 gives 'C' (67).
                while (state.index < count) {
                    if (useBytes) {
                        val value = ((streamBytes!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + delta).toByte()
                        state.current = ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val value = ((streamShorts!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + delta).toShort()
                        state.current = ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
                out[0] = builder.toString()
                return
            }
            // Reached only when the count is not positive.
            out[0] = builder.toString()
        }

        // Builds a lookup name by subtracting the streamNameBytes values in turn
        private fun decodeStreamName(start: Byte, size: Int, seed: Int, out: Array<Any?>) {
            // Length is 1 - size * 2, so size -3 gives seven bytes. The first byte is seed * 2 +
            // 102, and each following byte subtracts the next streamNameBytes value, starting at
            // index start * 3 + 4.
            val length = 1 - size * 2
            var index = start * 3 + 4
            var value = seed * 2 + 102
            val source = streamNameBytes
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value += -length
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes the character with the same low eight bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
                index++
                position = next
            }
        }
    }

}

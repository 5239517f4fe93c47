/*
 * This activity shows one card's installment plan. It reads an identifier string from the
 * launching intent into timezone, asks the view model for card details and installments with it,
 * and binds the results into a RecyclerView through CardInstallmentsAdapter. Loading callbacks
 * whose source is CardInstallmentsCall drive the swipe-refresh spinner, and every finished load
 * sets the empty view and content visibility from the adapter's item count. A swipe refresh runs
 * through a static dispatch chain in the companion that ends in the same installments request.
 * Tapping an item builds a details model and an intent, and both extra keys are produced at
 * runtime by the companion's decoding helpers.
 */
package o

import app.BaseListAdapter

import common.IntentBuilder
import shared.LoadState
import shared.ParcelWrapper

import ro.fenbeto.enrollment.viewmodel.CardInstallmentsViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import ro.fenbeto.enrollment.model.CardInstallmentDetailsModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.NoCreditCardTransactionsException
import app.ScreenNavigator

/**
 * Acts as its own adapter click listener, which initViews registers, so taps arrive in onItemClick
 * with items that may be null.
 */
class CardInstallmentsActivity :
    BaseActivity<CardInstallmentsBinding, CardInstallmentsViewModel, CardInstallmentsInfo>(),
    BaseListAdapter.OnItemClickListener<InstallmentListItem?> {
    /**
     * The tables here are read only by the decoding helpers. decodeShifted reads CHAR_TABLE at
     * offset plus index and passes SHIFT_KEY to a reflected step, decodePairs builds its lookup
     * table from GRID and its width from GRID_SEED, and decodeName walks SEED_BYTES.
     */
    companion object {
        private val SEED_BYTES = byteArrayOf()
        private const val SEED = 63
        private val CHAR_TABLE = charArrayOf()
        private const val SHIFT_KEY = 5377673111192561105L
        private val GRID = charArrayOf()
        private const val GRID_SEED = '\u54b0'

        /**
         * The three Int arguments are ignored and only args is forwarded, so the result depends
         * only on args[0].
         */
        @JvmStatic
        fun dispatchRefresh(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return refreshFromArgs(args)
        }

        @JvmStatic
        fun onRefresh(activity: CardInstallmentsActivity) {
            // The numbers passed here do not change the outcome, because dispatchRefresh drops
            // them.
            dispatchRefresh(arrayOf<Any?>(activity), 1991872242, -1991872242, System.currentTimeMillis().toInt())
        }

        private fun refreshFromArgs(args: Array<Any?>): Any? {
            // args[0] must be the activity, or the cast throws ClassCastException; an empty array
            // throws an index error first.
            val activity = args[0] as CardInstallmentsActivity
            refreshWithTracing(activity)
            return null
        }

        /**
         * exit is called on both the normal and the throwing path before the rethrow, so every
         * enter is matched by one exit, as a finally block would do.
         */
        private fun refreshWithTracing(activity: CardInstallmentsActivity) {
            RefreshTracer.enter()
            try {
                refresh(activity)
                RefreshTracer.exit()
            } catch (e: Throwable) {
                RefreshTracer.exit()
                throw e
            }
        }

        private fun refresh(activity: CardInstallmentsActivity) {
            // This is the same call that initViews and onResume make, so a swipe reloads
            // installments but not card details.
            activity.viewModel.getCardInstallments(activity.timezone)
        }

        // Decodes an obfuscated string from the shifted character table.
        private fun decodeShifted(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The first pass turns each CHAR_TABLE entry into a Long through two reflected calls,
            // the second taking the result, the index, SHIFT_KEY and seed. A third reflected call
            // receives the counter object. The loop itself never changes counter.index, so the
            // loop only ends through that call. The second pass narrows each Long to a Char.
            val counter = CounterState()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                // position is taken before the reflected calls, so the store below goes to the
                // slot this iteration began on even if a call changes counter.index.
                val position = counter.index
                val encoded = CHAR_TABLE[counter.index + offset]
                val mixed: Long
                try {
                    // Each reflected method is looked up once and cached in
                    // ReflectionCache.methods under a fixed key; later iterations skip resolving
                    // the class and its name.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameBase = (SEED and 0xef).toByte()
                        val nameSize = (SEED_BYTES[1] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toShort(), nameSize.toShort(), nameSize.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause gives callers the invoked method's own exception rather
                    // than the reflection wrapper; if there is no cause, the original throwable is
                    // rethrown.
                    throw e.cause ?: e
                }
                val shifted: Long
                try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    shifted = (method as Method).invoke(null, mixed, counter.index.toLong(), SHIFT_KEY, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = shifted
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameBase = (SEED and 0xf3).toByte()
                        val nameSize = (SEED_BYTES[1] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toShort(), nameSize.toShort(), nameSize.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameBase = (SEED and 0xf3).toByte()
                        val nameSize = (SEED_BYTES[1] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toShort(), nameSize.toShort(), nameSize.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out is a one-slot output array; callers read out[0] and cast it to String.
            out[0] = String(chars)
        }

        // Decodes an obfuscated string stored as character pairs over a character grid.
        private fun decodePairs(pairs: CharArray, length: Int, shift: Byte, out: Array<Any?>) {
            // count is a mutable copy because an odd-length input shrinks it before the pair loop.
            var count = length
            val state = CipherState()
            // Each GRID char is mapped through a reflected single-Int method, and the table is
            // later indexed as row times width plus column.
            val table = CharArray(GRID.size)
            for (i in GRID.indices) {
                val decoded: Char
                try {
                    var method: Any? = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameBase = (SEED and 0xf5).toByte()
                        val nameSize = (SEED_BYTES[1] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toShort(), nameSize.toShort(), nameSize.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    decoded = (method as Method).invoke(null, GRID[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[i] = decoded
            }
            val width: Char
            try {
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameBase = (SEED and 0xf5).toByte()
                    val nameSize = (SEED_BYTES[1] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameBase.toShort(), nameSize.toShort(), nameSize.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                width = (method as Method).invoke(null, GRID_SEED.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // result keeps the full original length, so an odd trailing character still has its
            // own slot.
            val result = CharArray(count)
            // An odd trailing character is only shifted.
            if (count % 2 != 0) {
                // For length 5, the tail goes to index 4 and the loop handles pairs (0,1) and
                // (2,3).
                count--
                result[count] = (pairs[count].code - shift).toChar()
            }
            // The loop steps by two, so it needs at least one full pair; an input of length 1 only
            // takes the tail branch.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = pairs[state.index]
                    state.secondChar = pairs[state.index + 1]
                    // An identical pair skips every grid lookup: both characters are just shifted
                    // down by shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameBase = (SEED_BYTES[1] - 1).toByte()
                                val nameSize = nameBase
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameBase.toShort(), nameSize.toShort(), nameSize.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            // The row and column fields read below are never assigned in this
                            // method, so they hold whatever the state has after this reflected
                            // call, which receives the state and width.
                            column = (method as Method).invoke(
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
                        if (column != state.secondColumn) {
                            // On a shared row, both columns move one place left with wraparound:
                            // with width 5, column 0 becomes (0+4)%5=4 and column 3 becomes 2.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val first = state.firstRow * width.code + state.firstColumn
                                val second = state.secondRow * width.code + state.secondColumn
                                result[state.index] = table[first]
                                result[state.index + 1] = table[second]
                            } else {
                                // With different rows, each character keeps its row and takes the
                                // other's column. With width 5, rows 1 and 3 and columns 2 and 4
                                // give indexes 1*5+4=9 and 3*5+2=17.
                                val first = state.firstRow * width.code + state.secondColumn
                                val second = state.secondRow * width.code + state.firstColumn
                                result[state.index] = table[first]
                                result[state.index + 1] = table[second]
                            }
                        } else {
                            // When the reflected column equals secondColumn, the first index comes
                            // from another reflected call, while the second is computed directly
                            // from secondRow and secondColumn.
                            val first: Int
                            try {
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameBase = (SEED and 2).toByte()
                                    val nameSize = (nameBase - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameBase.toShort(), nameSize.toShort(), nameSize.toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                first = (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs last over every slot, including the odd tail and identical pairs, so
            // each branch above only produces an intermediate value.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Decodes a reflected method name from the seed bytes.
        private fun decodeName(base: Short, offset: Short, size: Short, out: Array<Any?>) {
            // The output has size*2+1 bytes; for size 3 that is 7 bytes, which reads 6 seed bytes.
            val length = size * 2 + 1
            // index is incremented before each read, so the first byte read is bytes[4 -
            // offset*4]; for offset 1 that is bytes[0].
            var index = 3 - offset * 4
            // The first output byte is base+65, and each later byte is the previous value minus
            // the next seed byte.
            var value = base + 65
            val bytes = SEED_BYTES
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                // value is an Int and may leave the byte range; only the stored copy is cut to its
                // low 8 bits.
                result[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = bytes[index]
                position = next
                value += -b
            }
        }
    }

    public override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * This Int property is distinct from the onCreate(Bundle) override below and holds the
     * screen's layout resource.
     */
    public override val onCreate: Int = R.layout.activity_card_installments

    /**
     * The adapter is lateinit and assigned in initViews; initListeners, onDataLoaded and
     * onLoadingFinished read it and would throw if they ran first.
     */
    private lateinit var values: CardInstallmentsAdapter

    /**
     * This holds the string read from the intent extras. It is passed to every view-model request
     * and goes into the details intent as cardId, and it is empty when the extra is absent.
     */
    private lateinit var timezone: String

    public override fun initViews(screenBinding: CardInstallmentsBinding) {
        super.initViews(screenBinding)
        val intent = getIntent()
        // This must come before the view-model calls, because both of them pass timezone.
        readCardIdFromIntent(intent)
        viewModel.loadCardDetails(timezone)
        // Details and installments are requested separately; the loading callbacks react only when
        // the source is CardInstallmentsCall.
        viewModel.getCardInstallments(timezone)
        val context: Context = this
        val layout = LinearLayoutManager()
        values = CardInstallmentsAdapter()
        binding.installmentsList.setLayoutManager(layout)
        values.setOnItemClickListener(this)
        val divider = ResourceUtils.getDrawable(context, R.drawable.small_recycler_item_divider)
        // The divider decoration is added only when the drawable resolves; the list works without
        // it.
        if (divider != null) {
            binding.installmentsList.RemoteActionCompatParcelizer(ListDividerDecoration(divider, values))
        }
        binding.installmentsList.setAdapter(values)
        binding.installmentsList.setEmptyView(binding.emptyView)
    }

    public override fun initListeners(screenBinding: CardInstallmentsBinding) {
        super.initListeners(screenBinding)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.romanian_yellow)
        // The swipe goes through the companion's onRefresh rather than calling the view model
        // directly.
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh(this)
        }
        // The observer receives startPosition and itemCount and passes installmentsList.invoke
        // either startPosition or a layout-manager value. If layoutManager.invoke() returns 4,
        // startPosition 2 is replaced by the layout-manager value, while startPosition 6 is passed
        // on as is. The cast works because initViews installs a LinearLayoutManager.
        val adapter = values
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun RemoteActionCompatParcelizer(startPosition: Int, itemCount: Int) {
                val layoutManager = binding.installmentsList.ActivityViewModelLazyKtviewModels3() as LinearLayoutManager
                screenBinding.installmentsList.invoke(
                    if (startPosition < layoutManager.invoke()) {
                        layoutManager.ActivityViewModelLazyKtviewModelsfactoryPromise1()
                    } else {
                        startPosition
                    }
                )
            }
        })
    }

    /**
     * The title, subtitle and total are each set only when present, so a missing value leaves the
     * previous one on screen.
     */
    public override fun onDataLoaded(data: CardInstallmentsInfo, request: DataRequest, screenBinding: CardInstallmentsBinding) {
        val cardDetails = data.cardDetails()
        if (cardDetails != null && cardDetails.iconUrl() != null) {
            binding
        }
        data.cardDetails()?.title()?.let { binding.setTitle(it) }
        data.cardDetails()?.subtitle()?.let { binding.setSubtitle(it) }
        @Suppress("UNCHECKED_CAST")
        val installments = CardInstallmentsInfo.call(
            arrayOf<Any?>(data), -1368287964, 1368287964, System.identityHashCode(data)
        ) as List<InstallmentListItem?>?
        if (installments != null) {
            // A null list leaves the current items untouched; a non-null list is copied with
            // toMutableList and replaces the adapter's items.
            values.setItems(installments.toMutableList())
        }
        data.totalAmount()?.let { binding.setTotalAmount(it) }
    }

    public override fun setupActionBar(actionBar: ActionBar) {
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
        // Installments are requested again on every resume, in addition to the request from
        // initViews.
        viewModel.getCardInstallments(timezone)
    }

    public override fun onPause() {
        super.onPause()
    }

    /**
     * While installments load, the empty flag is set and the content is hidden; onLoadingFinished
     * recomputes both from the adapter.
     */
    public override fun onLoadingStarted(state: LoadState) {
        if (state.source() is CardInstallmentsCall) {
            binding.setLoading(true)
            binding.swipeRefreshLayout.setRefreshing(true)
            binding.setEmpty(true)
            ViewUtils.setVisible(binding.contentLayout, false)
        }
    }

    /**
     * Only the spinner is limited to CardInstallmentsCall; the empty and content update below runs
     * after every load. An adapter with 0 items sets empty to true and hides the content.
     */
    public override fun onLoadingFinished(state: LoadState) {
        if (state.source() is CardInstallmentsCall) {
            binding.setLoading(false)
            binding.swipeRefreshLayout.setRefreshing(false)
        }
        val isEmpty = values.getItemCount() == 0
        binding.setEmpty(isEmpty)
        ViewUtils.setVisible(binding.contentLayout, !isEmpty)
    }

    public override fun onError(state: ErrorState) {
        // This exception skips the base class's error handling entirely; every other error goes to
        // super.
        if (state.error() is NoCreditCardTransactionsException) return
        super.onError(state)
    }

    public override fun onItemClick(item: InstallmentListItem?) {
        // as? gives null for any item that is not an InstallmentItem, and that null model is still
        // wrapped and put into the intent.
        val installment = item as? InstallmentItem
        val navigatorFactory = ScreenNavigator.FACTORY
        val intentBuilder = (ScreenNavigator.Factory.call(
            arrayOf<Any?>(navigatorFactory, this), 457363630, -457363630, System.identityHashCode(navigatorFactory)
        ) as ScreenNavigator).intentBuilder()
        val model: CardInstallmentDetailsModel? = if (installment != null) InstallmentMapper.toDetailsModel(installment) else null
        val detailsKey = arrayOfNulls<Any>(1)
        // The details extra key is decoded at runtime with length 36 and shift 36, then interned.
        decodePairs(charArrayOf(), 36, 36.toByte(), detailsKey)
        val withDetails = intentBuilder.putParcelable((detailsKey[0] as String).intern(), ParcelWrapper.wrap(model))
        val cardId = timezone
        val cardIdKey = arrayOfNulls<Any>(1)
        // The card-identifier key comes from decodeShifted with offset 0 and length 24.
        decodeShifted('\u71f1', 0, 24, cardIdKey)
        // The inner call adds the identifier under its key to withDetails, and the outer call
        // receives that builder; the outer result is not used here.
        IntentBuilder.call(
            arrayOf<Any?>(
                IntentBuilder.call(
                    arrayOf<Any?>(withDetails, (cardIdKey[0] as String).intern(), cardId),
                    334151375, -334151374, System.identityHashCode(withDetails)
                ) as IntentBuilder
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Nothing is assigned when extras are absent. Otherwise the decode parameters come at runtime
     * from the application's package name and two string resources.
     */
    private fun readCardIdFromIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val seed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(9) + 29072).toChar()
            // substring(20, 21) always has length 1, so offset is always 0; a resource string
            // shorter than 21 characters throws instead.
            val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.onboarding_delivery_address_info).substring(20, 21).length - 1
            val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.blocked_card_message).substring(2, 3).codePointAt(0) - 84
            val key = arrayOfNulls<Any>(1)
            decodeShifted(seed, offset, length, key)
            // A missing extra yields "", so timezone is never null once this branch runs.
            timezone = extras.getString((key[0] as String).intern()) ?: ""
        }
    }
}

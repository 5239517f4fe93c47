/*
 * Shows payment cards in a horizontal pager, with summary, provider and add-provider card types,
 * and sizes the pager's padding, margin and page scale from the card and screen dimensions. The
 * card list lives in PagoCardsAdapter. Public methods change that list in place and then call
 * refreshPager, which reattaches the adapter, restores or moves the current page and fires the
 * page-selected dispatch again. setupPager, reached through initViews, must run before any other
 * public method, because cardsAdapter and pageAnimator are lateinit and only set there. The
 * companion object turns stored char data into a log message through reflected helpers.
 */
package o

import common.CardModel

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.commons.ui.animation.PaymentCardPageAnimator
import ro.fenbeto.feature_pago.model.PagoProviderModel
import ro.fenbeto.feature_pago.model.ProviderLocationModel
import java.lang.reflect.Method

/**
 * getBinding().write is the pager that every method here reads or drives.
 */
class PagoCardsView : BaseBindingView<PKCSObjectIdentifiers> {

    /**
     * Owns the card list; getSummaryBills and updateSummary expect a SummaryCardModel at index 0.
     */
    private lateinit var cardsAdapter: PagoCardsAdapter
    private lateinit var pageAnimator: PaymentCardPageAnimator
    private lateinit var animatorBuilder: PaymentCardPageAnimator.Builder
    /**
     * Set by the setOnXxxSelected methods and only called from pageChangeListener; null means
     * nothing is notified.
     */
    private var onSummarySelected: ((SummaryCardModel) -> Unit)? = null
    private var onProviderSelected: ((PagoProviderModel) -> Unit)? = null
    private var onAddProviderSelected: ((AddProviderCardModel) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int = ro.fenbeto.pay.R.layout.view_pago_cards

    override fun initViews() {
        super.initViews()
        setupPager()
    }

    private fun setupPager() {
        val adapter = PagoCardsAdapter().also { cardsAdapter = it }

        val pageMargin = context.resources.getDimension(ro.fenbeto.pay.R.dimen.pago_page_margin).toInt()
        val defaultPadding = calculateSidePadding(pageMargin)

        // Scale is the side padding over the width left between paddings, e.g. a value of 1080
        // from the MD4 call and padding 140 give 140 / (1080 - 280) = 0.175.
        val maxScale = defaultPadding.toFloat() / (MD4.RemoteActionCompatParcelizer.IconCompatParcelizer()
            .ActivityViewModelLazyKtviewModelsfactoryPromise2() - (defaultPadding shl 1))
            .toFloat()

        setupPagerSpacing(defaultPadding, pageMargin)

        // The builder is stored in animatorBuilder as well as used to build the animator.
        pageAnimator = PaymentCardPageAnimator.Builder(adapter, false)
            .enableScale()
            .setMaxScale(maxScale)
            .also { animatorBuilder = it }
            .build()

        pageAnimator.setHasViewPagerDynamicHeight(false)

        // The animator works as both the page transformer and a page-change listener, so it is
        // attached in both roles before the adapter is set.
        getBinding().write.setPageTransformer(true, pageAnimator)
        getBinding().write.addOnPageChangeListener(pageAnimator)
        // pageChangeListener is a getter, so the instance registered here is a different object
        // from the one refreshPager calls; both read the same fields.
        getBinding().write.addOnPageChangeListener(pageChangeListener)
        getBinding().write.setAdapter(adapter)
    }

    /**
     * Centres one card and keeps a margin on each side: e.g. 1080 - 800 card width - 2 * 20 margin
     * = 240, / 2 = 120, + 20 = 140; the division drops any odd pixel.
     */
    private fun calculateSidePadding(pageMargin: Int): Int =
        ((MD4.RemoteActionCompatParcelizer.IconCompatParcelizer()
            .ActivityViewModelLazyKtviewModels4().toInt() - context.resources.getDimension(ro.fenbeto.pay.R.dimen.pago_card_width).toInt() - (pageMargin shl 1)) / 2) + pageMargin

    private fun setupPagerSpacing(defaultPadding: Int, pageMargin: Int) {
        getBinding().write.setPageMargin(pageMargin)
        // Horizontal padding only, so the neighbouring cards show at the edges while the current
        // one is centred.
        getBinding().write.setPadding(defaultPadding, 0, defaultPadding, 0)
    }

    /**
     * The list is copied into a new mutable list, so the in-place edits made by updateProvider and
     * removeProvider never touch the caller's list.
     */
    fun setPagoCards(cards: List<Pair<CardType, CardModel>>, needScrollToEnd: Boolean = false) {
        CardsPagerAdapter.setItems(cardsAdapter, cards.toMutableList())
        refreshPager(needScrollToEnd)
    }

    /**
     * Each state is matched to the first provider card whose loginUuid equals
     * point.RemoteActionCompatParcelizer(); unmatched states are ignored.
     */
    fun updateProviderStates(states: List<IssuingDistributionPoint>) {
        for (point in states) {
            // A failure on one state is logged and the loop goes on with the next state.
            try {
                val pair = cardsAdapter.getItems().firstOrNull {
                    it.second is PagoProviderModel &&
                            (it.second as PagoProviderModel).loginUuid == point.RemoteActionCompatParcelizer()
                }
                if (pair != null) {
                    (pair.second as PagoProviderModel).providerState = point.write()
                }
            } catch (e: Exception) {
                // The state of this provider could not be applied; report its login id.
                val loginUuid = point.RemoteActionCompatParcelizer()
                // decrypt writes its result into message[0], which is used as the prefix of the
                // log line.
                val message = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 58, message)
                ErrorLogger.log((message[0] as String).intern() + loginUuid)
            }
        }
        // The pager is refreshed once after all states, and whenever any state was passed, even if
        // no card matched.
        if (states.isNotEmpty()) {
            refreshPager(false)
        }
    }

    fun getSelectedCard(): Pair<CardType, CardModel>? {
        val adapter = cardsAdapter
        // Assumes the pager's current page is a valid index whenever the list is non-empty.
        return if (adapter.getItems().isEmpty()) null
        else adapter.getItems()[getBinding().write.currentPage()]
    }

    fun getSummaryBills(): List<BillModel> {
        // Throws if the list is empty or its first card is not a SummaryCardModel.
        return (cardsAdapter.getItems()[0].second as SummaryCardModel).getBills()
    }

    /**
     * These setters forward to the adapter, so they only work once setupPager has created it.
     */
    fun setOnProviderActionListener(function: (PagoProviderModel) -> Unit) {
        cardsAdapter.setOnProviderActionListener { function(it) }
    }

    fun setOnProviderClickListener(function: (PagoProviderModel) -> Unit) {
        cardsAdapter.setOnProviderClickListener { function(it) }
    }

    fun setOnDeleteClickListener(function: (PagoProviderModel) -> Unit) {
        cardsAdapter.setOnDeleteClickListener { function(it) }
    }

    fun setOnAddProviderClickListener(function: () -> Unit) {
        cardsAdapter.setOnAddProviderClickListener { function() }
    }

    fun setOnPayBtnClickListener(function: () -> Unit) {
        cardsAdapter.setOnPayBtnClickListener { function() }
    }

    fun setIsDetail(isDetail: Boolean) {
        cardsAdapter.setIsDetail(isDetail)
    }

    fun updateProvider(provider: PagoProviderModel) {
        val adapter = cardsAdapter
        // Matches on providerUri, not loginUuid; the provider must already be in the list, since
        // an index of -1 fails on the next line.
        val index = adapter.getItems().indexOfFirst {
            (it.second as? PagoProviderModel)?.providerUri == provider.providerUri
        }
        val oldValue = adapter.getItems()[index]
        // copy keeps the card type and swaps only the model.
        adapter.getItems()[index] = oldValue.copy(second = provider)
        // The summary is rebuilt before the refresh so it shows the new provider's locations.
        updateSummary()
        refreshPager(false)
    }

    fun removeProvider(loginUuid: String) {
        val adapter = cardsAdapter
        // Removes every provider card with that loginUuid, not only the first.
        adapter.getItems().removeIf { pair -> (pair.second as? PagoProviderModel)?.loginUuid == loginUuid }
        if (!isEmptyOrSummaryOnly()) {
            updateSummary()
            refreshPager(false)
            return
        }
        // With no provider left, the summary card is dropped too and a single add-provider card
        // takes its place.
        CardsPagerAdapter.setItems(
            cardsAdapter,
            mutableListOf<Pair<CardType, CardModel>>(Pair(CardType.TYPE_ADD_PROVIDER, AddProviderCardModel()))
        )
        refreshPager(false)
    }

    fun getCards(): List<Pair<CardType, CardModel>> = cardsAdapter.getItems()

    /**
     * Gathers the locations of all provider cards in list order, e.g. providers with 2 and 3
     * locations give a summary built from 5, and overwrites index 0 while keeping its card type.
     */
    private fun updateSummary() {
        val adapter = cardsAdapter
        val list: MutableList<ProviderLocationModel> = mutableListOf()

        adapter.getItems().forEach {
            (it.second as? PagoProviderModel)?.let { provider ->
                list.addAll(provider.locations)
            }
        }

        val summaryModel = SummaryCardFactory.create(list.toMutableList())
        adapter.getItems()[0] = adapter.getItems()[0].copy(second = summaryModel)
    }

    private fun refreshPager(needScrollToEnd: Boolean) {
        val adapter = cardsAdapter
        adapter.notifyDataSetChanged()
        val pager = getBinding().write
        // Read before setAdapter, so the page shown before reattaching is the one restored; e.g. 4
        // cards with needScrollToEnd go to page 3, and an empty adapter falls back to the current
        // page.
        val scrollToPosition =
            if (needScrollToEnd && adapter.getCount() > 0) adapter.getCount() - 1
            else pager.currentPage()

        pager.setAdapter(adapter)
        pager.setCurrentItem(scrollToPosition)
        // Posted so the selection callback runs after the queued page change, reading the page the
        // pager holds at that time.
        pager.post { pageChangeListener.onPageSelected(pager.currentPage()) }
    }

    /**
     * True for no cards, or for exactly one card that is the summary.
     */
    private fun isEmptyOrSummaryOnly(): Boolean =
        cardsAdapter.getItems().size == 0 ||
                (cardsAdapter.getItems().size == 1 &&
                        cardsAdapter.getItems().first().first == CardType.TYPE_SUMMARY)

    /**
     * Each read builds a new listener object; it keeps no state of its own.
     */
    private val pageChangeListener: PagerView.OnPageChangeListener
        get() = object : PagerView.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // exit sits in finally, so it is paired with enter even when a callback throws.
                CallbackTracer.enter()
                try {
                    // The count check skips dispatch on an empty list; position is otherwise
                    // assumed to be in range.
                    if (cardsAdapter.getCount() > 0) {
                        when (cardsAdapter.getItem(position).first) {
                            CardType.TYPE_PROVIDER -> onProviderSelected?.invoke(cardsAdapter.getItem(position).second as PagoProviderModel)
                            CardType.TYPE_SUMMARY -> onSummarySelected?.invoke(cardsAdapter.getItem(position).second as SummaryCardModel)
                            CardType.TYPE_ADD_PROVIDER -> onAddProviderSelected?.invoke(cardsAdapter.getItem(position).second as AddProviderCardModel)
                            else -> Unit
                        }
                    }
                } finally {
                    CallbackTracer.exit()
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        }

    /**
     * Each setter replaces the previous callback; it first runs on the next page selection.
     */
    fun setOnSummarySelected(function: (SummaryCardModel) -> Unit) {
        onSummarySelected = function
    }

    fun setOnProviderSelected(function: (PagoProviderModel) -> Unit) {
        onProviderSelected = function
    }

    fun setOnAddProviderSelected(function: (AddProviderCardModel) -> Unit) {
        onAddProviderSelected = function
    }

    companion object {
        private val NAME_DATA = byteArrayOf()
        private const val ROUND1_MIX = '\uba3d'
        private const val ROUND1_KEY = '\u58ff'
        private const val ROUND2_MIX = '\ue6ac'
        private const val ROUND2_KEY = '\uf915'
        /**
         * Each ROUNDx_MIX char is XORed with this mask and cut back to a char, so only the low 16
         * bits of the result are used.
         */
        private val MIX_MASK = 0xbe1ed7534af03308uL.toLong()

        // Decrypts an encrypted string, two chars per block, into out[0].
        private fun decrypt(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // Works on pairs of chars and needs an even-length input, since it reads index + 1;
            // length must not exceed the input size.
            val state = CipherState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            // state.index only moves through advance.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                var sum = 58224
                // Each of the 16 rounds updates the second char from the first, then the first
                // from the new second; sum goes 58224, 17721, and so on, falling 40503 per round.
                for (round in 0 until 16) {
                    block[1] = invokeRound(
                        block[1].code,
                        (block[0].code + sum) xor ((block[0].code shl 4) + (ROUND1_MIX.code.toLong() xor MIX_MASK).toInt().toChar().code),
                        block[0].code ushr 5,
                        ROUND1_KEY.code
                    )
                    block[0] = invokeRound(
                        block[0].code,
                        (block[1].code + sum) xor ((block[1].code shl 4) + (ROUND2_MIX.code.toLong() xor MIX_MASK).toInt().toChar().code),
                        block[1].code ushr 5,
                        ROUND2_KEY.code
                    )
                    sum -= 40503
                }
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                advance(state)
            }
            // Only the first length chars become the result string.
            out[0] = String(decrypted, 0, length)
        }

        /**
         * Loads a static method taking four ints once, caches it under a fixed key in
         * ReflectionCache, and calls it with a null receiver; its return value is cast to Char.
         */
        private fun invokeRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val args = arrayOf<Any?>(value, mixed, shifted, key)
                var method: Any? = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the cause of the reflected call's failure, so callers see the exception
                // thrown inside the method rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cache-then-invoke pattern as invokeRound, but the method name comes from
         * decodeName and the state is passed as both Object arguments.
         */
        private fun advance(state: CipherState) {
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a reflected method name into out[0].
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            var value = third * 3 + 72
            val data: ByteArray? = NAME_DATA
            var index = first * 2 + 4
            val length = 1 - second * 2
            val bytes = ByteArray(length)
            var position = 0
            if (data == null) {
                value += length
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so negative bytes become
                    // chars 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data!![index]
                index++
            }
        }
    }
}

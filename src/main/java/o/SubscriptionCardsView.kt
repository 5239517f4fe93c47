/*
 * Shows subscription options as a swipeable card pager with a page indicator and a page animator.
 * setupViews builds the adapter, the pager spacing and the animator. setSubscriptionsCards then
 * fills the adapter and, in a posted block, selects a clamped start page. Each page selection
 * picks one of three stored listeners by SubscriptionType, casts the option to match, and restyles
 * the background. Click listeners are forwarded to the adapter, while selection listeners stay in
 * this view.
 */
package o

import domain.SubscriptionType

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.commons.ui.animation.PaymentCardPageAnimator
import ro.fenbeto.pay.R

class SubscriptionCardsView : BaseBindingView<ViewSubscriptionCardsBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Selection callbacks fired from onPageSelected. They are separate from the click listeners
     * that the adapter keeps.
     */
    private var onUnlimitedListener: ((UnlimitedSubscription) -> Unit)? = null
    private var onStandardListener: ((StandardSubscription) -> Unit)? = null
    private var onPremiumListener: ((PremiumSubscription) -> Unit)? = null

    /**
     * These three are assigned only in setupPager, so any method that uses them before setupViews
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var animator: PaymentCardPageAnimator
    private lateinit var animatorBuilder: PaymentCardPageAnimator.Builder
    private lateinit var adapter: SubscriptionCardsAdapter

    override fun count(): Int = R.layout.view_subscription_cards

    override fun setupViews() {
        super.setupViews()
        setupPager()
    }

    /**
     * Forwards straight to the adapter, so it needs setupViews to have run first.
     */
    fun setOnStandardSubscriptionClickListener(function: (StandardSubscription) -> Unit) {
        adapter.setOnStandardClickListener(function)
    }

    fun setOnPremiumSubscriptionClickListener(function: (PremiumSubscription) -> Unit) {
        adapter.setOnPremiumClickListener(function)
    }

    fun setOnUnlimitedSubscriptionClickListener(function: (UnlimitedSubscription) -> Unit) {
        adapter.setOnUnlimitedClickListener(function)
    }

    fun setSubscriptionsCards(subscriptionsCards: List<Pair<SubscriptionType, SubscriptionOption>>, selectPosition: Int) {
        adapter.setItems(subscriptionsCards.toMutableList())
        // post runs the block on a later UI-thread turn, after this call has returned and the
        // adapter already holds the new items.
        binding().cardPager.post {
            applySubscriptionsCards(selectPosition, subscriptionsCards, this)
        }
    }

    fun selectPage(selectPosition: Int) {
        binding().cardPager.setCurrentItem(selectPosition)
    }

    private fun pageChangeListener() = object : PagerView.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Do nothing
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Do nothing
        }

        override fun onPageSelected(position: Int) {
            PerformanceTrace.begin()
            try {
                // Only the type is read here to choose a branch. Each branch then reads the item
                // again to get its option.
                val (subscriptionType, _) = adapter.getItem(position)
                when (subscriptionType) {
                    SubscriptionType.TYPE_STANDARD -> {
                        val (_, subscriptionOption) = adapter.getItem(position)
                        val standardSubscription = subscriptionOption as StandardSubscription
                        onStandardListener?.invoke(standardSubscription)
                        CardStyleHelper.applyStyle(binding().backgroundView, standardSubscription.cardStyle())
                    }
                    SubscriptionType.TYPE_PREMIUM -> {
                        val (_, subscriptionOption) = adapter.getItem(position)
                        val premiumSubscription = subscriptionOption as PremiumSubscription
                        onPremiumListener?.invoke(premiumSubscription)
                        CardStyleHelper.applyStyle(binding().backgroundView, premiumSubscription.cardStyle())
                    }
                    else -> {
                        val (_, subscriptionOption) = adapter.getItem(position)
                        val unlimitedSubscription = subscriptionOption as UnlimitedSubscription
                        onUnlimitedListener?.invoke(unlimitedSubscription)
                        CardStyleHelper.applyStyle(binding().backgroundView, unlimitedSubscription.cardStyle())
                    }
                }
            } finally {
                PerformanceTrace.end()
            }
        }

    }

    companion object {

        private fun applySubscriptionsCards(selectPosition: Int, subscriptionsCards: List<Pair<SubscriptionType,
                SubscriptionOption>>, view: SubscriptionCardsView) {
            // Only indexes past the end are clamped. With 3 cards, a selectPosition of 3 or 5
            // becomes 0, while a negative index passes through unchanged.
            val position = if (selectPosition >= subscriptionsCards.size) 0 else selectPosition
            // Calls the handler directly, so the listener and the background reflect the starting
            // card without waiting for a page-change event.
            view.pageChangeListener().onPageSelected(position)
            view.binding().run {
                // Sets the adapter again and then the current item, so the pager rebuilds its
                // pages from the new items.
                cardPager.setAdapter(view.adapter)
                cardPager.setCurrentItem(position)
            }
            view.adapter.notifyDataSetChanged()
        }
    }

    private fun setupPager() {
        binding().run {
            adapter = SubscriptionCardsAdapter()
            // getDimension returns pixels, and the result is truncated to Int.
            val dpBetweenCards = cardPager.context.resources.getDimension(R.dimen
                .pago_subscription_page_margin).toInt()
            val sidePadding = calculateMargin(dpBetweenCards)
            // Gives the ratio of one padding to the space left between both paddings. With
            // widthPixels 1080 and sidePadding 140, this is 140 / (1080 - 280) = 0.175.
            val visibleCardPortion = sidePadding / ((ScreenInfo.Companion
                .getInstance().getWidthPixels() -
                    (sidePadding shl 1))).toFloat()
            applyPagerSpacing(sidePadding, dpBetweenCards)

            animatorBuilder = PaymentCardPageAnimator.Builder(
                adapter,
                false
            )
                .enableExpansion()
                .setExpansionViewId(R.id.expansionView)
                .setSideRatio(visibleCardPortion)

            cardPager.setAdapter(adapter)
            cardPager.addOnPageChangeListener(pageChangeListener())
            animator = animatorBuilder.build()
            animator.setHasViewPagerDynamicHeight(false)
            // The animator serves as both the page transformer and a page-change listener, so it
            // is attached in both roles.
            cardPager.setPageTransformer(true, animator)
            cardPager.addOnPageChangeListener(animator)
            pageIndicator.setupWithViewPager(cardPager, true)
            pageIndicator.updateIndicators()
        }
    }

    /**
     * The result works out to (screen - card) / 2, which centres one card. With screen 1080, card
     * 800 and a gap of 20: (1080 - 800 - 40) / 2 + 20 = 140.
     */
    private fun calculateMargin(dpBetweenCards: Int): Int {
        val touchPaddingSide = context.resources.getDimension(R
            .dimen.pago_subscription_card_size).toInt()
        val screenSize = ScreenInfo.Companion.getInstance().getWidth().toInt()
        return (screenSize - touchPaddingSide - (2 * dpBetweenCards)) / 2 + dpBetweenCards
    }

    private fun applyPagerSpacing(sidePadding: Int, dpBetweenCards: Int) {
        binding().run {
            // pageMargin sets the gap between pages. The equal side padding lets the neighbouring
            // cards show at the edges.
            cardPager.pageMargin = dpBetweenCards
            cardPager.setPadding(sidePadding, 0, sidePadding, 0)
        }
    }

    fun selectedSubscription(): Pair<SubscriptionType, SubscriptionOption> = adapter.getItem(binding().cardPager.getCurrentItem())

    /**
     * Matches by reference with === and returns the option of the first matching pair, or null
     * when no pair matches.
     */
    fun findSubscription(subscriptionType: SubscriptionType): SubscriptionOption? {
        return adapter.getItems().firstOrNull {
            subscriptionType === it.first
        }?.second
    }

    /**
     * Sets the selection listener, not the adapter's click listener. The latest call replaces any
     * earlier listener.
     */
    fun setOnUnlimitedSubscriptionListener(listener: (UnlimitedSubscription) -> Unit) {
        onUnlimitedListener = listener
    }

    fun setOnStandardSubscriptionListener(listener: (StandardSubscription) -> Unit) {
        onStandardListener = listener
    }

    fun setOnPremiumSubscriptionListener(listener: (PremiumSubscription) -> Unit) {
        onPremiumListener = listener
    }
}

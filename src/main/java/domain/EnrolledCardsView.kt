/*
 * Shows the enrolled payment cards as a swipeable carousel and keeps the title, hint icon, header
 * text, action button and dimming overlay in step with the selected card. setCards loads the
 * adapter and picks the start page, and the page-change listener then updates currentCard,
 * notifies the selection listener and calls showCard. Pages are looked up by their position tag
 * through pageAt, which every per-page operation (PAN/CVV fields, dimming, layout waits) goes
 * through. showCardDetails and withOverlay pass show/hide callbacks to the current page once it
 * has been laid out, and those callbacks put the overlay up and take it down.
 */
package domain

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.ui.animation.PaymentCardPageAnimator
import ro.fenbeto.pay.R

class EnrolledCardsView : CarouselView<CarouselBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnActionButtonClickListener {
        fun onActionButtonClick()
    }

    private var filters: ArrayList<FilterItem>? = null
    private var defaultActionButtonText: String = context.getString(R.string.default_action_button_text)
    /**
     * Starts with the same string resource as the default text until setRoundUpActionButtonText
     * replaces it; onPageSelected shows it in the header for blank cards.
     */
    private var roundUpActionButtonText: String = context.getString(R.string.default_action_button_text)
    private var actionButtonListener: OnActionButtonClickListener? = null
    private var cardSelectedListener: ((MatrixHCECard, Int) -> Unit)? = null

    internal lateinit var mEnrolledCardPagerAdapter: CardPagerAdapter
    /**
     * Set by onPageSelected and by setCards; null until a non-empty card list has been loaded.
     */
    private var currentCard: MatrixHCECard? = null
    internal var mPaymentHint: String? = null
    internal var mHintIcon: Int = 0

    fun currentCard(): MatrixHCECard? = currentCard
    fun cardList(): List<MatrixHCECard> = mEnrolledCardPagerAdapter.cards

    /**
     * Blank cards always count as having content; for other cards the Boolean comes from the
     * CardExtensions dispatch. onPageSelected and setCards use the result to enable the action
     * button.
     */
    private fun hasContent(card: MatrixHCECard): Boolean {
        // Indirect call; the numeric keys select the target
        return if (!card.isBlank) {
            CardExtensions.dispatch(arrayOf<Any>(card), 344890573, -344890543, System.currentTimeMillis().toInt()) as Boolean
        } else true
    }

    /**
     * Decides whether showCard uses the card's own title and icon or falls back to mPaymentHint
     * and mHintIcon.
     */
    private fun shouldShow(card: MatrixHCECard): Boolean {
        return !card.isBlank && CardExtensions.isPublic(card)
    }

    fun setRoundUpActionButtonText(text: String) {
        roundUpActionButtonText = text
    }

    fun setOnActionButtonClickListener(listener: OnActionButtonClickListener) {
        actionButtonListener = listener
    }

    fun setFilters(filters: ArrayList<FilterItem>) {
        this.filters = filters
    }

    fun setDefaultActionButtonText(text: String) {
        defaultActionButtonText = text
    }

    fun setCardSelectedListener(listener: (MatrixHCECard, Int) -> Unit) {
        cardSelectedListener = listener
    }

    private lateinit var pageAnimator: PaymentCardPageAnimator
    private lateinit var pageTransformer: PaymentCardPageAnimator.Builder

    fun defaultText(): String = defaultActionButtonText
    fun roundUpText(): String = roundUpActionButtonText

    fun getCardTitleView(): TextView = binding().cardTitleView

    fun getHeaderView(): TextView = binding().headerView

    fun cardAdapter(): BaseCardAdapter<*> = mEnrolledCardPagerAdapter

    fun cardAtCurrentPosition(): MatrixHCECard? {
        val position = binding().viewPager.currentItem
        // Returns null for an empty adapter instead of asking it for a card at position 0.
        return if (mEnrolledCardPagerAdapter.count > 0) mEnrolledCardPagerAdapter.cardAt(position) else null
    }

    fun setPanAndCvvTimeFrame(time: Long) {
        pageAt(currentPosition())?.setPanAndCvvTimeFrame(time)
    }

    fun pager(): CardViewPager = binding().viewPager

    /**
     * Returns null before setupPager has created the adapter or when the position is outside the
     * card range, such as currentPosition() - 1 on the first page. Otherwise it finds the child
     * view tagged with that position, so only pages the pager currently holds are found.
     */
    private fun pageAt(position: Int): CardPage? {
        return if (::mEnrolledCardPagerAdapter.isInitialized && position in 0 until mEnrolledCardPagerAdapter.count) {
            findViewWithTag<CardPage>(position)
        } else null
    }

    /**
     * Neighbouring pages get their content faded to 0.4 alpha when dim is true. The current page
     * keeps full alpha and only loses clickability, so the selected card stays readable under the
     * overlay.
     */
    private fun setDimmed(dim: Boolean) {
        val alpha = if (dim) 0.4f else 1.0f
        pageAt(currentPosition() - 1)?.let { page ->
            page.binding().content.alpha = alpha
            page.binding().root.isClickable = !dim
        }
        pageAt(currentPosition() + 1)?.let { page ->
            page.binding().content.alpha = alpha
            page.binding().root.isClickable = !dim
        }
        pageAt(currentPosition())?.let { page ->
            page.binding().root.isClickable = !dim
        }
        getCardTitleView().alpha = alpha
        binding().hintIconView.alpha = alpha
        binding().tabLayout.alpha = alpha
    }

    fun currentPosition(): Int = pager().currentItem

    fun overlayView(): ActionButtonLayout = binding().overlayView

    fun isPanelVisible(): Boolean = binding().isPanelVisible

    fun setLoading(isLoading: Boolean) {
        binding().setIsLoading(isLoading)
    }

    fun emptyStateView(): EmptyStateView = binding().emptyStateView

    override fun getLayoutRes(): Int = R.layout.view_enrolled_cards

    override fun initView() {
        super.initView()
        setupPager()
    }

    private fun setupPager() {
        binding().backgroundView.setGifResource(R.drawable.gif_swipe_hand, 0)

        // Pages get a dynamic height only when the layout config does not fix the card height.
        mEnrolledCardPagerAdapter = CardPagerAdapter(
            dynamicHeight = !CardLayoutConfig.getInstance().isFixedHeight()
        )
        binding().viewPager.adapter = mEnrolledCardPagerAdapter
        binding().tabLayout.setupWithViewPager(binding().viewPager, true)
        // Two page-change listeners are added, this one for selection state and the animator below
        // for the transition effect, and both receive every page event.
        binding().viewPager.addOnPageChangeListener(pageChangeListener())

        val allCardsEmptyStateView = binding().emptyStateView
        binding().viewPager.setEmptyView(allCardsEmptyStateView)

        pageTransformer = PaymentCardPageAnimator.Builder(mEnrolledCardPagerAdapter)
        pageAnimator = pageTransformer.build()
        binding().viewPager.setPageTransformer(true, pageAnimator)
        binding().viewPager.addOnPageChangeListener(pageAnimator)

        // The action button stays hidden and disabled until a page selection decides whether the
        // card can use it.
        binding().setActionButtonContainerVisible(false)
        binding().setActionButtonEnabled(false)

        val onActionButtonClick: () -> Unit = {
            actionButtonListener?.onActionButtonClick()
        }
        // Indirect call; the numeric keys select the target
        ViewExtensions.dispatch(
            arrayOf<Any>(binding().overlayView, onActionButtonClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
    }

    fun refreshAdapter() {
        mEnrolledCardPagerAdapter.notifyDataSetChanged()
    }

    fun setScrollable(scrollable: Boolean) {
        pager().mIsScrollable = scrollable
    }

    fun setOnCardClick(listener: (MatrixHCECard) -> Unit) {
        mEnrolledCardPagerAdapter.setOnCardClick { card -> listener(card) }
    }

    /**
     * Compares each card's id from the CardExtensions dispatch with cardGuid. It falls back to
     * index 0 when the guid is null or no card matches, so setCards then opens on the first card.
     */
    private fun findCardIndex(cardGuid: String?): Int {
        if (cardGuid != null) {
            for (i in 0 until mEnrolledCardPagerAdapter.cards.size) {
                val cardId = CardExtensions.dispatch(
                    arrayOf<Any>(mEnrolledCardPagerAdapter.cards[i]),
                    1096480039, -1096480036, System.currentTimeMillis().toInt()
                ) as String?
                if (cardId == cardGuid) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Builds a new listener on each call, but it keeps no state of its own and reads and writes
     * only the view's fields, so setCards can call a fresh instance and get the same effect as the
     * registered one.
     */
    private fun pageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                PageSwitchTrace.begin()
                try {
                    currentCard = mEnrolledCardPagerAdapter.cardAt(position)
                    // The selection listener runs before the header, action button and title are
                    // updated for the new card.
                    cardSelectedListener?.invoke(currentCard!!, position)

                    currentCard?.let { card ->
                        binding().headerView.text = if (card.isBlank) roundUpText() else defaultText()

                        // Single cards always enable the button. Other cards enable it only if
                        // hasContent holds, and also clear the loading state.
                        if (CardExtensions.isSingle(card)) {
                            binding().setActionButtonEnabled(true)
                        } else {
                            binding().setActionButtonEnabled(hasContent(card))
                            binding().setIsLoading(false)
                        }
                        showCard(card)
                    }
                } finally {
                    // The trace is ended in finally so it closes even when a listener or showCard
                    // throws.
                    PageSwitchTrace.end()
                }
            }
        }
    }

    private fun hasPaymentHint(): Boolean? {
        // Returns null when there is no current page, so callers must compare with true.
        return pageAt(currentPosition())?.binding()?.text()?.isNotEmpty()
    }

    fun holderText(): String? {
        return pageAt(currentPosition())?.binding()?.text()
    }

    fun setActionButtonContainerVisible(visible: Boolean) {
        binding().setActionButtonContainerVisible(visible)
    }

    fun setViewPagerHeight(height: Float) {
        val layoutParams = pager().layoutParams
        layoutParams.height = height.toInt()
        pager().layoutParams = layoutParams
        // After an explicit height is set, the animator stops treating the pager height as
        // dynamic.
        pageAnimator.setHasViewPagerDynamicHeight(false)
    }

    private fun showOverlay() {
        setDimmed(true)
        val overlay = overlayView().overlay
        val overlayColor = ContextCompat.getColor(context, R.color.black_50)
        val overlayMask: Drawable = ColorDrawable(overlayColor)
        // The mask is sized to the overlay view's current bounds. A view that later grows is not
        // covered past those bounds until the mask is added again.
        overlayMask.bounds = Rect(0, 0, overlayView().width, overlayView().height)
        overlay.add(overlayMask)
        overlayView().isClickable = false
        // Swiping is blocked along with clicks so the selected card cannot change while its
        // details are shown.
        pager().mIsScrollable = false
    }

    private fun hideOverlay() {
        setDimmed(false)
        // clear removes every drawable on the overlay view's overlay, not only the mask added by
        // showOverlay.
        overlayView().overlay.clear()
        overlayView().isClickable = true
        pager().mIsScrollable = true
    }

    /**
     * Only a current page with non-empty text gets the callbacks. The show callback removes the
     * overlay before running overlayAction, and the hide callback blanks the PAN, expiry and CVV
     * fields before onHideCallback. Without such text, onHideCallback runs at once.
     */
    fun withOverlay(overlayAction: () -> Unit, onHideCallback: () -> Unit) {
        if (this.hasPaymentHint() == true) {
            waitForLayout(onShowCallback = {
                this.hideOverlay()
                overlayAction()
            }, onHideCallback = {
                updateCardFields(position = this.currentPosition(), pan = null, expiryDate = null, cvv = null)
                onHideCallback()
            })
        } else {
            onHideCallback()
        }
    }

    fun showCardDetails(pan: String, cvv: String, onComplete: () -> Unit) {
        val position = currentPosition()
        val card = currentCard
        // Expiry date comes from the CardExtensions dispatch and is null when no card is selected
        // yet. The fields are filled before the page's listeners are set.
        updateCardFields(
            position = position,
            pan = pan,
            expiryDate = if (card != null) {
                CardExtensions.dispatch(arrayOf<Any>(card), 298219289, -298219263, System.currentTimeMillis().toInt()) as String?
            } else null,
            cvv = cvv
        )
        // Once the page reports its hide callback, the overlay is shown and then onComplete runs.
        waitForLayout(onShowCallback = null, onHideCallback = {
            showOverlay()
            onComplete()
        })
    }

    private fun updateCardFields(position: Int, pan: String?, expiryDate: String?, cvv: String?) {
        pageAt(position)?.setPanExpiryDateAndCvv(pan, expiryDate, cvv)
    }

    private fun waitForLayout(
        onShowCallback: (() -> Unit)? = null,
        onHideCallback: (() -> Unit)
    ) {
        // When no page exists at the current position, nothing is registered and neither callback
        // ever runs.
        pageAt(currentPosition())?.let { page ->
            if (page.isLaidOut && !page.isLayoutRequested) {
                pageAt(currentPosition())?.setListeners(onShowCallback, onHideCallback)
            } else {
                page.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removed on the first layout pass so the listeners are set only once. The
                        // page is then looked up again because the current position may have
                        // changed meanwhile.
                        v.removeOnLayoutChangeListener(this)
                        pageAt(currentPosition())?.setListeners(onShowCallback, onHideCallback)
                    }
                })
            }
        }
    }

    internal fun setCarouselTitle(title: String?, icon: Int = 0) {
        if (binding().carouselTitle != title) {
            binding().carouselTitle = title
        }

        // The last icon is kept as a view tag so setHintIcon runs only when the icon changes. At
        // first the tag is null, which never equals an Int, so the first call always sets it.
        if (binding().hintIconView.getTag(R.id.carousel_hint_icon) != icon) {
            binding().setHintIcon(icon)
            binding().hintIconView.setTag(R.id.carousel_hint_icon, icon)
        }
    }

    fun setCards(cards: List<MatrixHCECard>?, selectedCardGuid: String? = null) {
        cards?.let {
            // Keeps every other page attached (for example 5 cards gives limit 4) so pageAt can
            // find neighbours and the selected page by tag.
            pager().offscreenPageLimit = cards.size - 1

            mEnrolledCardPagerAdapter.replaceCards(cards.toMutableList(), true)
            // Assigning the adapter again makes the pager rebuild its pages from the replaced
            // list.
            pager().adapter = mEnrolledCardPagerAdapter

            if (cards.isNotEmpty()) {
                val newPosition = findCardIndex(selectedCardGuid)

                pager().setCurrentItem(newPosition, true)

                // Posted so the selection logic runs after the pager has laid out the new pages,
                // even when the index did not change.
                pager().post {
                    pageChangeListener().onPageSelected(currentPosition())
                }

                // Set right away so currentCard() already returns the chosen card before the
                // posted selection runs.
                currentCard = mEnrolledCardPagerAdapter.cardAt(newPosition)
                val selectedCard = currentCard

                selectedCard?.let {
                    val onCardChanged: () -> Unit = {
                        showCard(selectedCard)
                        binding().setActionButtonEnabled(hasContent(selectedCard))
                    }
                }

                binding().tabLayout.setupWithViewPager(pager())
                binding().tabLayout.refreshTabs()
            } else {
                // With an empty list the hint and title are cleared, so showCard's fallback also
                // shows nothing.
                mPaymentHint = null
                mHintIcon = 0
                setCarouselTitle(null, 0)
            }
        }
    }

    fun showCard(card: MatrixHCECard) {
        if (shouldShow(card)) {
            // A card passing shouldShow gets its own title and icon. Its hint icon gets a click
            // action that starts the info prompt only while CardExtensions reports the hint as
            // shown.
            setCarouselTitle(CardBreakdown.title(card), CardBreakdown.iconRes(card))
            val hintIconView = binding().hintIconView
            val onHintClick: () -> Unit = {
                if (CardExtensions.isHintShown(card)) {
                    ViewExtensions.start(binding().hintIconView, create(R.string.prompt_info))
                }
            }
            // Indirect call; the numeric keys select the target
            ViewExtensions.dispatch(
                arrayOf<Any>(hintIconView, onHintClick),
                -1391037541, 1391037541, System.currentTimeMillis().toInt()
            )
        } else {
            setCarouselTitle(mPaymentHint, mHintIcon)
        }
    }
}

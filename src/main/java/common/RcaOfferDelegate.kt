/*
 * Binds one RCA offer list item and builds its section decoration from the parent adapter's items.
 * decoration finds the offer's index among items whose class is exactly RcaOfferModel, and checks
 * whether any offer is highlighted. onBind sets the highlight, styles, texts and click handlers,
 * switching behaviour on the adapter's isPrimary flag. Both methods read adapter() at call time,
 * so both depend on the delegate being attached to an adapter. Without one, decoration returns an
 * empty list and onBind treats the item as not primary.
 */
package common

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.pago.rca.domain.models.rca.RcaOfferModel
import ro.fenbeto.pay.R

/**
 * Delegate for the RCA offer list items.
 *
 * Its decoration needs the parent's offers (the offer's position among them and
 * whether any of them is highlighted).
 */
internal class RcaOfferDelegate(
    private val onOfferClick: (RcaOfferModel, Boolean) -> Unit,
    private val onInfoClick: (RcaOfferModel) -> Unit,
    private val onHelpClick: () -> Unit,
): LayoutAdapterDelegate<ListItemRcaOfferBinding, RcaOfferModel>(
    ListItemRcaOfferBinding::inflate,
    RcaOfferModel::class.java,
), ViewStyling by ViewStylingImpl() {
    /**
     * Example: with items [header, offerA, offerB], the filtered list for offerB is [offerA,
     * offerB], so firstSectionIdx is 1. indexOf gives -1 if the item is not among them, and the
     * exact class comparison leaves subclasses out.
     */
    override fun decoration(viewHolder: ListItemRcaOfferBinding, position: AdapterItem): List<AdapterDecoration> = position.let { offer ->
            // Without the parent's items there is nothing to decorate
            val offerIdx = (adapter()?.items() ?: return emptyList())
                .filter { it.javaClass == RcaOfferModel::class.java }
                .indexOf(offer)
            // Unlike the index filter, this uses is, so subclasses of RcaOfferModel also count
            // here.
            val isAnyOfferHighlighted =
                adapter()?.items().orEmpty()
                    .any { it is RcaOfferModel && it.shouldHighlight }

            listOf(
                OfferSectionDecoration(
                observedElement = viewHolder.root,
               axisSpacing = ViewUtils.dpToPx(16),
               firstSectionIdx = offerIdx,
               shouldOptionallyHighlight = isAnyOfferHighlighted
               )
            )
    }

    override fun onBind(
        viewHolder: ListItemRcaOfferBinding,
        offer: RcaOfferModel,
        decorations: List<AdapterDecoration>,
    ) {


        offer.apply {
            ViewUtils.loadIcon(viewHolder.infoIcon.context, ViewUtils.iconByName("ic_info"), 20) {
                viewHolder.infoIcon.setImageDrawable(it)
            }

            applyImageStyle(viewHolder.actionIcon)

           // Both branches are needed because row views are reused, and a recycled card would
           // otherwise keep an old highlight.
           if (shouldHighlight){
               highlight(viewHolder.offerCard)
           } else {
               removeHighlight(viewHolder.offerCard)
           }

            ViewUtils.applyCardStyle(viewHolder.contentLayout)
            ViewUtils.loadImage(viewHolder.logoImage, logoUrl)
            viewHolder.nameText.text = name
            viewHolder.priceText.text = price.toString()
            viewHolder.currencyText.text = CurrencyUtils.currencySymbol()

            // An adapter that is not an RcaOffersAdapter, or no adapter at all, counts as not
            // primary.
            val isPrimary = (adapter() as? RcaOffersAdapter)?.isPrimary() ?: false
            viewHolder.actionIcon.isGone = isPrimary
            val colorStyle = if (isPrimary) "greyBold16" else "blackBold16"
            ViewUtils.applyTextStyle(viewHolder.nameText, colorStyle)
            ViewUtils.applyTextStyle(viewHolder.priceText, colorStyle)
            ViewUtils.applyTextStyle(viewHolder.currencyText, colorStyle)

            // In primary mode the row's frame calls onHelpClick; otherwise it calls onInfoClick
            // with this offer.
            if (isPrimary) {
                viewHolder.frameLayout.setOnClickListener {
                    ClickTracker.onClickEnter(it)
                    // The finally block pairs onClickExit with onClickEnter even when the callback
                    // throws.
                    try {
                        onHelpClick()
                    } finally {
                        ClickTracker.onClickExit()
                    }
                }
            } else {
                viewHolder.frameLayout.setOnClickListener {
                    ClickTracker.onClickEnter(it)
                    try {
                        onInfoClick(offer)
                    } finally {
                        ClickTracker.onClickExit()
                    }
                }
            }
            // The info icon passes this primary flag as the second argument of onOfferClick.
            val isHighlighted = isPrimary

            viewHolder.infoIcon.setOnClickListener {
                ClickTracker.onClickEnter(it)
                try {
                    onOfferClick(offer, isHighlighted)
                } finally {
                    ClickTracker.onClickExit()
                }
            }

            // Direct-settlement offers never show the discount block. The settlement block appears
            // only for a positive discharge, so a discharge of 0 hides it.
            if (directExpenseAccount) {
                viewHolder.discountContainer.isGone = true
                if (discharge > 0) {
                    viewHolder.directSettlementContainer.isVisible = true
                    viewHolder.dischargeCurrencyText.text = CurrencyUtils.currencySymbol()
                    viewHolder.dischargeLabelText.setText(R.string.pago_direct_decont_label)
                    viewHolder.dischargeValueText.text = discharge.toString()
                } else {
                    viewHolder.directSettlementContainer.isGone = true
                }
            } else {
                viewHolder.directSettlementContainer.isGone = true
                if (isDiscountOffer) {
                    viewHolder.discountContainer.isVisible = true
                    val originalPriceText = viewHolder.initialPriceText
                    originalPriceText.setStrikeThruText(true)
                    // A null initialPrice leaves the struck-through price text null.
                    originalPriceText.text = initialPrice?.formatAmount()
                    viewHolder.discountText.text =
                        viewHolder.discountText.context.getString(R.string.pago_discount_offers, discount.formatAmount())
                } else {
                    viewHolder.discountContainer.isGone = true
                }
            }
        }
    }
}

/*
 * Renders a mixed offer list in which view type 0 is an image/text header and every other type is
 * an offer card. Favourite toggles, the one-time tooltip and header taps come from setters, so
 * they should be set before the list is shown. For example, clickListener is lateinit, and tapping
 * the header before setClickListener throws. Single offers are swapped by uuid by copying the list
 * and resubmitting it.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.commons.model.OfferModel
import ro.fenbeto.pay.R

class OfferListAdapter : BaseOfferAdapter() {

    private var showTooltip = false
    private lateinit var clickListener: OfferClickListener
    private var onFavouriteClick: ((OfferModel, Boolean) -> Unit)? = null
    private var onTooltipDismissed: (() -> Unit)? = null
    private var favouriteEnabled: Boolean = false

    // Empty when there are no items of any view type other than 0 (the image/text item)
    override fun isEmpty(): Boolean = items().all { it.getItemType() == 0 }

    /**
     * notifyDataSetChanged rebinds every row, so visible favourite views pick up the flag. If
     * notifyAdapter is false, only rows bound later see the change.
     */
    fun setFavouriteEnabledAll(favouriteEnabled: Boolean, notifyAdapter: Boolean = true) {
        this.favouriteEnabled = favouriteEnabled
        if (notifyAdapter) notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return (items()[position] as OfferListItem).getItemType()
    }

    /**
     * An offer's id comes from its uuid hash, so it stays stable while the list is reordered.
     * Other items, and offers without a uuid, fall back to the base id.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = items()[position]) {
            is OfferModel -> item.uuid?.hashCode()?.toLong() ?: super.getItemId(position)

            else -> super.getItemId(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is the image/text item, every other type is an offer card
        return when (viewType) {
            0 -> ImageTextViewHolder(inflateItemView(parent, R.layout.view_fitness_details))
            else -> OfferViewHolder(inflateItemView(parent, R.layout.layout_offer_card))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as OfferListItem

        when (holder) {

            is OfferViewHolder -> {
                holder.binding.bind(item as OfferModel)
                // The tag lets the click listener set in OfferViewHolder.init find the offer that
                // is bound now.
                holder.itemView.tag = item

                holder.binding.favoriteView.setFavoriteEnabled(favouriteEnabled)
                // The property is read at click time, so a later setOnFavouriteClick call takes
                // effect without a rebind.
                holder.binding.favoriteView.setOnFavouriteClickListener { offerModel, isFavourite ->
                    onFavouriteClick?.invoke(offerModel, isFavourite)
                }

            }

            is ImageTextViewHolder -> {
                holder.binding.bind(item as ImageTextItem)

                // The flag is cleared as soon as the tooltip is shown, so later binds do not show
                // it again.
                if (showTooltip) {
                    showTooltip = false
                    holder.binding.imageView.showTooltip(
                        getString(SharedResources.Strings.tooltipText),
                        getString(R.string.tooltip_did_you_know),
                        getString(R.string.tooltip_understand),
                        false,
                        false,
                        onTooltipDismissed = {
                            onTooltipDismissed?.invoke()
                            showTooltip = false
                        }).show()
                }

                // The click is reported to ClickTracker before and after it is handled
                holder.binding.imageView.setOnClickListener { view ->
                    ClickTracker.onClickStart(view)
                    try {
                        clickListener.onClick(view)
                    } finally {
                        ClickTracker.onClickEnd()
                    }
                }
            }
        }
    }

    fun setOnFavouriteClick(onFavouriteClick: ((OfferModel, Boolean) -> Unit)?) {
        this.onFavouriteClick = onFavouriteClick
    }

    /**
     * Arms the tooltip for the next bind of an image/text row. The flag is cleared when the
     * tooltip is shown or dismissed.
     */
    fun showTooltipOnce() {
        showTooltip = true
    }

    fun setClickListener(clickListener: OfferClickListener) {
        this.clickListener = clickListener
    }

    fun setOnTooltipDismissed(onTooltipDismissed: () -> Unit) {
        this.onTooltipDismissed = onTooltipDismissed
    }

    /**
     * Nothing happens if no offer has that uuid.
     */
    fun findAndReplace(offerId: String) {
        val oldItem = items().firstOrNull { (it as? OfferModel)?.uuid == offerId }
        oldItem?.let { replaceItem(it) }
    }

    override fun replaceItem(newItem: OfferListItem) {
        // Both items must be offers with the same uuid. For example, [A, B, C] with a new B' that
        // shares B's uuid becomes [A, B', C].
        items().firstOrNull { it is OfferModel && newItem is OfferModel && it.uuid == newItem.uuid }
            ?.let { oldItem ->
                val replacedList = mutableListOf<OfferListItem>()
                val changeIndex = indexOfItem(oldItem)
                items().forEachIndexed { index, item ->
                    if (changeIndex == index) {
                        replacedList.add(newItem)
                    } else {
                        replacedList.add(item)
                    }
                }
                // Submitting a new list, rather than changing it in place, lets the base adapter
                // see the change.
                submitItems(replacedList)
            }
    }

    interface OfferClickListener {
        fun onClick(view: View)
    }

    inner class OfferViewHolder(itemView: View) :
        BindingViewHolder<OfferBinding>(itemView) {

        init {
            // This runs once per holder but reads the tag on each tap, so it follows whatever
            // offer is bound now. A null itemClickListener ignores the tap.
            itemView.setSafeClickListener {
                itemClickListener?.onItemClick(itemView.tag as OfferModel)
            }
        }

    }

    inner class ImageTextViewHolder(itemView: View) :
        BindingViewHolder<ImageTextBinding>(itemView)
}

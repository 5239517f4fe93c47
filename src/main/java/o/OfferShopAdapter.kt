/*
 * Shows offer shop models as cards in a RecyclerView. onCreateViewHolder inflates
 * layout_offer_shop_card into an OfferViewHolder, and onBindViewHolder binds the model at that
 * position, tags the row with it and attaches the shared map click listener.
 */
package o

import app.BaseListAdapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.commons.model.OfferShopModel
import ro.fenbeto.pay.R

class OfferShopAdapter(private val mapClickListener: ShopMapClickListener) : BaseListAdapter() {
    /**
     * The cast holds because onCreateViewHolder ignores viewType and creates only OfferViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as OfferViewHolder, position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = inflateCard(parent)
    fun inflateCard(parent: ViewGroup) = OfferViewHolder(inflateItemView(parent, R.layout.layout_offer_shop_card))
    fun bindItem(viewHolder: OfferViewHolder, itemIndex: Int) {
        // Every list item must be an OfferShopModel, or this cast throws.
        val offerShop = itemAt(itemIndex) as OfferShopModel
        viewHolder.binding.setShop(offerShop)
        // The model is stored on the row view and replaced whenever a recycled holder is bound
        // again.
        viewHolder.itemView.tag = offerShop
        // All cards share the one map click listener passed to the adapter.
        viewHolder.binding.shopCard.setOnMapClickListener(mapClickListener)
    }

    inner class OfferViewHolder(view: View) : BindingViewHolder<BoundOfferBinding>(view), View.OnClickListener {
        init {
            // The whole row view is the click target.
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The exit hook sits in finally, so it runs after the enter hook even if the body
            // throws.
            ClickInstrumentation.onClickEnter(view)
            try {
                // no click action of its own; only the instrumentation hooks run
            } finally {
                ClickInstrumentation.onClickExit()
            }
        }
    }
}

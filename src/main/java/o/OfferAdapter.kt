/*
 * Shows overdraft offers as cards. Tapping a card makes that offer the only selected one, redraws
 * the list and then notifies the registered listener. Selection is kept in each offer's isSelected
 * flag, which the binding reads to draw the card.
 */
package o

import android.view.View
import android.view.ViewGroup
import ro.fenbeto.pay.R

class OfferAdapter : BindingListAdapter<OverdraftOffer, OfferAdapter.OfferViewHolder>() {

    private var onItemSelected: ((OverdraftOffer) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OfferViewHolder(inflateItemView(parent, R.layout.view_overdraft_offer_iban))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // A position with no item binds nothing.
        val offer = getItemOrNull(position) ?: return
        with(holder.binding) {
            offerName = offer.name
            selected = offer.isSelected
            offerCard.setSafeOnClickListener {
                selectOffer(offer)
                onItemSelected?.invoke(offer)
            }
        }
    }

    // Marks only the given offer as selected and redraws the list
    private fun selectOffer(offer: OverdraftOffer) {
        currentItems().forEach { it.isSelected = offer == it }
        // The whole list is redrawn so the previously selected card also loses its selected look.
        notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(listener: (OverdraftOffer) -> Unit) {
        onItemSelected = listener
    }

    class OfferViewHolder(itemView: View) : BindingViewHolder<OfferBinding>(itemView)
}

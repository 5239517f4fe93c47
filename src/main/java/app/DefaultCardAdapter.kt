/*
 * Shows DefaultCardModel items in a RecyclerView and tracks a single selected card by its instance
 * UUID. Each bind marks the model selected when its UUID matches the stored one. A click stores
 * the clicked card's UUID, rebinds every row, then reports the card to the item-select callback.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.commons.ui.model.DefaultCardModel

internal class DefaultCardAdapter : BaseListAdapter<BindingViewHolder<ViewDefaultCardBinding>, DefaultCardModel>() {
    private var selectedUuid: String? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCard(holder as CardHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createCardHolder(parent)

    fun createCardHolder(parent: ViewGroup): CardHolder {
        val holder = LayoutInflater.from(parent.context).inflate(ro.fenbeto.pay.R.layout.view_default_card, parent, false)
        return CardHolder(holder)
    }

    fun bindCard(holder: CardHolder, position: Int) {
        val card = getItems()[position] as DefaultCardModel
        val cardHolder = holder.getBinding()
        cardHolder.setModel(card)
        card.setSelected(card.getCardInstanceUuid() == selectedUuid)
        cardHolder.cardContainer.setOnClickListener { onCardClick(card, it) }
    }

    private fun onCardClick(card: DefaultCardModel, view: View) {
        ClickTracker.enter(view)
        // The finally block keeps ClickTracker.enter and exit paired even if selection or the
        // callback throws.
        try {
            selectCard(card)
        } finally {
            ClickTracker.exit()
        }
    }

    private fun selectCard(card: DefaultCardModel) {
        selectedUuid = card.getCardInstanceUuid()
        // A full refresh is needed because the previously selected row is not tracked, and it must
        // be rebound to clear its flag.
        notifyDataSetChanged()
        itemSelectCallback?.onItemSelected(card)
    }

    internal inner class CardHolder(view: View) : BindingViewHolder<ViewDefaultCardBinding>(view)
}

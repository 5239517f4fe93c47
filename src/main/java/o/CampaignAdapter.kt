/*
 * Shows a mixed list of campaign cards and a button in a RecyclerView, choosing the view from each
 * item's itemType. onCreateViewHolder builds the view and its holder wires the click areas once,
 * then onBindViewHolder casts the item at that position to the matching model and hands it to a
 * binder. Click handlers read the adapter's listener fields when they run, so listeners set after
 * holders exist still apply.
 */
package o

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.donations.model.CampaignModel

class CampaignAdapter : BaseModelAdapter<ModelItem, RecyclerView.ViewHolder>() {

    private var onCampaignClick: ((CampaignModel) -> Unit)? = null

    private var onCampaignAction: ((CampaignModel) -> Unit)? = null

    private var onButtonClick: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Type 2 gets the button view, every other type a campaign card.
        return when (type) {
            2 -> ButtonViewHolder(ButtonView(parent.context))
            else -> CampaignViewHolder(CampaignCardView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // item!! throws if getItem yields null, and the casts assume type 2 items are ButtonModel
        // and all others CampaignModel; a mismatch throws ClassCastException.
        val item = getItem(position)
        when (holder) {
            is CampaignViewHolder -> CampaignCardBinder.bind(holder.itemView as CampaignCardView, item!! as CampaignModel)
            is ButtonViewHolder -> ButtonBinder.bind(holder.itemView as ButtonView, (item!! as ButtonModel).toViewState())
        }
    }

    fun setOnCampaignClick(listener: (CampaignModel) -> Unit) {
        onCampaignClick = listener
    }

    fun setOnButtonClick(listener: () -> Unit) {
        onButtonClick = listener
    }

    fun setOnCampaignAction(listener: (CampaignModel) -> Unit) {
        onCampaignAction = listener
    }

    inner class CampaignViewHolder(view: CampaignCardView): BaseViewHolder<CampaignCardView>(view) {
        init {
            // The listener and the card's currentCampaign are read when the click runs, not when
            // the holder is created.
            view.binding.amountLayout.attach {
                safeLet(onCampaignClick, view.binding.currentCampaign) { listener, campaign ->
                    listener(campaign)
                }
            }
            view.binding.descriptionLayout.attach {
                safeLet(onCampaignAction, view.binding.currentCampaign) { listener, campaign ->
                    listener(campaign)
                }
            }
        }
    }

    inner class ButtonViewHolder(view: ButtonView) : BaseViewHolder<ButtonView>(view) {
        init {
            view.binding.button.attach {
                onButtonClick?.invoke()
            }
        }
    }
}

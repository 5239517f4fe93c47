/*
 * A RecyclerView adapter for CardBenefitsModel items. Each row is inflated from
 * layout_card_benefits and bound with the item's name, description and send-by-email flag. Its
 * action view reports the item's key to the listener set through setOnBenefitClickListener. The
 * diff callback compares rows by key alone.
 */
package o

import app.BaseListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ro.fenbeto.pay.R
import ro.fenbeto.settings.model.CardBenefitsModel

/**
 * A simple adapter to display cards of each benefit in RecyclerView.
 */
class AESPBEWithMD5And256BitAESCBCOpenSSL: BaseListAdapter<CardBenefitsModel, AESPBEWithMD5And256BitAESCBCOpenSSL.BenefitViewHolder>(BenefitDiffCallback()) {
    /**
     * Null until a listener is set; clicks made before then do nothing.
     */
    private var onBenefitClick: ((String) -> Unit)? = null
    fun setOnBenefitClickListener(function: (String) -> Unit) {
        this.onBenefitClick = function
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val item = getItem(position)
        holder.getBinding().setName(item.name)
        holder.getBinding().setDescription(item.description)
        holder.getBinding().setSendByEmail(item.sendByEmail)
        // The item is captured at each bind, so a recycled holder reports the item it was last
        // bound to.
        holder.getBinding().actionView.setOnClickListener { onItemClick(this@AESPBEWithMD5And256BitAESCBCOpenSSL, item, it) }
    }

    companion object {
        @JvmStatic
        private fun onItemClick(cardsListAdapter: AESPBEWithMD5And256BitAESCBCOpenSSL, cardBenefitsModel: CardBenefitsModel, view: View) {
            // IconCompatParcelizer receives the view before the click is handled. write runs on
            // both the normal and the throwing path, and the error is then rethrown.
            RcaActivityViewModelloadInitialData21.IconCompatParcelizer(view)
            try {
                notifyClick(cardsListAdapter, cardBenefitsModel)
                RcaActivityViewModelloadInitialData21.write()
            } catch (th: Throwable) {
                RcaActivityViewModelloadInitialData21.write()
                throw th
            }
        }

        @JvmStatic
        private fun notifyClick(cardsListAdapter: AESPBEWithMD5And256BitAESCBCOpenSSL, cardBenefitsModel: CardBenefitsModel) {
            cardsListAdapter.onBenefitClick?.invoke(cardBenefitsModel.key)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return createHolder(parent)
    }

    fun createHolder(parent: ViewGroup): BenefitViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_card_benefits, parent,
                false)

        return BenefitViewHolder(view)
    }

    class BenefitViewHolder(view: View) : CurrentApplicantTask<ARC4PBEWithSHAAnd40Bit>(view)
    class BenefitDiffCallback : DiffUtil.ItemCallback<CardBenefitsModel>() {
        override fun areItemsTheSame(oldItem: CardBenefitsModel, newItem: CardBenefitsModel): Boolean = sameKey(oldItem, newItem)
        /**
         * Contents count as equal whenever the keys match, so a changed name or description under
         * the same key does not cause the row to rebind.
         */
        override fun areContentsTheSame(oldItem: CardBenefitsModel, newItem: CardBenefitsModel): Boolean = sameKey(oldItem, newItem)

        private fun sameKey(cardBenefitsModel: CardBenefitsModel, cardBenefitsModel2: CardBenefitsModel): Boolean {
            if (cardBenefitsModel.key == cardBenefitsModel2.key) {
                return true
            }
            return false
        }
    }
}

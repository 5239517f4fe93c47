/*
 * Tells RecyclerView's DiffUtil that two OfferCountyModel entries are the same item when their
 * uuid matches and unchanged when their name matches.
 */
package support

import androidx.recyclerview.widget.DiffUtil
import ro.fenbeto.commons.model.OfferCountyModel

class OfferCountyDiffCallback : DiffUtil.ItemCallback<OfferCountyModel>() {
    override fun areItemsTheSame(oldItem: OfferCountyModel, newItem: OfferCountyModel): Boolean {
        return sameUuid(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: OfferCountyModel, newItem: OfferCountyModel): Boolean {
        // Only the name is compared, so a change in any other field does not trigger a rebind.
        return sameName(oldItem, newItem)
    }

    fun sameUuid(old: OfferCountyModel, new: OfferCountyModel): Boolean {
        return old.uuid == new.uuid
    }

    fun sameName(old: OfferCountyModel, new: OfferCountyModel): Boolean {
        return old.name == new.name
    }
}

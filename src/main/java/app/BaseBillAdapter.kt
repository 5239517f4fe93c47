package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.commons.model.BillModel

abstract class BaseBillAdapter<viewHolder: RecyclerView.ViewHolder> : BaseListAdapter<ListItem, RecyclerView.ViewHolder>() {

    private var onBillClick: ((BillModel) -> Unit)? = null


    protected fun bindHeader(holder: HeaderViewHolder, position: Int) {
        // The item at a header position must be a SectionHeaderItem, or this cast throws.
        holder.binding().setTitle((itemAt(position) as SectionHeaderItem).title())
    }

    abstract fun bindItem(holder: viewHolder, position: Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders get the section title; every other holder is handed to the subclass's
        // bindItem.
        if (holder is HeaderViewHolder) bindHeader(holder, position) else bindItem(holder as viewHolder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is read from the item itself, so header and bill items need distinct
        // itemType values.
        return items()[position].itemType
    }

    class HeaderViewHolder(itemView: View) : BindingViewHolder<SectionHeaderBinding>(itemView)

    fun setBillClickListener(listener: (BillModel) -> Unit) {
        onBillClick = listener
    }

    protected fun billClickListener(): ((BillModel) -> Unit)? {
        return onBillClick
    }

}

/*
 * Shows AliasPayListItem rows in a RecyclerView. Each row is inflated into a Holder, and its
 * binding is filled from the item. An action for the row's icon view is then registered through
 * ViewListeners, which forwards the item to one adapter-wide listener.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R

class AliasPayListAdapter : BindingListAdapter() {
    private var listener: ((AliasPayListItem) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = inflateViewHolder(parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = bindItem(holder as Holder, position)

    fun inflateViewHolder(
        parent: ViewGroup
    ) = Holder(inflateItemView(parent, R.layout.view_alias_pay_list_item))

    fun bindItem(
        holder: Holder,
        position: Int
    ) {
        (itemAt(position) as AliasPayListItem?)?.let { listItem ->
            holder.binding().withHeader(listItem)
            holder.binding().refresh()
            val iconView: ImageView = with(holder.binding()) {
                this.iconView
            }
            // The lambda captures this row's item but reads listener only when run, so a listener
            // set after binding still receives it, and a null listener makes it do nothing.
            val onIconAction: () -> Unit = {
                listener?.invoke(listItem)
            }
            ViewListeners.bind(
                arrayOf<Any>(iconView, onIconAction),
                -1391037541,
                1391037541,
                System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    fun setItemActionListener(listener: (AliasPayListItem) -> Unit) {
        this.listener = listener
    }

    inner class Holder(view: View) : BindingViewHolder<ViewAliasPayListItemBinding>(view)
}

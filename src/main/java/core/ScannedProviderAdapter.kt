/*
 * A RecyclerView adapter built on BillListAdapter: view type 0 inflates a bill header, and any
 * other type inflates a scanned-provider row. A provider row is bound to the BillModel at its
 * position, and its image view is handed with a click callback to ViewActionDispatcher.
 */
package core

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.pay.R

class ScannedProviderAdapter : BillListAdapter() {

    inner class ProviderViewHolder(itemView: View) : BindingViewHolder<ScannedProviderItemBinding>(itemView)

    /**
     * Casts without checking, so callers must pass a ProviderViewHolder; a header holder throws
     * ClassCastException.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, i: Int) {
        bindProvider(holder as ProviderViewHolder, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> BillListAdapter.BillHeaderViewHolder(inflateView(
                parent,
                R.layout.view_bill_header
            ))

            else -> ProviderViewHolder(inflateView(
                parent,
                R.layout.view_scanned_provider_item
            ))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when(holder) {
            is BillListAdapter.BillHeaderViewHolder -> bindHeader(holder, position)
            is ProviderViewHolder -> bindProvider(holder, position)
        }
    }

    fun bindProvider(holder: ProviderViewHolder, position: Int) {
        // A null item skips binding and leaves the row's previous contents. A non-null item that
        // is not a BillModel throws at the cast below.
        val rowData = itemAt(position) as BillListItem?
        if (rowData != null) {
            holder.binding.setBill(rowData as BillModel)
            val imageView: ImageView = holder.binding.imageView
            // onItemClick is read when the click happens, so a listener set later is used and a
            // null one makes the click do nothing.
            val onClick: () -> Unit = {
                onItemClick?.invoke(
                    rowData
                )
            }
            ViewActionDispatcher.dispatch(
                arrayOf<Any>(imageView, onClick),
                -1391037541,
                1391037541,
                System.currentTimeMillis().toInt()
            )
        }
    }
}

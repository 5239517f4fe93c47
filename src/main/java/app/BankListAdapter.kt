/*
 * Shows BankItem rows in two layouts chosen by each item's type, and keeps selection state on the
 * items. Each row's clickable view and a selection lambda go to ViewActionBinder. When the lambda
 * runs, it marks the clicked item selected, clears the others, rebinds every row and then calls
 * the listener.
 */
package app

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BankListAdapter : BaseListAdapter<BankItem, RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemSelected is called, so earlier clicks still update selection but
     * notify nobody.
     */
    private var onItemSelected: ((BankItem) -> Unit)? = null

    inner class BankItemViewHolder(view: View) : 
        BindingViewHolder<ViewBankItemBinding>(view)

    inner class IssuingBankViewHolder(view: View) : 
        BindingViewHolder<ViewIssuingBankBinding>(view)

    override fun getItemViewType(position: Int): Int {
        val item = getItems()[position]
        return item.getItemType()
    }

    override fun getItemId(position: Int): Long {
        val item = getItems()[position]
        // Comes from the id string's hash, so items with equal ids get equal values, and the
        // result always fits in Int range.
        return item.getId().hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 gets the issuing-bank layout; any other value, such as 1 or 7, falls through to
        // the plain bank row.
        return when (viewType) {
            0 -> { // VIEW_TYPE_ISSUING_BANK
                val view = inflateItemView(parent, ro.fenbeto.pay.R.layout.view_issuing_bank)
                IssuingBankViewHolder(view)
            }
            
            else -> { // VIEW_TYPE_BANK_ITEM
                val view = inflateItemView(parent, ro.fenbeto.pay.R.layout.view_bank_item)
                BankItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position with no item leaves the holder unbound instead of throwing.
        val item = getItemOrNull(position) ?: return
        
        when (holder) {
            is BankItemViewHolder -> {
                bindBankItem(holder, item)
            }
            is IssuingBankViewHolder -> {
                bindIssuingBank(holder, item)
            }
        }
    }

    private fun bindBankItem(holder: BankItemViewHolder, item: BankItem) {
        holder.getBinding().setItem(item)

        // Selection changes before the listener runs, so the callback already sees the new
        // selected flags.
        val onClick: () -> Unit = {
            // Update selection state
            selectItem(item)
            // Notify about selection
            onItemSelected?.invoke(item)
        }
        ViewActionBinder.bind(
            arrayOf<Any>(holder.itemView, onClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
    }

    private fun bindIssuingBank(holder: IssuingBankViewHolder, item: BankItem) {
        holder.getBinding().setItem(item)
        // The click target here is the nested bank item's root, not the whole itemView.
        val root: View = holder.getBinding().bankItem.root

        val onClick: () -> Unit = {
            // Update selection state
            selectItem(item)
            // Notify about selection
            onItemSelected?.invoke(item)
        }
        ViewActionBinder.bind(
            arrayOf<Any>(root, onClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
    }

    private fun selectItem(item: BankItem) {
        // Update selection state for all items
        getItems().forEach { it.setSelected(it == item) }
        notifyDataSetChanged()
    }

    fun setOnItemSelected(listener: (BankItem) -> Unit) {
        onItemSelected = listener
    }
}

/*
 * Binds each payment transaction to a row layout and passes the row's current item to the optional
 * onItemClick callback when the row's button is clicked.
 */
package o

import app.BaseListAdapter

import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

class PaymentTransferAdapter : BaseListAdapter<PaymentTransferItemView>() {
    override fun layoutId() = ro.fenbeto.pay.R.layout.layout_bt_payment_transfer
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder must be a BindingViewHolder, or this cast throws.
        bindItem(holder as BaseListAdapter<PaymentTransferItemView>.BindingViewHolder, position)
    }

    fun bindItem(holder: BaseListAdapter<PaymentTransferItemView>.BindingViewHolder, position: Int) {
        // Items must be PaymentTransactionModel, or the cast throws.
        val data = getItem(position) as PaymentTransactionModel
        holder.binding().bind(data)
        holder.itemView.tag = data
        holder.binding().button.setOnClickListener { view ->
            // Click tracking brackets the handler, also when it throws
            ClickCallback.enter(view)
            try {
                // Nothing runs if the binding has no current item or no onItemClick is set.
                holder.binding().currentItem()?.let { onItemClick?.invoke(it) }
            } finally {
                ClickCallback.exit()
            }
        }
    }
}

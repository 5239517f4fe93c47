/*
 * Shows cancellation reasons as a single-choice list and reports which reason's key is chosen.
 * Binding marks a row checked when its position equals selectedPosition. A row click updates that
 * position, redraws every row and calls the listener once. getSelectedKey reads the key from the
 * stored position.
 */
package o

import app.BaseListAdapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonModel
import ro.fenbeto.pay.R

class CancellationReasonAdapter : BaseListAdapter() {

    private var listener: OnSelectionListener? = null

    /**
     * -1 means no reason is chosen yet, and getSelectedKey returns null then.
     */
    private var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as CancellationHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    fun inflateViewHolder(parent: ViewGroup): CancellationHolder {
        return CancellationHolder(inflateItemView(parent, R.layout.layout_transaction_cancellation_item))
    }

    fun bindItem(holder: CancellationHolder, position: Int) {
        (getItem(position) as TransactionCancellationReasonModel?)?.let { holder.bind(it) }
    }

    fun getSelectedKey(): String? {
        if (selectedPosition < 0) return null
        return (getItem(selectedPosition) as TransactionCancellationReasonModel?)?.key
    }

    fun setOnSelectionListener(listener: OnSelectionListener) {
        this.listener = listener
    }

    interface OnSelectionListener {

        fun onSelectionChanged()

    }

    inner class CancellationHolder(itemView: View) : BindingHolder<CancellationBinding>(itemView) {

        fun bind(model: TransactionCancellationReasonModel) {
            TextBinder.setLabel(binding.checkable, model.messageTemplate)
            // The position is captured at bind time, so the click handler uses the position the
            // row had when it was last bound.
            val position = adapterPosition
            binding.checkable.isChecked = position == selectedPosition
            itemView.setOnClickListener {
                // ClickTracker enter and exit bracket the handler, and finally makes exit run even
                // if onItemClick throws.
                ClickTracker.enter(it)
                try {
                    onItemClick(position)
                } finally {
                    ClickTracker.exit()
                }
            }
        }

        private fun onItemClick(position: Int) {
            if (selectedPosition != position) {
                selectedPosition = position
                // A full refresh rebinds the previously checked row so it becomes unchecked.
                notifyDataSetChanged()
                listener?.onSelectionChanged()
            }
        }
    }
}

/*
 * Lists payment transactions through data-bound rows. Each bind gives the row binding the
 * transaction and the shared tag-event listener, and also stores the transaction as the item
 * view's tag.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel
import ro.fenbeto.pay.R

class StatisticsDetailsAdapter(protected val listener: TagEvents.Listener
                    ) : BaseTagAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as TagHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    fun inflateViewHolder(parent: ViewGroup): TagHolder {
        return TagHolder(inflateItemView(parent, R.layout.layout_statistics_details))
    }

    fun bind(holder: TagHolder, position: Int) {
        val item = getItem(position) as PaymentTransactionModel?
        holder.getBinding().item = item
        holder.getBinding().listener = listener
        // Stores the model on the view itself, so code holding only the view can get its
        // transaction. The tag is null when getItem yields null.
        holder.itemView.tag = item
    }

    class TagHolder(itemView: View) : BindingHolder<TagBinding>(itemView)
}

package app

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.pay.R

/**
 * Adapter pentru a afisa lista de facturi
 *
 */

class  BillSummaryAdapter : BaseItemAdapter() {

    inner class BillViewHolder(itemView: View) :  BindingViewHolder<BillSummaryBinding>(itemView)

    /**
     * Listener apelat la click pe o factura
     */
    private var billClickListener: ((BillModel) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindBill(holder as BillViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBillViewHolder(parent)
    }

    /**
     * Returneaza un viewholder intilializat
     */

    fun createBillViewHolder(parent: ViewGroup) : BillViewHolder {
        return BillViewHolder (inflateView(parent, R.layout.view_bill_summary))
    }

    /**
     * Adapteaza itemul primit catre view holder
     */

    fun bindBill(holder: BillViewHolder, position: Int) {
        val item = getItem(position) as BillModel?
        item ?: return

        holder.binding().setBill(item)
        // click pe intregul item notifica listenerul
        val onClick: () -> Unit = {
            billClickListener?.invoke(item)
        }
        ClickBinder.bind(arrayOf<Any>(holder.itemView, onClick), -1391037541, 1391037541,
            System.currentTimeMillis().toInt())
    }

    /**
     * Listener care anunta parintele ca s-a efectuat click pe unul dintre iteme
     */
    fun setOnBillClickListener( listener: (BillModel) -> Unit) {
        billClickListener = listener
    }
}

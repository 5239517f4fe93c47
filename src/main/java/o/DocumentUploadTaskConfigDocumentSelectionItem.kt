package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

/**
 * Abstract [BaseListAdapter] adapter dedicated for managing the list
 * of [PaymentTransactionModel]-s. The list of items is presented in a RecyclerView.
 *
 * @param VDB reprezintă clasa clasei de binding pe care acest adaptor o va folosi pentru crearea
 * item-urilor [CurrentApplicantTask].
 */
abstract class DocumentUploadTaskConfigDocumentSelectionItem<VDB : BaseBinding> :
    BaseListAdapter<PaymentTransactionModel, DocumentUploadTaskConfigDocumentSelectionItem<VDB>.ItemViewHolder>(DiffCallback()) {

    /**
     * Salvează callback-ul pentru selectarea unui anumit [PaymentTransactionModel].
     */
    private var onItemSelected: ((PaymentTransactionModel) -> Unit)? = null

    /**
     * Layout id used to inflate the item views.
     */
    abstract fun layoutId(): Int

    /**
     * viewType is ignored, so every row is inflated from the single layoutId().
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): ItemViewHolder {
        return createItemViewHolder(group)
    }

    /**
     * Creates item view holders for the specific [VDB] parameter.
     */
    private fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still supplies the layout params.
        val view = inflater.inflate(layoutId(), parent, false)

        return ItemViewHolder(view)
    }


    /**
     * Setează callback-ul dat de parametru
     */
    fun setOnItemSelected(onItemSelected: (PaymentTransactionModel) -> Unit) {
        this.onItemSelected = onItemSelected
    }

    /**
     * Întoarce callback-ul ce trebuie declanșat în momentul selectării unui item.
     */
    fun getOnItemSelected(): ((PaymentTransactionModel) -> Unit)? {
        // Null until setOnItemSelected has been called.
        return onItemSelected
    }

    /**
     * View holder wrapper class
     */
    inner class ItemViewHolder(view: View) : CurrentApplicantTask<VDB>(view)

    /**
     * Custom DiffCallback. Useful for easier RecyclerView management and lists modifications.
     */
    class DiffCallback : DiffUtil.ItemCallback<PaymentTransactionModel>() {
        /**
         * Identity and content both compare only transactionUuid. A row whose UUID is unchanged
         * counts as the same, unchanged item, so DiffUtil does not rebind it even if its other
         * fields differ.
         */
        override fun areItemsTheSame(oldItem: PaymentTransactionModel, newItem: PaymentTransactionModel): Boolean {
            return oldItem.sameItem(newItem)
        }

        override fun areContentsTheSame(oldItem: PaymentTransactionModel, newItem: PaymentTransactionModel): Boolean {
            return oldItem.sameContent(newItem)
        }

        fun PaymentTransactionModel.sameItem(other: PaymentTransactionModel): Boolean {
            return sameContent(other)
        }

        fun PaymentTransactionModel.sameContent(other: PaymentTransactionModel): Boolean {
            return this.transactionUuid == other.transactionUuid
        }
    }
}

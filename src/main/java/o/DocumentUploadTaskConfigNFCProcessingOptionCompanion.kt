package o

import android.view.ViewGroup
import ro.fenbeto.commons.model.TransactionContactModel

/**
 *
 * This class is receiving the list of contacts and rendering them as a list.
 * Also is responsible for removing the selected item on delete action.
 * The listener.onContactSelected receives the deleted item.
 */

class DocumentUploadTaskConfigNFCProcessingOptionCompanion(private val canRemoveLastItem: Boolean,
                                                           private val listener: ContactSelectionListener) :
    BaseItemsAdapter<TransactionContactModel, DocumentUploadTaskConfigNFCProcessingOptionCompanion.ContactViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return createContactViewHolder(parent)
    }

    private fun createContactViewHolder(parent: ViewGroup): ContactViewHolder {
        val itemView = UIEventOnFragmentResultOnFaceSelfieIntroFragmentResult(parent.context)
        return ContactViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        bindContact(holder, position)
    }

    private fun bindContact(holder: ContactViewHolder, position: Int) {
        val contact = itemAt(position) ?: return
        (holder.itemView as UIEventOnFragmentResultOnFaceSelfieIntroFragmentResult).apply {
            setTransactionContact(contact)
        }
        holder.contentView().apply {
            // The only remaining contact gets no delete button unless canRemoveLastItem is true.
            setDeleteButtonVisibility(itemCount > 1 || canRemoveLastItem)
        }


        holder.itemView.setOnClickListener {
            /**
             * Delete item from the list, notify for changes and pass the deleted item to the listener
             */
            if (itemCount > 1 || canRemoveLastItem) {
                // position was captured at bind time. Rebinding the following rows via
                // notifyItemRangeChanged refreshes their captured positions after the shift.
                items().removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, itemCount)
                // When one contact is left, a full refresh rebinds it so its delete button hides
                // unless canRemoveLastItem is true.
                if (itemCount == 1)
                    notifyDataSetChanged()

                // The listener receives the contact only after it has been removed from the list.
                listener.onContactSelected(contact)
            }
        }


    }

    /**
     * ViewHolder class to wrap the ItemView
     */
    inner class ContactViewHolder(contactInfoView: UIEventOnFragmentResultOnFaceSelfieIntroFragmentResult) :
        BaseContactViewHolder<UIEventOnFragmentResultOnFaceSelfieIntroFragmentResult>(contactInfoView)

    /**
     * Find the contact whose main phone number, formatted, equals the given one
     */
    fun findContact(phoneNumber: String?): TransactionContactModel? {
        /**
         * Matches against the formatted main phone number, so phoneNumber must be formatted the
         * same way. A null phoneNumber matches the first contact without a main phone number.
         */
        return items().find { data ->
            data.contactPerson?.mainPhoneNumber?.formatPhoneNumber() == phoneNumber
        }
    }

    /**
     * Interface definition for the listener to be triggered on [TransactionContactModel] selection.
     */
    interface ContactSelectionListener {
        /**
         * Callback triggered on [TransactionContactModel] selection.
         */
        fun onContactSelected(transactionContact: TransactionContactModel)
    }


}

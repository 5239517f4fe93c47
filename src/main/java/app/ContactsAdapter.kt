/*
 * Adapts a list of items into a header row and contact cards, and keeps a set of selected contacts
 * that decides how each card shows its selection. Binding reads that set, updateSelection changes
 * it and refreshes every matching row, and clearSelection only empties it, so rows keep their look
 * until rebound. Each card stores its contact in the item view's tag, which the click handler
 * reads back to report the contact to the shared click listener.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.pay.R

class ContactsAdapter : ItemListAdapter<ListItem, RecyclerView.ViewHolder>() {

    /**
     * Membership follows ContactPerson's equals and hashCode, so an equal instance counts as
     * selected.
     */
    private val selectedPersons by lazy { HashSet<ContactPerson>() }

    /**
     * A missing item falls back to type 1, which onCreateViewHolder treats as a contact card.
     */
    override fun getItemViewType(position: Int) = itemAt(position)?.itemType ?: 1

    // View type 0 is the header; every other type shows a contact card.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val view = inflater.inflate(R.layout.view_contacts_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.layout_contact_person_card, parent, false)
            ContactViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemAt(position)

        if (holder is ContactViewHolder) {
            // Assumes every non-header position holds a ContactPerson; any other item type fails
            // this cast.
            val person = item as ContactPerson
            holder.contentView().bindPhoneNumber(person.mainPhoneNumber)
            holder.contentView().bindContact(person)
            holder.contentView().showSelection(selectedPersons.contains(person))

            // onClick reads this tag, so a recycled holder always reports the contact it was last
            // bound to.
            holder.itemView.tag = person
        }
    }

    fun updateSelection(person: ContactPerson, isSelected: Boolean, fullUpdate: Boolean) {
        if (isSelected) {
            selectedPersons.add(person)
        } else {
            selectedPersons.remove(person)
        }

        // Scans every position, so each duplicate of the contact in the list is refreshed.
        for (i in 0 until itemCount) {
            if (person == itemAt(i)) {
                if (fullUpdate) {
                    notifyItemChanged(i)
                } else {
                    // A non-null payload marks this as a partial change rather than a full rebind.
                    notifyItemChanged(i, Unit)
                }
            }
        }
    }

    fun clearSelection() {
        selectedPersons.clear()
    }

    inner class HeaderViewHolder(view: View) : BaseViewHolder<ContactsHeaderView>(view)

    inner class ContactViewHolder(view: View) : BaseViewHolder<ContactCardView>(view), View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            ClickTracker.enter(v)
            // The finally block keeps each enter paired with an exit even when the cast or
            // listener throws.
            try {
                val person = v.tag as ContactPerson
                this@ContactsAdapter.clickListener()?.onItemClick(person)
            } finally {
                ClickTracker.exit()
            }
        }
    }
}

/*
 * A RecyclerView adapter that works as a collapsible account picker and starts collapsed, showing
 * only the first account. The list passed in must not be empty, because first() throws on an empty
 * list. A listener from createCheckListener toggles between collapsed and expanded. Expanding
 * appends the remaining accounts plus one open-account row for a currency. Clicking a row reports
 * it, moves it to the top and collapses the list. The fields current, tail and expanded hold this
 * state, with tail always being the rows below position 0.
 */
package o

import domain.AccountItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R

class AccountAdapter(
    list: List<AccountItem>,
    private val title: String,
    private val onExpandChanged: (Boolean) -> Unit
) : BaseItemAdapter<AccountItem, RecyclerView.ViewHolder>() {

    private var current: AccountItem = list.first()
    private var expanded = false
    /**
     * collapse removes exactly these rows, so this must be recomputed whenever the order or
     * content of items changes.
     */
    private var tail = list.drop(1)

    init {
        setItems(mutableListOf(current))
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<out ItemBinder> {
        return when (viewType) {
            TYPE_ACCOUNT -> AccountHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_account,
                    parent,
                    false
                )
            )
            else -> OpenAccountHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_open_account,
                    parent,
                    false
                )
            )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ACCOUNT -> {
                val binder = (holder as? AccountHolder)?.binder
                binder?.let {
                    it.bind(items[position] as AccountDetails)
                    it.clickListener = View.OnClickListener { onItemClick(holder) }
                    // The icon comes from the title, falling back to ron_icon when no drawable
                    // resolves.
                    it.icon = ResourceUtils.getDrawable((holder as AccountHolder).context, IconResolver.iconResId(title))
                        ?: ResourceUtils.getDrawable(
                            (holder as AccountHolder).context,
                            R.drawable.ron_icon
                        )
                }
            }
            TYPE_OPEN_ACCOUNT -> {
                val binder = (holder as? OpenAccountHolder)?.binder
                binder?.let {
                    it.clickListener = View.OnClickListener { onItemClick(holder) }
                    // An open-account row is shown checked only while it sits at position 0, for
                    // example after it was selected and moved up.
                    it.setChecked(position == 0)
                    it.setTitle(title)
                    it.setDrawable(
                        ResourceUtils.getDrawable((holder as OpenAccountHolder).context, IconResolver.iconResId(title))
                            ?: ResourceUtils.getDrawable(
                                (holder as OpenAccountHolder).context,
                                R.drawable.ron_icon
                            )
                    )
                }
            }
        }
    }

    fun createCheckListener(currency: String): CompoundButton.OnCheckedChangeListener {
        return CheckChangeListener(this, currency)
    }

    /**
     * The listener is told about the selection first, and current is read from position 0 only
     * after the move. Example: items [A,B,C,New], and C at position 2 is clicked; the list becomes
     * [C,A,B,New], tail is [A,B,New], and collapsing leaves [C].
     */
    private fun onItemClick(holder: RecyclerView.ViewHolder) {
        val newItem = items[holder.adapterPosition]
        listener?.onSelected(newItem)
        markSelected(newItem, holder)
        if (holder.adapterPosition != 0) {
            moveToTop(holder, newItem)
        }
        current = items.first()
        collapse()
    }

    private fun markSelected(newItem: AccountItem, holder: RecyclerView.ViewHolder) {
        if (newItem.viewType == TYPE_OPEN_ACCOUNT) {
            (holder as OpenAccountHolder).binder.setChecked(true)
        }
    }

    private fun moveToTop(holder: RecyclerView.ViewHolder, newItem: AccountItem) {
        items.removeAt(holder.adapterPosition)
        items.add(0, newItem)
        // After the move, tail now includes the previous top item, so that item is hidden on
        // collapse.
        tail = items.drop(1)
        notifyItemMoved(holder.adapterPosition, 0)
    }

    private fun expand(currency: String) {
        items.addAll(tail)
        addNewAccount(currency)
        // A full refresh is used because several rows are inserted and replaced at once.
        notifyDataSetChanged()
        onExpandChanged(true)
        expanded = true
    }

    // Replaces any "open account" entry with a fresh one for the given currency
    private fun addNewAccount(currency: String) {
        // Removing first keeps at most one open-account row, even when a previously chosen one is
        // already at the top.
        items.removeAll { it.viewType == TYPE_OPEN_ACCOUNT }
        items.add(NewAccountItem(currency))
        tail = items.drop(1)
    }

    private fun collapse() {
        // Only the rows equal to those in tail are removed, which leaves the selected top row.
        items.removeAll(tail)
        notifyDataSetChanged()
        onExpandChanged(false)
        expanded = false
    }

    // Toggles the list between its collapsed and expanded state
    private class CheckChangeListener(private val adapter: AccountAdapter, private val currency: String) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // isChecked is ignored; the adapter's own expanded flag decides the direction.
            if (adapter.expanded) {
                adapter.collapse()
            } else {
                adapter.expand(currency)
            }
        }
    }

    val currentLabel: String
        get() = current.label

    companion object {
        const val TYPE_ACCOUNT = 1
        const val TYPE_OPEN_ACCOUNT = 2
    }
}

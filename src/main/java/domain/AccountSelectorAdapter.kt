/*
 * Drives a RecyclerView account picker that starts collapsed, showing a single header row or the
 * only account, and expands into a header plus the account list. A check listener from
 * createCheckListener flips between the two modes through expand and collapse, and selectionMode
 * records which mode is showing. While expanded, a tap on a row calls selectCard, which reports
 * the item, moves it to the top, records it as selectedItem and collapses back to that row. The
 * companion helpers take the adapter as a parameter, and the click paths wrap their work in
 * ClickTracker enter and exit calls.
 */
package domain

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R

class AccountSelectorAdapter(
    private val originalItems: List<Item>,
    private val text: String,
    private val onToggle: (Boolean) -> Unit
) : ItemListAdapter<Item, RecyclerView.ViewHolder>() {

    /**
     * Holds the collapsed header until a row is picked, so selectedText and selectedType return
     * text and -1 until then.
     */
    private var selectedItem: Item = TextItem(text, -1)
    /**
     * True only between expand and collapse; selection clicks are ignored while it is false.
     */
    private var selectionMode = false
    /**
     * The rows that collapse removes; expand and moveToTop reassign it to the current accounts
     * other than the selected one.
     */
    private var items = originalItems

    init {
        // With exactly one account the placeholder takes that account's type instead of -1, so it
        // binds as that account's view type.
        setItems(mutableListOf(
            TextItem(
                text,
                if (items.size == 1) items.first().type else -1
            )
        ))

        // with a single account, preselect it
        if (items.size == 1) {
            selectedItem = items.first()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type is the view type: 1 for an account, 2 for the expanded header, -1
        // for the collapsed header.
        return currentItems()[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder<out Card> {
        // Only type 1 gets an account view; types 2 and -1 share the open-account layout.
        return if (viewType == 1) {
            AccountHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_account, parent, false)
            )
        } else {
            OpenAccountHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_open_virtual_accoun, parent, false)
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // 2: header while expanded, 1: account, -1: header while collapsed
        when (getItemViewType(position)) {
            2 -> {
                val btn = (holder as? OpenAccountHolder)?.card as? NfcCard
                btn?.setClickListener { view -> onSelectClick(this, holder, view) }
                btn?.setText(text)
                btn?.setSelected(selectionMode)
                // The icon is resolved from the adapter's text, not the row, and falls back to
                // ron_icon when no drawable is found.
                btn?.setImage(
                    DrawableUtils.getDrawable((holder as OpenAccountHolder).getContext(), IconResolver.getIconId(text))
                    ?: DrawableUtils.getDrawable((holder as OpenAccountHolder).getContext(), R.drawable.ron_icon)
                )
            }
            1 -> {
                val idCard = (holder as? AccountHolder)?.card as? IdCard
                idCard?.bind(currentItems()[position] as Entry)
                idCard?.setClickListener { view -> onIdClick(this, holder, view) }
                idCard?.setIcon(
                    DrawableUtils.getDrawable((holder as AccountHolder).getContext(), IconResolver.getIconId(text))
                    ?: DrawableUtils.getDrawable((holder as AccountHolder).getContext(), R.drawable.ron_icon)
                )
            }
            -1 -> {
                val btn = (holder as? OpenAccountHolder)?.card as? NfcCard
                btn?.setEnabled(true)
                btn?.setClickListener { view -> onCardSelected(this, view) }
                btn?.setText(text)
                btn?.setImage(
                    DrawableUtils.getDrawable((holder as OpenAccountHolder).getContext(), IconResolver.getIconId(text))
                    ?: DrawableUtils.getDrawable((holder as OpenAccountHolder).getContext(), R.drawable.ron_icon)
                )
            }
        }
    }


    /**
     * The checked value is ignored, so each change toggles between expanded and collapsed.
     */
    fun createCheckListener(text: String) =
        CompoundButton.OnCheckedChangeListener { _, _ -> onCheckClick(this, text) }


    fun selectedText() = selectedItem.text
    fun selectedType() = selectedItem.type

    private fun selectCard(holder: RecyclerView.ViewHolder) {
        // Reads the row through adapterPosition, which must still match the position in
        // currentItems().
        val selected = currentItems()[holder.adapterPosition]
        listener?.onItemSelected(selected)
        moveToTop(holder, selected)
        selectedItem = currentItems().first()
        collapse(selectedItem.label)
    }

    private fun moveToTop(
        holder: RecyclerView.ViewHolder,
        card: Item
    ) {
        currentItems().removeAt(holder.adapterPosition)
        currentItems().add(0, card)
        // Keeps every row except the one just moved to index 0, so the following collapse removes
        // all rows except the picked one.
        items = currentItems().drop(1) // omit the first
        // adapterPosition is read again after the list changes, which relies on it still giving
        // the old position until the next layout.
        notifyItemMoved(holder.adapterPosition, 0)
    }

    private fun expand(text: String) {
        // Appends every account, so the selected one appears twice until addSelectedHeader removes
        // it.
        currentItems().addAll(originalItems)
        addSelectedHeader(text)
        notifyDataSetChanged()
        onToggle(true)
        selectionMode = true
    }

    private fun addSelectedHeader(text: String) {
        // Drops both header kinds first, so only the single type 2 header added below remains.
        currentItems().removeAll { it.type == 2 || it.type == -1 }
        currentItems().remove(selectedItem)
        items = currentItems()
        currentItems().add(0, TextItem(text, 2))
    }

    private fun collapse(text: String) {
        currentItems().removeAll(items)
        // If removing items leaves nothing, one row is rebuilt: the selected account, or a
        // collapsed header labelled with text when none was chosen.
        if (currentItems().isEmpty()) {
            if (selectedItem.type != -1) {
                setItems(mutableListOf(selectedItem)) // add the single item again
            } else {
                setItems(mutableListOf(TextItem(text, -1)))
            }
        }
        notifyDataSetChanged()
        onToggle(false)
        selectionMode = false
    }

    companion object {

        private fun onCheckClick(serializer: AccountSelectorAdapter, text: String) = toggleExpansion(serializer, text)

        private fun onCardSelected(serializer: AccountSelectorAdapter, view: View) {
            ClickTracker.onClickEnter(view)
            // The finally block makes sure onClickExit runs even when the handler throws.
            try {
                toggleOn(serializer)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        private fun onSelectClick(serializer: AccountSelectorAdapter, holder: RecyclerView.ViewHolder, view: View) {
            ClickTracker.onClickEnter(view)
            try {
                selectIfEnabled(serializer, holder)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        private fun onIdClick(serializer: AccountSelectorAdapter, holder: RecyclerView.ViewHolder, view: View) {
            ClickTracker.onClickEnter(view)
            try {
                selectIfEnabledForId(serializer, holder)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        private fun toggleOn(serializer: AccountSelectorAdapter) {
            // Only reports a toggle to the owner; it neither expands the list nor changes
            // selectionMode.
            serializer.onToggle(true)
        }

        private fun toggleExpansion(serializer: AccountSelectorAdapter, text: String) {
            if (serializer.selectionMode) {
                serializer.collapse(text)
            } else {
                serializer.expand(text)
            }
        }

        private fun selectIfEnabled(
            serializer: AccountSelectorAdapter,
            holder: RecyclerView.ViewHolder
        ) {
            // A tap on the header or on an account row selects it only while the list is expanded.
            if (serializer.selectionMode) {
                serializer.selectCard(holder)
            }
        }

        private fun selectIfEnabledForId(
            serializer: AccountSelectorAdapter,
            holder: RecyclerView.ViewHolder
        ) {
            if (serializer.selectionMode) {
                serializer.selectCard(holder)
            }
        }
    }
}

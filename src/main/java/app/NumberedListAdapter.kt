/*
 * Shows strings as rows from view_numbered_list_item, each row getting its one-based position as a
 * number beside the text; both RecyclerView callbacks pass straight to createItemHolder and
 * bindItem.
 */
package app

import android.view.View
import android.view.ViewGroup

/** Adapter that shows text items as a numbered list. */
class NumberedListAdapter :
    SimpleListAdapter<String, NumberedListAdapter.ItemHolder>() {
    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        return createItemHolder(parent = parent)
    }

    fun createItemHolder(parent: ViewGroup): ItemHolder {
        return ItemHolder(
            inflateView(
                parent,
                ro.fenbeto.pay.R.layout.view_numbered_list_item
            )
        )
    }

    fun bindItem(holder: ItemHolder, position: Int) {
        // Binding stops for a null item and leaves the holder untouched; position 0 is shown as 1.
        val title = itemAt(position) as String? ?: return
        holder.content()
            .setNumber((position + 1).toString())

        holder.content()
            .setText(title)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ItemHolder
        (view: View) :
        ContentViewHolder<NumberedListItemView>(view)
}

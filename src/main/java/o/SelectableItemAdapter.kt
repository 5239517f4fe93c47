/*
 * RecyclerView adapter for a single-choice list of strings. setItemsAndListener and
 * setExcludedPositions store their state and refresh the whole list. bindItem disables excluded
 * positions and checks the row at selectedIndex, while bindPayload applies checked or unchecked
 * payloads as partial updates. notifySelected passes the current style, index and item to the
 * stored callback.
 */
package o

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SelectableItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SelectableList {
    private var text: ItemStyle? = null
    private var items: List<String?>? = null
    private var selectedIndex = 0
    private var onSelected: Function3<ItemStyle?, Int, String?, Unit>? = null
    private var excludedPositions: IntArray? = null

    /**
     * The listener argument is not used. Because null is passed, any callback set earlier is kept.
     */
    override fun updateItems(items: List<String?>, listener: Any?) {
        setItemsAndListener(items, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as SelectableItemHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindPayload(holder as SelectableItemHolder, position, payloads)
    }

    override fun getItemCount(): Int {
        // Items must be set before the RecyclerView asks for a count, or the !! throws.
        return items!!.size
    }

    override fun notifySelected() {
        val index = selectedIndex
        // A negative index means nothing is reported. selectedIndex starts at 0, so until it
        // changes, the first item is reported.
        if (index >= 0) {
            val function = onSelected
            if (function != null) {
                val item = text
                function.invoke(item, index, items!![selectedIndex])
            }
        }
    }

    fun createItemHolder(parent: ViewGroup): SelectableItemHolder {
        // text is never assigned, so creating a holder always fails here
        val style = text
        throw NullPointerException()
    }

    fun bindItem(holder: SelectableItemHolder, position: Int) {
        // setExcludedPositions must run before binding, since excludedPositions starts as null and
        // nothing else assigns it.
        holder.setItemEnabled(
            !excludedPositions!!.contains(position)
        )
        holder.getCheckView().setChecked(selectedIndex == position)
        holder.getLabel().text = items!![position]
        holder.itemView.background = ItemBackgrounds.createBackground(text)
        // text is never assigned, so binding always fails here
        val style = text
        throw NullPointerException()
    }

    fun bindPayload(holder: SelectableItemHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.firstOrNull()
        // Only the first payload is inspected. Any other payload, including an empty list, goes
        // through super, which falls back to the full onBindViewHolder(holder, position).
        if (payload == CheckedPayload.VALUE) {
            holder.getCheckView().setChecked(true)
        } else if (payload == UncheckedPayload.VALUE) {
            holder.getCheckView().setChecked(false)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun setItemsAndListener(
        items: List<String?>, onSelected:
        Function3<ItemStyle?, Int, String?, Unit>?
    ) {
        this.items = items
        // A null callback leaves the earlier one in place, so a callback can be set but never
        // cleared through this method.
        if (onSelected != null) {
            this.onSelected = onSelected
        }
        notifyDataSetChanged()
    }

    fun setExcludedPositions(positions: IntArray) {
        excludedPositions = positions
        notifyDataSetChanged()
    }
}

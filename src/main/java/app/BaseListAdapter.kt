/*
 * Holds a mutable list of elements for a RecyclerView adapter and reports changes through the
 * adapter notify calls. setItems and clear replace the list reference. addItem, addAllItems and
 * moveItem change it in place without notifying, so callers must notify afterwards. removeItem and
 * refreshItem find elements by equality and notify only the affected positions. Subclasses supply
 * the view holders and can read the stored click listener.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

abstract class BaseListAdapter<E : Any, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(), ItemsContainer<E> {

    /**
     * The list passed to setItems is used directly rather than copied, so later changes the caller
     * makes to it show up here.
     */
    private var items: MutableList<E> = ArrayList()
    private var listener: Listener<E>? = null

    open fun setItems(items: MutableList<E>) {
        setItems(items, true)
    }

    open fun isItemsEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun setItems(items: MutableList<E>, notifyDataSetChanged: Boolean) {
        // Lists compare by identity, so passing the current list again is not adopted and sends
        // no notification.
        if (this.items !== items) {
            this.items = items
            if (notifyDataSetChanged) {
                notifyDataSetChanged()
            }
        }
    }

    open fun addItem(item: E) {
        items.add(item)
    }

    open fun addAllItems(items: Collection<E>) {
        this.items.addAll(items)
    }

    open fun removeItem(item: E) {
        if (!items.isEmpty()) {
            val index = items.indexOf(item)
            if (index >= 0) {
                items.removeAt(index)
                // Removing index 2 of 5 sends notifyItemRemoved(2) and then
                // notifyItemRangeChanged(2, 4), which rebinds the rows that shifted up.
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, itemCount)
            }
        }
    }

    open fun clear() {
        // A new empty list is assigned instead of clearing the old one, so a list handed in
        // through setItems stays untouched; the notification is sent even when there was nothing
        // to clear.
        if (!items.isEmpty()) {
            items = ArrayList()
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): E? {
        // Positions outside the list give null instead of throwing.
        return if (!items.isEmpty() && position >= 0 && position < items.size) {
            items[position]
        } else null
    }

    /** Position of the first item equal to [item], or null when there is none. */
    open fun indexOfItem(item: E): Int? {
        items.forEachIndexed { index, element ->
            if (element == item) {
                return index
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open fun moveItem(fromIndex: Int, toIndex: Int) {
        // The two entries trade places rather than the item shifting, and no notification is sent;
        // an index outside the list throws.
        Collections.swap(getItems(), fromIndex, toIndex)
    }

    open fun refreshItem(item: E) {
        val found = getItems().firstOrNull { it == item }
        if (found != null) {
            // Only the position of the first equal element is redrawn.
            notifyItemChanged(indexOfItem(found) ?: -1)
        }
    }

    protected fun inflateItemView(parent: ViewGroup, resId: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(resId, parent, false)
    }

    open fun setListener(listener: Listener<E>) {
        this.listener = listener
    }

    fun getListener(): Listener<E>? {
        return listener
    }

    override fun getItems(): List<E> {
        return items
    }

    interface Listener<E> {
        fun onItemClick(item: E)
    }

    companion object
}
